/*
 * RelativeLayout base whose two constructors both inflate the subclass's data-binding layout as
 * children of this view and then call init. Both calls run before subclass fields are initialized,
 * so getLayoutId and init must not read them.
 */
package com.sensetime.aid.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeLayout<V extends ViewDataBinding >  extends RelativeLayout {

    public V binding;

    public BaseRelativeLayout(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        init();
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        init();
    }

    public void init(){

    }
    public abstract int getLayoutId() ;

}
