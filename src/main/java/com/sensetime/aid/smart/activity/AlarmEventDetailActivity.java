/*
 * Shows one alarm event and the actions on it, with ids and time taken from the launch intent. It
 * asks the view model for the event detail and the device info, and each non-null detail triggers
 * a request for the recorded video URL over the detail's record window. A two-tab pager shows the
 * event's pages keyed by the event id. A "more" popup offers a feedback report, deletion by pub id
 * and download of the fetched video URL. onCreate registers the observers before readIntentExtras
 * sends the first requests, and builds the tabs afterwards, because the adapter needs eventId.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sensetime.aid.algorithm.feedback.AlgorithmFeedbackDialog;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoRequestBean;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmDetailResponse;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.PagerAdapter;
import com.sensetime.aid.smart.databinding.ActivityAlarmEventDetailBinding;
import com.sensetime.aid.smart.viewmodel.AlarmEventDetailViewModel;
import com.sensetime.aid.video.view.VideoDownloadDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.status.RefreshManager;
import app.ui.status.StatusBarHelper;
import app.util2.DateFormatter;
import util.IdGenerator;


import popup.ListOptionPopup;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class AlarmEventDetailActivity extends BaseActivity<ActivityAlarmEventDetailBinding, AlarmEventDetailViewModel> {
    // Injected via Intent
    public String eventId;
    public String deviceId;
    public long eventTime;
    public String pubId;

    // UI & State
    public PagerAdapter adapter;
    public ListOptionPopup optionDialog;
    public VideoDownloadDialog downloadDialog;
    public AlgorithmFeedbackDialog feedbackDialog;
    public RequestRecordVideoBean recordRequest;

    /**
     * Refresh callback: any notifyRefresh through RefreshManager finishes this screen, including
     * the one this screen sends after its own successful delete.
     */
    public RefreshManager.Refreshable eventListener = this::closeActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindClickListeners();
        observeViewModel();
        readIntentExtras();
        setupTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshManager.getInstance().removeListener(eventListener);
    }

    // ------------------------------------------------------------
    // Initialization
    // ------------------------------------------------------------
    public final void initViews() {
        // Registered here and removed in onDestroy; the two calls must stay paired.
        RefreshManager.getInstance().addListener(eventListener);
        StatusBarHelper.applyStatusBarWhite(this);

        downloadDialog = new VideoDownloadDialog(this);
        feedbackDialog = new AlgorithmFeedbackDialog();

        optionDialog = new ListOptionPopup(getActivityContext());
        optionDialog.setOnOptionClickListener(new ListOptionPopup.OptionClickListener() {
            @Override
            public void onReport() {
                // The report needs the loaded detail; before it arrives, or if its data is null,
                // the tap does nothing.
                GetAlarmDetailResponse detail = viewModel.alarmDetailResult.getValue();
                if (detail == null || detail.getData() == null) {
                    return;
                }
                // Start time falls back from record_start_time to start_time to create_time, each
                // taken only when the previous one is 0; e.g. record 0, start 1500, create 1200
                // gives 1500.
                long startTime = detail.getData().getRecord_start_time();
                if (startTime == 0) {
                    startTime = detail.getData().getStart_time();
                }

                if (startTime == 0) {
                    startTime = detail.getData().getCreate_time();
                }

                feedbackDialog.setArguments(viewModel.spaceId.getValue(), detail.getData().getDevice_id(), startTime);
                feedbackDialog.showDialog(getSupportFragmentManager());
            }

            @Override
            public void onDelete() {
                // Deletion goes by the pub_id from the intent, so a missing or empty extra ends
                // here with a toast and no request.
                if (TextUtils.isEmpty(pubId)) {
                    ToastUtils.showToast("pub_id not can be null");
                    return;
                }

                GetAlarmDetailResponse detail = viewModel.alarmDetailResult.getValue();
                if (detail == null || detail.getData() == null) {
                    return;
                }

                // The spinner shown here is dismissed by handleDeleteResponse on a reply or by
                // handleError on a failure.
                showLoading();
                List<String> ids = new ArrayList<>();
                ids.add(pubId);
                RequestDeleteEventVideoBean deleteBean = new RequestDeleteEventVideoBean();
                deleteBean.setDevice_id(detail.getData().getDevice_id());
                deleteBean.setPub_ids(ids);
                // The delete removes exactly one pub id, sent with the device id from the loaded
                // detail rather than the intent's device_id.
                viewModel.deleteEventVideo(deleteBean);
            }

            @Override
            public void onDownload() {
                downloadVideo();
            }
        });
    }

    // ------------------------------------------------------------
    // Intent Extras
    // ------------------------------------------------------------
    public final void readIntentExtras() {
        Intent intent = getIntent();

        binding.title.setText(intent.getStringExtra("event_name"));

        eventId = intent.getStringExtra("event_id");
        deviceId = intent.getStringExtra("device_id");
        // A missing event_time becomes 0; it is only used for the time string in the download
        // dialog.
        eventTime = intent.getLongExtra("event_time", 0);
        pubId = intent.getStringExtra("pub_id");

        // The replies land in LiveData observed in observeViewModel, which onCreate runs before
        // this method.
        viewModel.getAlarmEventDetail(eventId);
        viewModel.getDevInfo(deviceId);
    }

    // ------------------------------------------------------------
    // Observer
    // ------------------------------------------------------------
    public final void observeViewModel() {
        // Each detail value starts a new video URL request through onDetailLoaded.
        viewModel.alarmDetailResult.observe(this, this::onDetailLoaded);
        viewModel.deleteResult.observe(this, this::handleDeleteResponse);
        viewModel.deleteError.observe(this, this::handleError);
    }

    private void onDetailLoaded(GetAlarmDetailResponse detail) {
        // A null detail is skipped; startRecordVideo reads the detail again from the LiveData
        // rather than taking this argument.
        if (detail != null) {
            startRecordVideo();
        }
    }

    private void handleDeleteResponse(BaseResponse baseResponse) {
        dismissLoading();
        // A null reply only clears the spinner.
        if (baseResponse == null) return;

        // Code 0 counts as success; any other code shows the server's message and keeps the screen
        // open.
        if (baseResponse.getCode() != 0) {
            ToastUtils.showToast(baseResponse.getMsg());
        } else {
            ToastUtils.showToast("删除成功");
            // Other screens listening on RefreshManager are notified before this one closes.
            RefreshManager.getInstance().notifyRefresh();
            finish();
        }
    }

    private void handleError(Throwable e) {
        // The spinner is cleared on failure as well, so it never stays on screen.
        dismissLoading();
        ToastUtils.showError(e);
    }

    // ------------------------------------------------------------
    // Tabs
    // ------------------------------------------------------------
    public final void setupTabs() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("动图");
        tabTitles.add("图片");

        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        adapter = new PagerAdapter(getSupportFragmentManager(), tabTitles);
        // The adapter gets page type 2 and the event id as its key; eventId is only set once
        // readIntentExtras has run.
        adapter.setPageType(2);
        adapter.setEventKey(eventId);

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    // ------------------------------------------------------------
    // Video Recording
    // ------------------------------------------------------------
    public final void startRecordVideo() {
        // Each call builds a new request with a new play id, rate 1, and the detail's device id
        // and record window; the URL it fetches fills cardVideoUrl, which downloadVideo reads.
        recordRequest = new RequestRecordVideoBean();
        recordRequest.setDevice_id(viewModel.alarmDetailResult.getValue().getData().getDevice_id());
        recordRequest.setSymphony_id("");
        recordRequest.setPlay_id(IdGenerator.generate());
        recordRequest.setPlay_type("android-record");
        recordRequest.setRate(1);
        recordRequest.setStart_time(viewModel.alarmDetailResult.getValue().getData().getRecord_start_time());
        recordRequest.setEnd_time(viewModel.alarmDetailResult.getValue().getData().getRecord_end_time());

        viewModel.getCardVideoUrl(recordRequest);
    }

    public final void downloadVideo() {
        // The download needs the URL from getCardVideoUrl; before it arrives, or if it is empty, a
        // toast shows and no dialog opens.
        if (TextUtils.isEmpty(viewModel.cardVideoUrl.getValue())) {
            ToastUtils.showToast(R.string.download_video_no_download);
            return;
        }

        DownloadEventVideoRequestBean downloadBean = new DownloadEventVideoRequestBean();
        // The download uses the intent's device and event ids, not those in the loaded detail.
        downloadBean.device_id = deviceId;
        downloadBean.event_id = eventId;
        downloadBean.url = viewModel.cardVideoUrl.getValue();
        downloadBean.symphony_id = "";

        downloadDialog.setRequestBean(downloadBean);
        // The source name comes from aliasName, filled after getDevInfo, and the time is eventTime
        // formatted to seconds.
        downloadDialog.setFromAndTime(viewModel.aliasName.getValue(), DateFormatter.format(eventTime, "yyyy-MM-dd HH:mm:ss"));

        downloadDialog.showDialog(getSupportFragmentManager());
    }

    // ------------------------------------------------------------
    // UI Click Handlers
    // ------------------------------------------------------------
    public void ivBack(View view) {
        finish();
    }

    private void onOptionsClick(View view) {
        // The option popup is anchored to the "more" icon that was clicked.
        optionDialog.showAtAnchor(binding.ivMore);
    }

    private void closeActivity() {
        finish();
    }

    // ------------------------------------------------------------
    // Click Listeners
    // ------------------------------------------------------------
    public final void bindClickListeners() {
        binding.ivMore.setOnClickListener(this::onOptionsClick);
    }

    // ------------------------------------------------------------
    // ViewModel Binding Config
    // ------------------------------------------------------------
    @Override
    public Class<AlarmEventDetailViewModel> getViewModelClass() {
        return AlarmEventDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_alarm_event_detail;
    }

    @Override
    public int getVariableId() {
        return BR.alarmEventDetailViewModel;
    }
}
