/*
 * Lists the persons of one group in a three-column grid and deletes a person when their tile is
 * dragged onto a delete bar. The group name and id come from the intent extras and are read first,
 * because the adapter and every request need groupId. loadPersonList feeds personList, whose
 * observer replaces the adapter items and updates the total label. For deletion, the drag
 * callback's remove stores the position in selectedPosition and calls delPerson; the
 * delPersonResult observer then drops that row when the code is 0. AuditActivity returning
 * RESULT_OK under request code 1 reloads the list.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;
import com.sensetime.aid.library.bean.smart.person.PersonBean;
import com.sensetime.aid.library.bean.smart.person.PersonData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.PersonListAdapter;
import com.sensetime.aid.smart.callback.ItemDragHelperCallback;
import com.sensetime.aid.smart.databinding.ActivityStaffDetailBinding;
import com.sensetime.aid.smart.viewmodel.StaffDetailViewModel;

import java.util.ArrayList;
import java.util.List;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class StaffDetailActivity extends BaseActivity<ActivityStaffDetailBinding, StaffDetailViewModel> {

    public String groupName;
    public String groupId;
    public PersonListAdapter personAdapter;
    /**
     * Index of the tile being deleted. It is written in the drag callback's remove and read when
     * delPersonResult arrives, so only one pending delete is tracked at a time.
     */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // readIntentExtras runs first so setGroupId and loadPersonList get the id, and
        // initRecyclerView runs before observeViewModels so personAdapter exists when an observer
        // fires.
        readIntentExtras();
        initRecyclerView();
        observeViewModels();
    }

    public final void readIntentExtras() {
        groupName = getIntent().getStringExtra("group_name");
        groupId = getIntent().getStringExtra("group_id");
        binding.title.setText(groupName);
    }

    public final void observeViewModels() {
        // Both observers dismiss this loading view before any null check, so it closes even when
        // the response is null.
        showLoading();
        viewModel.loadPersonList(groupId);
        viewModel.personList.observe(this, new Observer<GetPersonListResponse>() {
            @Override
            public void onChanged(GetPersonListResponse response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                PersonData data = response.getData();
                if (data == null) {
                    return;
                }
                List<PersonBean> persons = data.getGroup_persons();
                // A null list becomes an empty one, so the grid is cleared and the count reads 0
                // instead of keeping old tiles.
                if (persons == null) {
                    persons = new ArrayList<>();
                }
                personAdapter.replaceItems(persons);

                // The count is read from the adapter after replacement; with 5 persons the label
                // reads "- - 共计 5 条 - -".
                binding.totalTv.setText("- - 共计 " + personAdapter.getPersonCount() + " 条 - -");
            }
        });

        viewModel.delPersonResult.observe(this, new Observer<GetPersonListResponse>() {
            @Override
            public void onChanged(GetPersonListResponse response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                // Code 0 counts as success. The row is removed straight from the adapter's item
                // list and the whole grid is redrawn, and any other code shows the server's
                // message while leaving the list as it is.
                if (response.getCode() == 0) {
                    personAdapter.getItems()
                            .remove(selectedPosition);
                    personAdapter.notifyDataSetChanged();
                    binding.totalTv.setText("- - 共计 " + personAdapter.getPersonCount() + " 条 - -");
                    ToastUtils.show("删除人员成功");
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);

        // The callback reports drag state: the delete bar is shown while dragging, turns dark red
        // over the drop zone, and remove(pos) fires on a drop there.
        callback.setDragListener(new ItemDragHelperCallback.DragStateListener() {
            @Override
            public void setDragBarVisible(boolean visible) {
                if (visible) {
                    binding.btDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.btDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void setOverDeleteZone(boolean overDeleteZone) {
                if (overDeleteZone) {
                    binding.btDelete.setBackgroundResource(android.R.color.holo_red_dark);
                } else {
                    binding.btDelete.setBackgroundResource(android.R.color.holo_red_light);
                }
            }

            @Override
            public void remove(int pos) {
                selectedPosition = pos;
                showLoading();
                // pos indexes the adapter's current items, and the person id is taken from that
                // item.
                viewModel.delPerson(groupId, personAdapter.getItems().get(pos).getPerson().getPerson_id());
            }
        });

        // The adapter receives the touch helper attached above, and it receives groupId, which
        // readIntentExtras has already set.
        personAdapter = new PersonListAdapter(context, touchHelper);
        personAdapter.setGroupId(groupId);
        binding.recyclerView.setAdapter(personAdapter);
    }

    @Override
    public Class<StaffDetailViewModel> getViewModelClass() {
        return StaffDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_staff_detail;
    }

    @Override
    public int getVariableId() {
        return BR.staffDetailViewModel;
    }


    public void ivBack(View view) {
        finish();
    }

    public void ivAdd(View view) {
        // InviteMemberActivity is started without a result code, so returning from it does not
        // reload the list.
        Intent intent = new Intent(context, InviteMemberActivity.class);
        intent.putExtra("group_id", groupId);
        startActivity(intent);
    }

    public void tvAudit(View view) {
        Intent intent = new Intent(context, AuditActivity.class);
        intent.putExtra("group_name", groupName);
        intent.putExtra("group_id", groupId);
        // Request code 1 ties AuditActivity's result to onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the audit screen returned RESULT_OK for request code 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showLoading();
            viewModel.loadPersonList(groupId);
        }
    }
}
