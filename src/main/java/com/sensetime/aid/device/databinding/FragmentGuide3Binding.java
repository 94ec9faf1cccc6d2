/*
 * Holds typed references to the two ImageViews of a QR guide page, plus a bindable
 * GuideQrcodeViewModel slot. A concrete subclass locates the views and passes them in through the
 * constructor.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.device.guide.GuideQrcodeViewModel;

/**
 * Views of the QR page: the pairing QR code and the guide picture.
 */
public abstract class FragmentGuide3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGuidePic;
    @NonNull
    public final ImageView ivGuideQrcode;

    @Bindable
    public GuideQrcodeViewModel mViewModel;

    /**
     * Stores the views it is given as they are; the caller decides which located view fills each
     * parameter.
     */
    public FragmentGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuidePic, ImageView ivGuideQrcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuidePic = ivGuidePic;
        this.ivGuideQrcode = ivGuideQrcode;
    }

}
