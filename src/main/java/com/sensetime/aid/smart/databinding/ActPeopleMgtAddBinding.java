/*
 * Exposes the add-person screen's views as final fields and a bindable view model, filled once by
 * the constructor.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.base.view.ArrowTextView;
import com.sensetime.aid.base.view.CommonCheckBox;
import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.smart.peoplemgt.viewmodel.PeopleMgtAddViewModel;

public abstract class ActPeopleMgtAddBinding extends ViewDataBinding {

    @NonNull
    public final ArrowTextView atvGroup;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CommonCheckBox cbAgree;

    @NonNull
    public final EditTextWithClear etRemark;

    @NonNull
    public final CommonHeader header;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llAddAvatar;

    @NonNull
    public final TextView tvOrg;

    /**
     * Assigned by the implementing class's setViewModel; the Bindable mark gives viewModel an id
     * in BR.
     */
    @Bindable
    public PeopleMgtAddViewModel viewModel;

    /**
     * Views arrive in alphabetical field order, atvGroup through tvOrg, which is not the order of
     * their slots; the implementing class reorders its array to match.
     */
    public ActPeopleMgtAddBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ArrowTextView atvGroup, Button btnSave, CommonCheckBox cbAgree, EditTextWithClear etRemark, CommonHeader header, ImageView ivAvatar, LinearLayout llAddAvatar, TextView tvOrg) {
        // localFieldCount goes to ViewDataBinding, which sizes its field-observer table from it.
        super(bindingComponent, root, localFieldCount);
        this.atvGroup = atvGroup;
        this.btnSave = btnSave;
        this.cbAgree = cbAgree;
        this.etRemark = etRemark;
        this.header = header;
        this.ivAvatar = ivAvatar;
        this.llAddAvatar = llAddAvatar;
        this.tvOrg = tvOrg;
    }
}
