/*
 * Shows one day's recorded events for the current device in a paged three-column grid, and lets
 * the user delete selected events or the whole day. selectedDate is the start of the day in
 * seconds, and every request covers selectedDate to selectedDate + 86399. Pages are requested
 * through viewModel.loadRecordEvents, and onEventListResult appends them to eventList. Changing
 * the date, changing the event filter and a successful delete all clear the list and reload from
 * page 1. Delete results arrive in onDeleteResult, which reloads after 500 ms and posts a
 * ValueHolder on EventBus.
 */
package com.sensetime.aid.video.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import holder.ValueHolder;

import recordplay.PlaybackState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityEditEventVideoBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.recordplay.RequestDayDeleteBean;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.recordplay.EventCalenderDialog;
import com.sensetime.aid.recordplay.RecordEventListAdapter;
import com.sensetime.aid.setting.dialog.EditEventDialog;
import com.sensetime.aid.thirdview.CenterTipDialog;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.util2.StatusBarUtil;
import app.util2.DateFormatter;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import device.DeviceManager;
import com.sensetime.aid.senseface.videoplayer.BR;


public class EditEventVideoActivity extends BaseActivity<ActivityEditEventVideoBinding, EditEventVideoViewModel> {

    /**
     * Changed in place; each change is followed by an adapter notify call. The positions in
     * onItemChildClick index into this list.
     */
    public List<ResponseRecordEventBean.Datadata.EventListdata> eventList = new ArrayList<>();
    /**
     * 21 items fill 7 rows of 3 columns. A page with fewer than 21 items is taken as the last one.
     */
    public int pageSize = 21;
    public RecordEventListAdapter adapter;
    public RequestRecordEventBean requestBean;
    /**
     * Starts at 0 because loadNextPage pre-increments it, so the first request asks for page 1.
     * The reset paths set it to 1 directly, so the next scroll-triggered load asks for page 2.
     */
    public int pageIndex = 0;
    public BaseLoadMoreModule loadMoreModule;
    // 已选中事件的 pub_id
    public ArrayList<String> selectedIds = new ArrayList<>();

    //选中日期
    public long selectedDate;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Subscribe
    public void RefreshEvent(ValueHolder test) {
        test.getValue();
    }

