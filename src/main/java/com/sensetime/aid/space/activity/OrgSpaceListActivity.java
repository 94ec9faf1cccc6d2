/*
 * Shows an organization's spaces in a vertical list and lets the user drag them into a new order.
 * The organization arrives as JSON in the "org" extra. The header's right button toggles edit mode
 * by posting to the view model's loading LiveData. Its observer calls setEditMode, which updates
 * the refreshing flag, the adapter and the header text, and that flag also decides whether
 * long-press drag is on. Changes to the spaces LiveData are pushed into the adapter, and some
 * SpaceEvent types from EventBus trigger loadSpaces.
 */
package com.sensetime.aid.space.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.ActOrgSpaceListBinding;
import com.sensetime.aid.space.adapter.MySpaceAdapter;
import com.sensetime.aid.space.viewmodel.SpaceMainViewModel;

import java.util.ArrayList;
import java.util.Collections;

import app.util2.JsonUtils;

import app.ui.status.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.SpaceEvent;

import com.sensetime.aid.senseface.videoplayer.BR;

@Route(path = "/organize/space/list")
public class OrgSpaceListActivity extends BaseActivity<ActOrgSpaceListBinding, SpaceMainViewModel> {

    /**
     * Created in initRecyclerView only after an organization was parsed, so it stays null if the
     * "org" extra could not be read.
     */
    public MySpaceAdapter adapter;
    /**
     * Drives the drag reordering; its callback reads viewModel.refreshing on each long press.
     */
    public ItemTouchHelper itemTouchHelper;


    /**
     * Both header callbacks and the add button are wired here, before initData runs.
     */
    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.header.setOnRightClickListener(() -> {
            toggleSortMode();
        });
        binding.addButton.setOnClickListener(v -> openAddSpace(v));
    }

    public final void initData() {
        // The loading LiveData carries the edit-mode flag, not a progress state. Observers are
        // registered before any value is posted, so the first list and mode are delivered to them.
        viewModel.loading.observe(this, this::onEditModeChanged);
        viewModel.spaces.observe(this, this::onSpaceListChanged);
        String jsonOrg = getIntent().getStringExtra("org");
        viewModel.org = JsonUtils.fromJson(jsonOrg, OrgBean.class);
        // With no organization there is no list, adapter or edit mode, and the screen stays empty.
        if (viewModel.org == null) return;
        // postValue is delivered later on the main thread, so the getValue call in
        // initRecyclerView may still see the previous value; the observer then hands the embedded
        // space_list to the adapter.
        viewModel.spaces.postValue(viewModel.org.space_list);
        viewModel.loadSpaces();
        initRecyclerView();
        // Called after the adapter exists so the adapter and header both start in normal mode.
        setEditMode(false);
    }

    /**
     * Ignores its argument and rereads the LiveData, which holds the same list.
     */
    private void onSpaceListChanged(ArrayList<SpaceBean> spaceBeans){
        adapter.setSpaceList(viewModel.spaces.getValue());
    }

    private void onEditModeChanged(Boolean mode){
        setEditMode(mode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTitleBar();
        initListeners();
        initData();
        // Registered last, so events only arrive once the list and adapter are set up; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Reload the space list for event types 1 to 3
    @Subscribe
    public void onOrgSpaceEvent(SpaceEvent event) {
        int type = event.getType();
        // Any other event type leaves the list as it is.
        if (type == 1 || type == 2 || type == 3) {
            viewModel.loadSpaces();
        }
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.act_org_space_list;
    }

    @Override
    public Class<SpaceMainViewModel> getViewModelClass() {
        return SpaceMainViewModel.class;
    }


    /**
     * refreshing is true in edit mode, so pressing the button while sorting posts false, which
     * switches the adapter and header back, and calls deleteSelected. Otherwise it posts true to
     * enter edit mode.
     */
    private void toggleSortMode(){
        if (viewModel.refreshing) {
            viewModel.loading.postValue(false);
            viewModel.deleteSelected();
        } else {
            viewModel.loading.postValue(true);
        }
    }

    /**
     * Passes the current organization on as JSON under the same "org" key this screen reads.
     */
    private void openAddSpace(View view){
        ARouter.getInstance().build("/organize/space/add")
                .withString("org", JsonUtils.toJson(viewModel.org))
                .navigation();
    }

    /**
     * Reads from the live list, which drag moves reorder in place, so the position matches what
     * the user sees.
     */
    private void openSpaceDetail(int postion){
        OrgSpaceDetailActivity.start(this, viewModel.org.name, viewModel.spaces.getValue().get(postion), viewModel.org.isInvited());
    }

    public final void initTitleBar() {
        binding.header.setTitle(R.string.org_space_list);
        binding.header.setRightText(R.string.org_sort_title);
    }

    /**
     * Keeps viewModel.refreshing, the adapter's icons and click handling, and the header label in
     * step. The adapter check covers calls made before initRecyclerView has run.
     */
    public final void setEditMode(boolean editMode) {
        viewModel.refreshing = editMode;
        if (adapter != null) adapter.setEditMode(editMode);
        if (viewModel.refreshing) {
            binding.header.setRightText(R.string.org_save_title);
        } else {
            binding.header.setRightText(R.string.org_sort_title);
        }
    }

    public final void initRecyclerView() {
        // The adapter is given the same list object that onMove reorders, so swaps show without
        // replacing the list.
        adapter = new MySpaceAdapter(this.getActivityContext(), viewModel.spaces.getValue(), postion -> {
            openSpaceDetail(postion);
        });
        binding.spaceList.setAdapter(adapter);
        binding.spaceList.setLayoutManager(new LinearLayoutManager(this.getActivityContext(), LinearLayoutManager.VERTICAL, false));
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only vertical drag is allowed, and a swipe flag of zero turns swiping off.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int sourcePosition = source.getAbsoluteAdapterPosition();
                int targetPosition = target.getAbsoluteAdapterPosition();
                // Adjacent swaps move one item while the others shift by one. For example, source
                // 1 and target 4 swaps (1,2), (2,3) and (3,4): the item lands at index 4 and the
                // items from 2 to 4 each move up one.
                if (sourcePosition < targetPosition) {
                    for (int i = sourcePosition; i < targetPosition; i++) {
                        Collections.swap(viewModel.spaces.getValue(), i, i + 1);
                    }
                } else {
                    for (int i = sourcePosition; i > targetPosition; i--) {
                        Collections.swap(viewModel.spaces.getValue(), i, i - 1);
                    }
                }
                // Tells RecyclerView to animate the single move that matches the swaps above.
                adapter.notifyItemMoved(sourcePosition, targetPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag works only while edit mode is on.
                return viewModel.refreshing;
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.spaceList);
    }


}
