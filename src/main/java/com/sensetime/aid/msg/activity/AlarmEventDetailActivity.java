/*
 * Displays an alarm event taken from a deep link or from the shared MessageManager record,
 * requests its playback URL and device info through AlarmEventDetailViewModel, and offers report,
 * delete and download actions from a popup menu. The current event lives in
 * MessageManager.getInstance().msgRecord, which loadEventFromIntent may overwrite and which
 * playRecordVideo, the menu handlers and downloadVideo all read. onCreate wires dialogs and
 * LiveData observers first, then parses the intent and starts the fetches, then builds the pager.
 * A successful delete notifies RefreshManager and closes the screen.
 */
package com.sensetime.aid.msg.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensetime.aid.algorithm.feedback.AlgorithmFeedbackDialog;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.msg.MsgVideoStorageType;
import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoRequestBean;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.adapter.PagerAdapter;
import com.sensetime.aid.msg.databinding.ActivityAlarmEventDetail2Binding;
import com.sensetime.aid.msg.viewmodel.AlarmEventDetailViewModel;
import com.sensetime.aid.video.view.VideoDownloadDialog;

import app.message.MessageManager;
import app.ui.status.RefreshManager;
import app.ui.status.StatusBarHelper;
import app.util2.DateFormatter;
import app.util2.JsonUtils;
import util.IdGenerator;
import popup.ListOptionPopup;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * Shows the details of an alarm event.
 */
public class AlarmEventDetailActivity extends BaseActivity<ActivityAlarmEventDetail2Binding, AlarmEventDetailViewModel> {

    /**
     * Built by playRecordVideo for the current event; downloadVideo reads its symphony id, so it
     * stays null until playRecordVideo has run with a non-null record.
     */
    public RequestRecordVideoBean requestRecordVideo;

    /**
     * Set only in setupPager; onNewIntent treats a non-null value as the sign that onCreate has
     * finished.
     */
    public PagerAdapter pagerAdapter;

    /**
     * Menu anchored to ivMore; its report, delete and download callbacks are bound in
     * setupDialogsAndObservers.
     */
    public ListOptionPopup optionPanel;
    public VideoDownloadDialog videoDownloadDialog;

    public AlgorithmFeedbackDialog feedbackDialog;

    /**
     * Registered with RefreshManager in setupDialogsAndObservers and removed in onDestroy, so the
     * shared manager can close this screen without outliving it.
     */
    public RefreshManager.Refreshable finishListener = this::finishActivity;
    @Override
    public Class<AlarmEventDetailViewModel> getViewModelClass() {
        return AlarmEventDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_alarm_event_detail2;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Closes the screen; it takes a View so it can serve as a click handler.
     */
    public void ivBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps below use binding and viewModel from the base class, so they run after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setupDialogsAndObservers();
        setupClickListeners();
        // The event is loaded after the observers are attached, so fetch results and errors reach
        // live observers.
        loadEventFromIntent(getIntent());
        setupPager();
    }

