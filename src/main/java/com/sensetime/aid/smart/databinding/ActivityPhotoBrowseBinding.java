/*
 * Holds no view references, only the bindable PhotoBrowseViewModel named photoBrowseActivity; the
 * constructor forwards the root and local field count to ViewDataBinding.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.viewmodel.PhotoBrowseViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityPhotoBrowseBinding extends ViewDataBinding {

    @Bindable
    public PhotoBrowseViewModel photoBrowseActivity;

    public ActivityPhotoBrowseBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
