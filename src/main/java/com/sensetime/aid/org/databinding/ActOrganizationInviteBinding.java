/*
 * Abstract holder for the organization-invite screen's views: an invite button, a text editor, a
 * header, a member list and a hint text view, along with a bindable view model field. Its header
 * is a CommonHeader rather than the CommonWithTextHeader used by the other holders here, and every
 * view is fixed by the constructor.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.viewmodel.OrgInviteViewModel;

public abstract class ActOrganizationInviteBinding extends ViewDataBinding {
    @NonNull
    public final Button inviteButton;
    @NonNull
    public final EditTextWithClear editText;
    /**
     * Typed as CommonHeader, so the subclass must cast its slot to that class and not to
     * CommonWithTextHeader.
     */
    @NonNull
    public final CommonHeader header;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final TextView hintText;
    @Bindable
    public OrgInviteViewModel viewModel;

    public ActOrganizationInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button inviteButton, EditTextWithClear editText, CommonHeader header, RecyclerView memberList, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteButton = inviteButton;
        this.editText = editText;
        this.header = header;
        this.memberList = memberList;
        this.hintText = hintText;
    }
}