    /**
     * Initialize dialogs and observe viewmodel data.
     */
    public final void setupDialogsAndObservers() {
        RefreshManager.getInstance().addListener(finishListener);
        StatusBarHelper.applyStatusBarWhite(this);
        videoDownloadDialog = new VideoDownloadDialog(this);
        feedbackDialog = new AlgorithmFeedbackDialog();

        optionPanel = new ListOptionPopup(getActivityContext());
        optionPanel.setOnOptionClickListener(new ListOptionPopup.OptionClickListener() {

            @Override
            public void onReport() {
                MsgRecordBean msgRecord = MessageManager.getInstance().msgRecord;
                // Picks the first non-zero of record_start_time, start_time and create_time; for
                // example, record_start_time 0 and start_time 500 give 500, and if both are 0,
                // create_time is used.
                long recordTs = msgRecord.getRecord_start_time() != 0 ?
                        msgRecord.getRecord_start_time() :
                        (msgRecord.getStart_time() != 0 ?
                                msgRecord.getStart_time() :
                                msgRecord.getCreate_time());
                // The space id comes from the view model, while the device id and time come from
                // the shared record.
                getFeedbackDialogFrom(AlarmEventDetailActivity.this).setArguments(
                        ((AlarmEventDetailViewModel) getPlayViewModel(AlarmEventDetailActivity.this)).spaceId.getValue(),
                        msgRecord.getDevice_id(),
                        recordTs);
                getFeedbackDialogFrom(AlarmEventDetailActivity.this).showDialog(getSupportFragmentManager());
            }

            @Override
            public void onDelete() {
                String pubId = MessageManager.getInstance().msgRecord.getPub_id();
                // Without a pub_id the delete request would carry no id, so the handler stops with
                // a toast before showing the loading indicator.
                if (TextUtils.isEmpty(pubId)) {
                    ToastUtils.showToast("pub_id not can be null");
                    return;
                }
                // This showLoading is matched by dismissLoading in either the deleteResult
                // observer or handleError.
                showLoading();
                List<String> pubIds = new ArrayList<>();
                pubIds.add(pubId);
                RequestDeleteEventVideoBean requestDeleteEventVideo = new RequestDeleteEventVideoBean();
                requestDeleteEventVideo.setDevice_id(MessageManager.getInstance().msgRecord.device_id);
                requestDeleteEventVideo.setPub_ids(pubIds);
                ((AlarmEventDetailViewModel) getDeleteViewModel(AlarmEventDetailActivity.this)).deleteEventVideo(requestDeleteEventVideo);
            }

            @Override
            public void onDownload() {
                downloadVideoFrom(AlarmEventDetailActivity.this);
            }
        });

        viewModel.deleteResult.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Loading is dismissed before the null check, so a null response still clears the
                // indicator.
                dismissLoading();
                if (response == null) {
                    return;
                }
                // Code 0 means success; any other code shows the response message and keeps the
                // screen open.
                if (response.getCode() != 0) {
                    ToastUtils.showToast(response.getMsg());
                } else {
                    ToastUtils.showToast("删除成功");
                    // The refresh is announced to RefreshManager listeners before this screen
                    // closes.
                    RefreshManager.getInstance().notifyRefresh();
                    AlarmEventDetailActivity.this.finish();
                }
            }
        });

        viewModel.errorLiveData.observe(this, e -> handleError(e));
    }

    /**
     * Set up click listeners for views.
     */
    public final void setupClickListeners() {
        binding.ivMore.setOnClickListener(view -> onOptionsClick(view));
    }

    /**
     * Parse the event JSON from the intent and load the record video.
     */
    public final void loadEventFromIntent(Intent intent) {
        // Deep links carry the event as JSON in the param1 query parameter under the key event;
        // without a link, the record already in MessageManager is used.
        Uri data = intent.getData();
        if (data != null) {
            String param1 = data.getQueryParameter("param1");
            if (param1 != null) {
                try {
                    JSONObject jObject = new JSONObject(param1);
                    String event = jObject.getString("event");
                    MessageManager.getInstance().msgRecord = JsonUtils.fromJson(event, MsgRecordBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The title is set only when a record exists; playRecordVideo checks the same condition.
        if (MessageManager.getInstance().msgRecord != null) {
            binding.title.setText(MessageManager.getInstance().msgRecord.getEvent_name());
        }
        playRecordVideo();
    }

    /**
     * Setup the view pager with a list of tabs and fragments.
     */
    public final void setupPager() {
        // The pager has a single tab, and PagerAdapter receives the same list used to build the
        // tabs.
        List<String> tabList = new ArrayList<>();
        tabList.add("图片");

        for (String tabName : tabList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName));
        }

        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onOptionsClick(View view) {
        optionPanel.showAtAnchor(binding.ivMore);
    }

    private void finishActivity() {
        finish();
    }

    public final void downloadVideo() {
        // A download needs the video URL held by the view model; while it is empty, a toast is
        // shown and no dialog opens.
        if (TextUtils.isEmpty(viewModel.videoUrl.getValue())) {
            ToastUtils.showToast(R.string.download_video_no_download);
            return;
        }
        MsgRecordBean item = MessageManager.getInstance().msgRecord;
        DownloadEventVideoRequestBean requestBean = new DownloadEventVideoRequestBean();
        requestBean.device_id = item.device_id;
        requestBean.event_id = item.event_id;
        requestBean.url = viewModel.videoUrl.getValue();
        // Reuses the symphony id from the request built in playRecordVideo, so the download and
        // the playback request carry the same value.
        requestBean.symphony_id = requestRecordVideo.getSymphony_id();
        videoDownloadDialog.setRequestBean(requestBean);
        // The dialog shows the device alias and the event time formatted down to seconds.
        videoDownloadDialog.setFromAndTime(viewModel.devAliasName.getValue(),
                DateFormatter.format(item.event_time, "yyyy-MM-dd HH:mm:ss"));
        videoDownloadDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * These static accessors let the anonymous menu listener reach the activity's members; both
     * view model getters return the same viewModel instance.
     */
    public static void downloadVideoFrom(AlarmEventDetailActivity alarmEventDetailActivity) {
        alarmEventDetailActivity.downloadVideo();
    }

    public static BaseViewModel getDeleteViewModel(AlarmEventDetailActivity alarmEventDetailActivity) {
        return alarmEventDetailActivity.viewModel;
    }

    public static BaseViewModel getPlayViewModel(AlarmEventDetailActivity alarmEventDetailActivity) {
        return alarmEventDetailActivity.viewModel;
    }

    public static AlgorithmFeedbackDialog getFeedbackDialogFrom(AlarmEventDetailActivity alarmEventDetailActivity) {
        return alarmEventDetailActivity.feedbackDialog;
    }

    public final void playRecordVideo() {
        if (MessageManager.getInstance().msgRecord != null) {
            MsgRecordBean msgRecord = MessageManager.getInstance().msgRecord;
            // The field is assigned before it is filled, so requestRecordVideo and the local
            // variable name the same object.
            RequestRecordVideoBean requestRecordVideoBean = new RequestRecordVideoBean();
            requestRecordVideo = requestRecordVideoBean;
            requestRecordVideoBean.setDevice_id(msgRecord.device_id);
            requestRecordVideoBean.setSymphony_id("");
            // Each call gets a fresh play id from IdGenerator.
            requestRecordVideoBean.setPlay_id(IdGenerator.generate());
            requestRecordVideoBean.setPlay_type("android-record");
            requestRecordVideoBean.setRate(1);
            requestRecordVideoBean.setStart_time(msgRecord.start_time);
            requestRecordVideoBean.setEnd_time(msgRecord.end_time);
            // SD-card-only events use the card URL fetch and cloud events use the recorded-video
            // fetch; for any other storage type no URL fetch starts, though device info is still
            // requested below.
            if (MessageManager.getInstance().msgRecord.storage_type == MsgVideoStorageType.NO_CLOUD_BUT_SDCARD) {
                viewModel.fetchCardVideoUrl(requestRecordVideo);
            } else if (MessageManager.getInstance().msgRecord.storage_type == MsgVideoStorageType.CLOUD_AND_SDCARD ||
                    MessageManager.getInstance().msgRecord.storage_type == MsgVideoStorageType.CLOUD_NO_SDCARD) {
                viewModel.fetchRecordVideoUrl(requestRecordVideo);
            }
            viewModel.fetchDevInfo(msgRecord.device_id);
        }
    }

    /**
     * This is the shared error path: it clears any loading indicator left by a failed delete and
     * shows the throwable.
     */
    private void handleError(Throwable throwable) {
        dismissLoading();
        ToastUtils.showError(throwable);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null adapter means onCreate has not built the pager, so the new intent is ignored;
        // otherwise the event is reloaded and the current fragment re-reads its data.
        if (pagerAdapter != null) {
            loadEventFromIntent(intent);
            pagerAdapter.getCurrentFragment().initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener here stops RefreshManager from calling finish on a destroyed
        // activity.
        RefreshManager.getInstance().removeListener(finishListener);
    }
}
