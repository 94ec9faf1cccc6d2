/*
 * Holds typed references to the person-info screen's seven views: an avatar, person name and age,
 * group tag and group name, ivBack and a list. It also holds the bindable PersonInfoViewModel,
 * whose field is named perInfoActivity.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.viewmodel.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView groupTag;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView personAge;

    @NonNull
    public final TextView personName;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Accepted through setVariable only under the id BR.perInfoActivity, as the subclass shows.
     */
    @Bindable
    public PersonInfoViewModel perInfoActivity;

    /**
     * Takes seven views positionally in alphabetical field order; groupName and groupTag are both
     * TextViews, so swapping them still compiles.
     */
    public ActivityPersonInfoBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView avatar, TextView groupName, TextView groupTag, ImageView ivBack, TextView personAge, TextView personName, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.groupName = groupName;
        this.groupTag = groupTag;
        this.ivBack = ivBack;
        this.personAge = personAge;
        this.personName = personName;
        this.recyclerView = recyclerView;
    }
}