    @Override
    public Class getViewModelClass() {
        return EditEventVideoViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_edit_event_video;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. The calendar can change it later, and updateDateText compares it with
        // PlaybackState.today.
        selectedDate = PlaybackState.getInstance().selectedDay;
        binding.eventTypeText.setText("全部选择");
        EventBus.getDefault().register(this);
        initStatusBar();
        bindListeners();
        // The order matters: the adapter and loadMoreModule must exist before results arrive, and
        // requestBean must exist before loadNextPage sends the first request.
        initRecyclerView();
        initRequest();
        loadNextPage();
        updateDateText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRequest() {
        requestBean = new RequestRecordEventBean();
        requestBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        // The same value is restored by onClearChanged when the event filter is cleared.
        requestBean.setEvent_id("1000");
        requestBean.setPage_size(pageSize);
        requestBean.setStart_time(selectedDate);
        // 86400 seconds make one day, so for a start value S the window is S to S + 86399
        // inclusive.
        requestBean.setEnd_time(selectedDate + 86400 - 1);
        requestBean.setStorgeType(1);//设置存储类型
        requestBean.setSource("");
        // Both observers are registered once here, and every later reload reports through them.
        viewModel.eventRecordData.observe(this, this::onEventListResult);
        viewModel.errorData.observe(this, this::onLoadError);
    }

    private void initRecyclerView() {
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new RecordEventListAdapter(eventList);
        GridLayoutManager manager = new GridLayoutManager(this.getActivityContext(), 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setAutoLoadMore(true);
        // Lets load-more run even when the loaded items do not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(true);
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setOnLoadMoreListener(this::onLoadMore);
        // Only taps on the rightBottomIv child reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.rightBottomIv);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setSelectedPubIds(selectedIds);
    }

    private void loadNextPageTask() {
        loadNextPage();
    }

    private void onLoadMore() {
        // Posting to the RecyclerView defers the request until after the adapter's load-more
        // callback has returned.
        binding.recyclerView.post(this::loadNextPageTask);
    }

    private void onCalendarClick(View view) {
        EventCalenderDialog dialog = new EventCalenderDialog(getActivityContext());
        dialog.setSelectedTime(this.selectedDate);
        dialog.setOnSelectListener(this::onDateSelected);
        dialog.show();
    }

    private void onDateSelected(long selectedTime) {
        // The calendar gives milliseconds, while selectedDate and today are in seconds. Dates
        // after today are rejected, and choosing the current date does nothing.
        long v = selectedTime / 1000;
        if (v > PlaybackState.getInstance().today) {
            ToastUtils.showToast("不能大于当前日期");
            return;
        }
        if (v == selectedDate) {
            return;
        }
        selectedDate = v;
        // Set to 1 directly instead of through loadNextPage, so the request below asks for page 1.
        pageIndex = 1;
        requestBean.setIndex(1);
        requestBean.setStart_time(selectedDate);
        requestBean.setEnd_time(selectedDate + 86400 - 1);

        showLoading();

        updateDateText();
        // The list is cleared before the reload, so the new results fill an empty list. The
        // adapter and the selection are reset at once.
        clearEvents();
        viewModel.loadRecordEvents(requestBean);
    }

    private void updateDateText() {
        String formattedTime = DateFormatter.format(selectedDate, "yyyy-MM-dd HH:mm:ss");
        // The date part is split at "-", and elements 1 and 2 give the month and day shown as
        // "MM-dd". Only an exact match with PlaybackState.today shows the today label instead.
        String[] split = formattedTime.split(" ");
        if (selectedDate == PlaybackState.getInstance().today) {
            binding.dateText.setText("今日");
            binding.dayText.setText("今日");
        } else {
            String[] split1 = split[0].split("-");
            binding.dateText.setText(split1[1] + "-" + split1[2]);
            binding.dayText.setText(split1[1] + "-" + split1[2]);
        }
    }

    private void initStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white, getTheme()));
        StatusBarUtil.setLightMode(this);
    }

    private void loadNextPage() {
        showLoading();
        // Pre-increment, so the value sent is the page after the last one requested.
        requestBean.setIndex(++pageIndex);
        viewModel.loadRecordEvents(requestBean);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDeleteClick(View view) {
        // With nothing selected, a toast is shown and no confirmation dialog opens.
        if (selectedIds.size() == 0) {
            ToastUtils.showToast("还没有选择事件");
            return;
        }
        CenterTipDialog tipDialog = new CenterTipDialog(this.getActivityContext());
        tipDialog.setTitleText("温馨提示");
        tipDialog.setContentText("视频将会被永久删除，无法找回");
        // The delete request is sent only after the user confirms in the dialog.
        tipDialog.setListener(() -> {
            tipDialog.dismiss();
            showLoading();
            RequestDeleteEventVideoBean requestDeleteEventVideoBean = new RequestDeleteEventVideoBean();
            requestDeleteEventVideoBean.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
            requestDeleteEventVideoBean.setPub_ids(selectedIds);
            viewModel.deleteEventVideo(requestDeleteEventVideoBean);
        });
        tipDialog.show();
    }

    private void onDeleteDayClick(View view) {
        // The whole-day delete needs at least one loaded event and covers the same 86399-second
        // window as the list request.
        if (eventList.size() == 0) {
            ToastUtils.showToast("没有可删除的事件了");
            return;
        }
        CenterTipDialog tipDialog = new CenterTipDialog(this.getActivityContext());
        tipDialog.setTitleText("温馨提示");
        tipDialog.setContentText("视频将会被永久删除，无法找回");
        tipDialog.setListener(() -> {
            tipDialog.dismiss();
            showLoading();
            showLoading();
            RequestDayDeleteBean requestDeleteEventVideoBean = new RequestDayDeleteBean();
            requestDeleteEventVideoBean.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
            requestDeleteEventVideoBean.setStart_time(this.selectedDate);
            requestDeleteEventVideoBean.setEnd_time(this.selectedDate + 86400 - 1);
            viewModel.deleteDay(requestDeleteEventVideoBean);

        });
        tipDialog.show();
    }

    /**
     * Observes viewModel.responseData. A null response and a nonzero code are both shown as
     * failures, and the list is left as it is.
     */
    private void onDeleteResult(BaseResponse baseResponse) {
        dismissLoading();
        if (baseResponse == null) {
            ToastUtils.showToast("删除失败");
            return;
        }
        if (baseResponse.getCode() == 0) {
            ToastUtils.showToast("删除成功");
            // After a successful delete, the list is reloaded from page 1 500 ms later.
            binding.recyclerView.postDelayed(this::refreshList, 500);
        } else {
            ToastUtils.showToast(baseResponse.getMsg());
        }
    }


    private void onEditModeClick(View view) {
        if (eventList.size() == 0) {
            ToastUtils.showToast("没有可选择的事件了");
            return;
        }
        // 进入编辑状态
        if (adapter.getSelectionMode() == 0) {
            // Entering selection mode starts with an empty selection. Leaving it also clears
            // selectedIds.
            selectedIds.clear();
            binding.deleteText.setText("删除");
            binding.selectText.setText("取消");
            adapter.setSelectionMode(1);
        } else if (adapter.getSelectionMode() == 1) {
            // 取消编辑状态
            selectedIds.clear();
            binding.deleteText.setText("删除");
            binding.selectText.setText("选择");
            adapter.setSelectionMode(0);
        }
        adapter.notifyItemRangeChanged(0, eventList.size());
    }

    /**
     * The tapped view's selected state decides whether the event's pub_id is added or removed. For
     * example, with 3 ids selected the label reads "删除 3 个", and removing the last one restores
     * the plain "删除".
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String sss = position + "";
        boolean selected = view.isSelected();
        if (selected) {
            selectedIds.remove(eventList.get(position).getPub_id());
            if (selectedIds.size() == 0) {
                binding.deleteText.setText("删除");
            } else {
                binding.deleteText.setText("删除 " + selectedIds.size() + " 个");
            }
        } else {
            selectedIds.add(eventList.get(position).getPub_id());
            binding.deleteText.setText("删除 " + selectedIds.size() + " 个");
        }
        view.setSelected(!selected);
    }

    private void onLoadError(Throwable t) {
        ToastUtils.showError(t);
    }


    /** Empties the list on screen and drops the selection, before a reload from page 1. */
    private void clearEvents() {
        eventList.clear();
        adapter.notifyDataSetChanged();
        selectedIds.clear();
        binding.deleteText.setText("删除");
    }

    private void refreshList() {
        // Reloads from page 1 after a successful delete and announces the refresh with a
        // ValueHolder(1) on EventBus.
        pageIndex = 1;
        clearEvents();
        requestBean.setIndex(pageIndex);
        viewModel.loadRecordEvents(requestBean);
        EventBus.getDefault().post(new ValueHolder(1));
    }

    /**
     * A null result shows the empty view if nothing is loaded yet. Otherwise it marks the
     * load-more as failed so the user can retry.
     */
    private void onEventListResult(ResponseRecordEventBean eventBean) {
        dismissLoading();
        if (eventBean == null) {
            if (eventList.size() == 0) {
                adapter.setEmptyView(R.layout.empty_default_layout);
            } else {
                loadMoreModule.loadMoreFail();
            }
            return;
        }
        if (eventBean.getCode() == 0) {
            List<ResponseRecordEventBean.Datadata.EventListdata> event_list = eventBean.getData().getEvent_list();
            if (event_list != null && event_list.size() != 0) {
                eventList.addAll(event_list);
                adapter.notifyDataSetChanged();
                // For example, a page of 15 is shorter than 21, so loading ends here. A full page
                // of 21 allows one more request, and if that comes back empty the branch below
                // ends loading.
                if (event_list.size() < pageSize) {
                    loadMoreModule.loadMoreEnd();  //已经加载全部数据
                } else {
                    loadMoreModule.loadMoreComplete();  //注意需要重新显示load more view
                }
            } else {
                if (eventList.size() == 0) {
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(R.layout.empty_default_layout);
                } else {
                    loadMoreModule.loadMoreEnd();  //已经加载全部数据
                }
            }
        } else {
            // A nonzero code shows the server's message and is otherwise handled like a null
            // result.
            ToastUtils.showToast(eventBean.getMsg());
            if (eventList.size() == 0) {
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.empty_default_layout);
            } else {
                loadMoreModule.loadMoreFail();
            }
        }

    }

    private void onSelectAllClick(View view) {
        // Fetches the event types. The filter dialog opens in onEventTypes once they arrive.
        showLoading();
        viewModel.loadEvent();
    }

    private void onEventTypes(ResponseEvent type) {
        dismissLoading();
        if (type == null) {
            return;
        }
        // Code 1 shows the server's message. Codes other than 0 and 1 are ignored without any
        // message.
        if (type.getCode() == 1) {
            ToastUtils.showToast(type.getMsg());
            return;
        }
        if (type.code == 0) {
            EditEventDialog dialog = new EditEventDialog(this.getActivityContext());
            dialog.setOnEventSelectListener(new EditEventDialog.OnEditEventListener() {
                @Override
                public void onEventChosen(ResponseEvent.Datadata.BaseEventsdata event) {
                    showLoading();
                    // Choosing an event type resets the list to page 1 and clears it before
                    // reloading with the new event_id.
                    pageIndex = 1;
                    requestBean.setIndex(pageIndex);
                    requestBean.setEvent_id(event.getEvent_type());
                    showLoading();
                    clearEvents();
                    viewModel.loadRecordEvents(requestBean);
                }

                @Override
                public void onClearChanged(boolean toClear) {
                    // When toClear is false nothing happens. When it is true, the filter goes back
                    // to "1000" and the list reloads from page 1.
                    if (toClear) {
                        showLoading();
                        pageIndex = 1;
                        requestBean.setIndex(pageIndex);
                        requestBean.setEvent_id("1000");
                        showLoading();
                        clearEvents();
                        viewModel.loadRecordEvents(requestBean);
                    }
                }
            });
            // Base events and advanced events are passed to the dialog as two separate groups.
            dialog.addFirstEvents(type.getData().getBase_events());
            dialog.addSecondEvents(type.getData().getAdvanced_events());
            dialog.show();
        }
    }

    private void bindListeners() {
        binding.dateText.setOnClickListener(this::onCalendarClick);
        binding.eventTypeText.setOnClickListener(this::onSelectAllClick);
        // Updates the shared PlaybackState singleton that this screen shares with other playback
        // code.
        PlaybackState.getInstance().setRendering(true);
        PlaybackState.getInstance().setLastEvent(null);
        viewModel.eventData.observe(this, this::onEventTypes);
        binding.back.setOnClickListener(this::onBackClick);
        binding.selectText.setOnClickListener(this::onEditModeClick);
        binding.deleteText.setOnClickListener(this::onDeleteClick);
        viewModel.responseData.observe(this, this::onDeleteResult);
        binding.deleteDayText.setOnClickListener(this::onDeleteDayClick);
    }

}
