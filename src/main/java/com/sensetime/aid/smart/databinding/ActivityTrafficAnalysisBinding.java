/*
 * Holds typed references to the views of a traffic-analysis screen (a web view, a title, a tips
 * area with its text, and two image views) plus a bindable view model slot. A concrete subclass
 * finds the views and passes them in. The constructor lets ViewDataBinding record the root and
 * then only stores them.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.viewmodel.TrafficAnalysisViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityTrafficAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRightCancel;

    @NonNull
    public final ImageView ivRightTopTips;

    @NonNull
    public final RelativeLayout rlTipsContainer;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    /**
     * Stays null until a caller sets it through the subclass setter or setVariable.
     */
    @Bindable
    public TrafficAnalysisViewModel trafficAnalysis;

    public ActivityTrafficAnalysisBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivRightCancel, ImageView ivRightTopTips, RelativeLayout rlTipsContainer, TextView tipsTv, TextView title, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivRightCancel = ivRightCancel;
        this.ivRightTopTips = ivRightTopTips;
        this.rlTipsContainer = rlTipsContainer;
        this.tipsTv = tipsTv;
        this.title = title;
        this.webView = webView;
    }
}
