/*
 * Gives typed access to the upgrade screen's views, plus a bindable view model slot. The views are
 * four text views, an icon image, two RelativeLayout containers and a SettingTextItem row. A
 * subclass resolves the views and passes them to the constructor, which stores each one once in a
 * final field.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.setting.ui.UpgradeActivityViewModel;
import com.sensetime.aid.thirdview.SettingTextItem;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final RelativeLayout firstContainer;
    @NonNull
    public final RelativeLayout secondContainer;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final SettingTextItem settingItem;
    /**
     * Starts null, because the constructor takes no view model.
     */
    @Bindable
    public UpgradeActivityViewModel mViewModel;

    /**
     * firstText, secondText and thirdText come before the two containers, but fourthText comes
     * after them. Callers passing views positionally must follow this exact order, not the
     * numbering in the names.
     */
    public ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, ImageView iconImage, TextView secondText, TextView thirdText,
            RelativeLayout firstContainer, RelativeLayout secondContainer, TextView fourthText,
            SettingTextItem settingItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.fourthText = fourthText;
        this.settingItem = settingItem;
    }

}
