/*
 * Dialog base that inflates the subclass's data-binding layout with the BaseDialog style and then
 * calls init, all from the constructor. getLayoutId and init therefore run before subclass field
 * initializers, so they must not rely on those fields.
 */
package com.sensetime.aid.library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.library.base.R;

public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {


    public Context context;
    public V binding;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();


}
