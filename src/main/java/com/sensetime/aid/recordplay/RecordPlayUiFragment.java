/*
 * Drives a playback timeline screen in which a vertical RecyclerView of time slots serves as a
 * scrollable ruler; the view model converts the list's scroll offset to and from a Unix-second
 * timestamp, and a slot can open a grid of recorded events. Loading always goes through the view
 * model: setDay plus loadRecordTime feed recordListLiveData, updateRecordList rebuilds the list,
 * and after a short delay it either plays the clip for the chosen moment (when seeking) or starts
 * a once-per-second live clock loop of startTimeUpdates and checkAutoPlay. Mode flags (seeking,
 * cloud versus SD-card source, speed, today, selectedDay) live in the PlaybackState singleton,
 * while zoom granularity, record type and the per-height qualities used by the timeline math live
 * in PlaybackManager. Playback URLs arrive through videoUrlLiveData and are passed to the host
 * VideoActivity, and getActivity() is cast to that class throughout.
 */
package com.sensetime.aid.recordplay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import recordplay.PlaybackManager;
import recordplay.PlaybackState;

import timeline.Granularity;
import timeline.Quality;
import timeline.RecordType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensetime.aid.algorithm.feedback.AlgorithmFeedbackDialog;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentRecordPlayUiBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordTimeBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordTimeBean;
import com.sensetime.aid.library.bean.recordplay.ResponseUserEffective;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.recordplay.bean.RecordPlayBean;
import com.sensetime.aid.setting.dialog.EventDialog;
import com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity;
import com.sensetime.aid.thirdview.CenterTipDialog;
import com.sensetime.aid.thirdview.SmartFeedbackDialog;
import com.sensetime.aid.video.dialog.OffLaneDialog;
import com.sensetime.aid.video.ui.VideoActivity;

import device.DeviceManager;

import holder.ValueHolder;
import toast.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.ClickGuard;
import app.util2.DateFormatter;
import util.IdGenerator;
import app.util2.ScreenUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 云回放
 */
public class RecordPlayUiFragment extends BaseFragment<FragmentRecordPlayUiBinding, RecordPlayUiFragmentViewModel>
{

    /**
     * Vertical manager for the timeline list; getScrollOffset reads the first visible item and its
     * top from it to compute the pixel offset that the view model maps to a time.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Header row added before the time slots; its height is the first term of the offset sum in
     * getScrollOffset.
     */
    public View headerView;
    /**
     * Created only once, on the first non-empty list, and then kept, so later reloads reuse the
     * same footer instead of stacking more of them.
     */
    public View footerView;
    /**
     * Adapter over recordPlayList; the anonymous subclass made in initRecyclerView also reports
     * the first item's measured height, which seeds the timeline qualities.
     */
    public RecordPlayListAdapter recordPlayAdapter;
    /**
     * Request for continuous timeline playback; playClip rewrites its start and end for each clip,
     * and seekToNextClip reads its end time to find the next clip.
     */
    public RequestRecordVideoBean recordRequest;
    /**
     * Pub ids ticked in the event grid's edit mode; the same list object is handed to the adapter
     * for drawing and to the delete request, so it is cleared rather than replaced.
     */
    public ArrayList<String> selectedPubIds = new ArrayList<>();

    /**
     * Kept in a field only so onDestroy can dismiss a calendar that is still showing.
     */
    public CalenderDialog calenderDialog;
    /**
     * Event tile that currently shows the enlarged, outlined selected state; it is compared by
     * identity so that a repeated tap on the same tile does nothing.
     */
    public View lastSelectedView;
    /**
     * Last SD-card info from the view model; when the local source has no recordings, it chooses
     * between the two empty layouts.
     */
    public ResponseSdCardBean.Datadata sdCardData;

    public RecordPlayUiFragment()
    {
        // Each runnable is built once and stored, so mainHandler.removeCallbacks can match the
        // same instance and drop a pending run before a new one is posted.
        checkClipRunnable = () -> resumeAfterTouch();
        checkClipDelayedRunnable = () -> checkClipDelayed();
    }

    /**
     * Backing list of time slots shown by recordPlayAdapter; it is cleared and refilled on every
     * load, and an empty list disables zooming and the live clock.
     */
    public ArrayList<RecordPlayBean> recordPlayList = new ArrayList<>();
    /**
     * Gate for the time label coming from timeLiveData; zoom changes turn it off so the label does
     * not jump while the list re-lays out, and it is turned back on when scrolling becomes idle.
     */
    private boolean updateTimeText = true;
    /**
     * One-shot latch: the first height reported by the adapter sets up the three qualities, and
     * later reports are ignored.
     */
    private boolean heightAdjustEnabled = true;
    /**
     * True while the user's finger drives the list; it blocks the view model's programmatic
     * scrolling and, when the scroll settles, marks that the moment under the indicator must be
     * re-evaluated.
     */
    private boolean userScrolling = false;
    /**
     * Separate request for playing a single event clip, filled in anew on each event tap, so event
     * playback never disturbs the timeline's recordRequest window.
     */
    public RequestRecordVideoBean eventRecordRequest = new RequestRecordVideoBean();
    /**
     * Every delayed step (post-load resume, live clock ticks, retries, post-zoom seeks) is posted
     * here, which lets onDestroy cancel all of them with one call.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Mirrors whether the list is scrolling at all (any non-idle state), so a tap on the back
     * button can be ignored during a fling.
     */
    private boolean scrollingFlag = false;
    /**
     * Set to true here and not read anywhere in this class.
     */
    public boolean pendingLoad = true;
    private OffLaneDialog offLaneDialog;
    /**
     * Second value of the previous checkAutoPlay tick; comparing it with the current tick detects
     * the moment the clock passes the end of the last clip.
     */
    private long lastAutoPlayCheck = System.currentTimeMillis() / 1000;

    /**
     * 算法反馈弹窗
     **/
    private SmartFeedbackDialog smartFeedbackDialog = new SmartFeedbackDialog();
    /**
     * Second step of the feedback flow, opened from the first dialog's onNext with the time under
     * the indicator.
     */
    private AlgorithmFeedbackDialog algorithmFeedbackDialog = new AlgorithmFeedbackDialog();


    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The value below is handed to the base fragment, which uses it to build the binding type
        // declared in the class signature.
        return R.layout.fragment_record_play_ui;
    }

    @Override
    public int getVariableId()
    {
        // Binding variable id through which the layout gets the view model.
        return BR.viewModel;
    }

    @Override
    public Class getViewModelClass()
    {
        // Class handed to the base fragment, which creates the view model from it.
        return RecordPlayUiFragmentViewModel.class;
    }

    @Override
    public void initView()
    {
        // Run the base setup first, because every step below uses binding and viewModel.
        super.initView();

        // Registered here and unregistered in onDestroy; RefreshEvent is the only subscriber
        // method.
        EventBus.getDefault().register(this);

        binding.alarmNotice.setSwitch(true);

        // Order matters: request beans and the starting day must exist before the first load, and
        // initEventAdapter attaches listeners to the recordPlayAdapter that initRecyclerView
        // creates.
        initRequests();
        initPlayRequest();
        initRecyclerView();
        observeViewModel();
        initTimeline();
        initListeners();
        initEventAdapter();
        initPlayerCallback();
        initFeedbackDialog();
        //云空间状态
        observeCloudStatus();
        /**删除**/
        observeDeleteResult();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The dialog holds this fragment's context, so a calendar that is still open is closed
        // here.
        if (calenderDialog != null && calenderDialog.isShowing())
        {
            calenderDialog.dismiss();
        }
        if (zoomOutAnimation != null)
        {
            zoomOutAnimation.cancel();
        }

        if (zoomInAnimation != null)
        {
            zoomInAnimation.cancel();
        }

        // Cancels every pending delayed step, including the self-repeating live clock loop, so
        // none of them runs against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void RefreshEvent(ValueHolder valueHolder)
    {
        // Only the value 1 triggers a reload; any other value posted on the bus is ignored.
        if (valueHolder.getValue() == 1)
        {
            // Reloads the timeline slots for the day currently set in the view model.
            viewModel.loadRecordTime(true);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes the subscription info each time the screen returns, so the cloud-space and
        // algorithm labels reflect changes made on other screens.
        viewModel.loadUserEffective(DeviceManager.getInstance().currentDevice.getDevice_id());
    }

    public final void initRequests()
    {
        RequestRecordTimeBean timeBean = new RequestRecordTimeBean();
        timeBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        timeBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        // Time query that loadRecordTime uses for the timeline slots.
        viewModel.setRecordTimeBean(timeBean);

        RequestRecordEventBean eventBean = new RequestRecordEventBean();
        eventBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        // Event-list query paged 20 per page; loadRecordEvents later uses it for the event grid.
        eventBean.setEvent_id("1000");
        eventBean.setIndex(-1);
        eventBean.setPage_size(20);
        viewModel.setRecordEventBean(eventBean);

        recordRequest = new RequestRecordVideoBean();
        recordRequest.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        recordRequest.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        // Each fragment instance gets a fresh play id for its timeline playback; event taps create
        // their own id on eventRecordRequest.
        recordRequest.setPlay_id(IdGenerator.newId());
        recordRequest.setPlay_type("android-record");
        recordRequest.setRate(1);
    }

    public final void initRecyclerView()
    {
        // Limits fling speed to 2000 so a quick swipe moves the ruler a controllable distance.
        setMaxFlingVelocity(binding.recycleView, 2000);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recycleView.setLayoutManager(layoutManager);
        // The adapter calls the hook below with the first item's measured height, the only size
        // this class learns the slot height from.
        recordPlayAdapter = new RecordPlayListAdapter(recordPlayList)
        {
            @Override
            public void onFirstItemHeight(int height)
            {
                // Heights reported before any data is present are ignored, and the latch stays
                // open until a real slot is measured.
                if (recordPlayList.size() > 0)
                {
                    if (heightAdjustEnabled)
                    {
                        // The enum constants are mutated in place, so the height becomes visible
                        // to every holder of Quality. Example: height 200 gives 200, 250 and 300
                        // for the three levels.
                        Quality quality = Quality.NormalHeight;
                        quality.setValue(height);
                        PlaybackManager.getInstance().setPrimaryQuality(quality);

                        Quality quality_25 = Quality.UnNormalHeight_25;
                        quality_25.setValue((int) (0.25 * height + height));
                        PlaybackManager.getInstance().setSecondaryQuality(quality_25);

                        Quality quality_50 = Quality.UnNormalHeight_50;
                        quality_50.setValue((int) (0.5 * height + height));
                        PlaybackManager.getInstance().setTertiaryQuality(quality_50);
                    }
                    // Closing the latch here means a relayout or a zoom never overwrites the first
                    // measurement.
                    heightAdjustEnabled = false;
                }
            }
        };
        headerView = View.inflate(getContext(), R.layout.record_play_ui_recycleview_header, null);
        recordPlayAdapter.addHeaderView(headerView);
        binding.recycleView.setAdapter(recordPlayAdapter);

        // The touch listener only watches gestures (it always returns false), so the list still
        // scrolls normally.
        binding.recycleView.setOnTouchListener((view, motionEvent) -> onRecyclerTouch(view, motionEvent));
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // State 0 is SCROLL_STATE_IDLE; every other state counts as scrolling for the
                // back-button guard.
                if (newState == 0)
                {
                    scrollingFlag = false;
                }
                else
                {
                    scrollingFlag = true;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // Scrolling has settled, so labels may update again; a drag that ends here
                    // schedules resumeAfterTouch to play or go live for the moment under the
                    // indicator.
                    updateTimeText = true;
                    if (userScrolling)
                    {
                        // Removing the pending run first ensures that only one resume runs, even
                        // when idle is reached several times in a row.
                        mainHandler.removeCallbacks(checkClipRunnable);
                        mainHandler.post(checkClipRunnable);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // The ruler time is updated from scrolling only in playback mode; in live mode the
                // clock loop owns the time.
                if (!PlaybackState.getInstance().isSeeking())
                {
                    return;
                }
                // All three quality heights must be set because the view model's offset-to-time
                // math depends on them.
                if (PlaybackManager.getInstance().getPrimaryQuality() == null)
                {
                    return;
                }
                if (PlaybackManager.getInstance().getSecondaryQuality() == null)
                {
                    return;
                }
                if (PlaybackManager.getInstance().getTertiaryQuality() == null)
                {
                    return;
                }
                // Only user drags recompute the time here, so programmatic smoothScrollBy calls
                // from the view model do not feed back into it.
                if (userScrolling)
                {
                    // Turns the current pixel offset into the displayed time.
                    viewModel.setTimeByIndex(getScrollOffset());
                }
            }
        };

        binding.recycleView.addOnScrollListener(onScrollListener);
    }

    public void setMaxFlingVelocity(RecyclerView recyclerView, int velocity)
    {
        try
        {
            // Writes RecyclerView's private fling limit by reflection; if the field cannot be
            // found or set, the exception is swallowed and the list keeps its own limit.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    private boolean onRecyclerTouch(View view, MotionEvent motionEvent)
    {
        // Until the first slot has been measured, the time under the indicator cannot be computed,
        // so touches pass through untouched.
        if (PlaybackManager.getInstance().getPrimaryQuality() == null)
        {
            return false;
        }

        // Touch-down starts a drag; if the indicator rests on a moment in the past, playback
        // switches to seeking mode, the stream is stopped and the back-to-live button appears.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (!userScrolling)
            {
                userScrolling = true;
                // Time in seconds at the indicator, compared with now so that a drag over the
                // future area does not pause the live view.
                long currentVideoTime = viewModel.getOffset(getScrollOffset());
                if (currentVideoTime < System.currentTimeMillis() / 1000)
                {
                    if (!userScrolling)
                    {
                        return false;
                    }
                    PlaybackState.getInstance().setSeeking(true);
                    VideoActivity videoActivity = (VideoActivity) getActivity();
                    videoActivity.setPlayUrl("");
                    videoActivity.pauseRecordPlay();
                    if (binding.back.getVisibility() == View.GONE)
                    {
                        binding.back.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE)
        {
            userScrolling = true;
            // True only at the very top of the list (it can scroll down but not up); a pull there
            // reloads the day's slots.
            if (binding.recycleView.canScrollVertically(1) && !binding.recycleView.canScrollVertically(-1))
            {
                // Allows one reload per pull; updateRecordList resets the flag when the result
                // arrives, so repeated move events do not start duplicate loads.
                if (canRequestTimeUpdate)
                {
                    canRequestTimeUpdate = false;
                    showLoading();
                    // For today the query uses the current moment; for an earlier day it uses the
                    // stored selectedDay.
                    if (PlaybackState.getInstance().today == PlaybackState.getInstance().selectedDay)
                    {
                        long now = System.currentTimeMillis() / 1000;
                        viewModel.setDay(now);
                    }
                    else
                    {
                        viewModel.setDay(PlaybackState.getInstance().selectedDay);
                    }
                    viewModel.loadRecordTime(true);
                }
                // The reload replaces the list, so the seeking checks below are skipped for this
                // move event.
                return false;
            }

            // Same seek entry as on touch-down, repeated on each move so that dragging into the
            // past always leaves live mode.
            long currentVideoTime = viewModel.getOffset(getScrollOffset());
            if (currentVideoTime < System.currentTimeMillis() / 1000)
            {
                PlaybackState.getInstance().setSeeking(true);
                VideoActivity videoActivity = (VideoActivity) getActivity();
                videoActivity.setPlayUrl("");
                videoActivity.pauseRecordPlay();
                if (binding.back.getVisibility() == View.GONE)
                {
                    binding.back.setVisibility(View.VISIBLE);
                }
            }
        }
        return false;
    }

    public final void initTimeline()
    {
        // Applies the coarsest zoom (hourly slots, first record type) only when no granularity has
        // been set yet, so an earlier zoom level is kept.
        if (PlaybackManager.getInstance().getGranularity() == null)
        {
            PlaybackManager.getInstance().setGranularity(Granularity.Hour);
            PlaybackManager.getInstance().setRecordType(RecordType.Type_0);
        }
        showLoading();

        // The list stays hidden until updateRecordList has data to show, so an empty ruler never
        // flashes.
        binding.recycleView.setVisibility(View.INVISIBLE);

        viewModel.loadRecordTime(true);
    }

    public final void observeViewModel()
    {
        // Every view-model output is wired here; each observer forwards to one handler below.
        viewModel.errorLiveData.observe(this, event -> showError(event));

        viewModel.timeLiveData.observe(this, time -> updateTimeText(time));

        viewModel.recordListLiveData.observe(this, clips -> updateRecordList(clips));

        viewModel.videoUrlLiveData.observe(this, url -> playUrl(url));

        // The index output is a pixel delta that onScrollOffsetChanged scrolls by.
        viewModel.indexLiveData.observe(this, offset -> onScrollOffsetChanged(offset));

        viewModel.dateLiveData.observe(this, timeText -> showTitleText(timeText));

        viewModel.totalLiveData.observe(this, recordCount -> showRecordCount(recordCount));

        viewModel.sdCardLiveData.observe(this, sdCard -> onSdCardInfo(sdCard));
    }

    /**
     * Guard that lets only one timeline reload be in flight; it is cleared before each reload
     * request and set back by updateRecordList.
     */
    public boolean canRequestTimeUpdate = true;

    private void updateRecordList(ArrayList recordlist)
    {
        // A result has arrived, so pull-to-refresh and the clip-end auto reload may request again.
        canRequestTimeUpdate = true;
        // Online status 2 shows the offline dialog, reusing one instance and showing it only if it
        // is not already visible.
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2)
        {
            if (offLaneDialog == null)
            {
                offLaneDialog = new OffLaneDialog(getContext());
            }
            OffLaneDialog dialog = offLaneDialog;
            dialog.setListener(() -> dismissOffLaneDialog(dialog));

            if (!dialog.isShowing())
            {
                dialog.show();
            }
        }
        else if (DeviceManager.getInstance().currentDevice.sleep_status == 1)
        {
            ((VideoActivity) getActivity()).refreshDeviceState();
        }

        // The list is always rebuilt from scratch, so stale slots from the previous day or zoom
        // level never remain.
        recordPlayList.clear();
        if (recordlist == null || recordlist.size() == 0)
        {
            dismissLoading();
            binding.itemTop.setVisibility(View.GONE);
            recordPlayAdapter.notifyDataSetChanged();
            //根据回放来源和SD卡状态选择空布局
            if (PlaybackState.getInstance().isVisible())
            {
                recordPlayAdapter.setEmptyView(R.layout.empty_view);
            }
            else
            {
                if (sdCardData == null)
                {
                    recordPlayAdapter.setEmptyView(R.layout.empty_view_01);
                }
                else if (sdCardData.isSd_card_exist())
                {
                    recordPlayAdapter.setEmptyView(R.layout.empty_view_02);
                }
                else
                {
                    recordPlayAdapter.setEmptyView(R.layout.empty_view_01);
                }
            }

            // Without slots there is nothing to measure, so the ruler and indicator are hidden,
            // while the list is shown to display the empty layout.
            binding.timeRuler.setVisibility(View.GONE);
            binding.timeIndicator.setVisibility(View.GONE);
            binding.recycleView.setVisibility(View.VISIBLE);

            // An empty day while seeking has nothing to play, so the host switches back to its
            // video view.
            if (PlaybackState.getInstance().isSeeking())
            {
                VideoActivity videoActivity = (VideoActivity) getActivity();
                videoActivity.showVideoFragment();
            }

        }
        else
        {
            // The first non-empty load after an empty one brings back the header row, ruler and
            // indicator.
            if (binding.itemTop.getVisibility() == View.GONE)
            {
                binding.itemTop.setVisibility(View.VISIBLE);
                binding.timeRuler.setVisibility(View.VISIBLE);
                binding.timeIndicator.setVisibility(View.VISIBLE);
            }

            recordPlayList.addAll(recordlist);
            recordPlayAdapter.notifyDataSetChanged();

            binding.recycleView.setVisibility(View.VISIBLE);

            if (footerView == null)
            {
                footerView = View.inflate(getContext(), R.layout.record_play_ui_recycleview_footer, null);
                // Footer height is the list's visible height plus 27dp, so the last slots can
                // scroll all the way up to the indicator; it is measured only once, when the
                // footer is first made.
                int height = binding.recycleView.getHeight() + ScreenUtils.dp2px(getContext(), 27.0F);
                new StringBuilder().append(height).append("");

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), height);
                footerView.setLayoutParams(params);
                recordPlayAdapter.addFooterView(footerView);
            }
            binding.recycleView.invalidate();


            // The delay lets the new rows be laid out, because resuming reads scroll positions;
            // the loading overlay then stays up 200 ms longer so the jump to the target time is
            // hidden.
            mainHandler.postDelayed(() -> resumeClipPlayback(), 500);
            mainHandler.postDelayed(() -> hideLoading(), 700);
        }
    }

    private void hideLoading()
    {
        dismissLoading();
    }

    private void resumeClipPlayback()
    {
        // While seeking, playback continues at the same clock time on the selected day; otherwise
        // the live clock loop is started.
        if (PlaybackState.getInstance().isSeeking())
        {
            long now = System.currentTimeMillis() / 1000;
            // Moves now back by the gap between today and selectedDay. Example: with selectedDay
            // one day before today (a gap of 86400), now minus 86400 is the same clock time on
            // that day.
            long elapsedSeconds = now - (PlaybackState.getInstance().today - PlaybackState.getInstance().selectedDay);
            // If no clip covers that moment, the day's first clip is played; if the day has no
            // clips at all, nothing plays.
            ResponseRecordTimeBean.Datadata.Clipsdata clip = viewModel.findClipAt(elapsedSeconds);
            if (clip == null)
            {
                clip = viewModel.findFirstClip();
                if (clip == null)
                {
                    return;
                }
                else
                {
                    playClip(clip);
                }
            }
            else
            {
                playClip(clip);
            }
        }
        else
        {
            startTimeUpdates();
        }
    }

    private void playUrl(String url)
    {
        VideoActivity videoActivity = (VideoActivity) getActivity();
        new StringBuilder().append("url = ").append(url);
        // An empty URL elsewhere in this class is how playback is stopped; here the view model's
        // real URL starts it.
        videoActivity.setPlayUrl(url);
    }

    private void onScrollOffsetChanged(Integer offset)
    {
        // Offsets from the view model are ignored while the user drags, so the list is not pulled
        // out from under the finger, and also while the recording flag is set.
        if (userScrolling || PlaybackState.getInstance().isRecording())
        {
            return;
        }
        // The offset is a delta in pixels, so smoothScrollBy moves relative to the current
        // position.
        binding.recycleView.smoothScrollBy(0, offset);
    }

    /**
     * Called by PlaybackState when the speed changes; the new speed is read back from
     * PlaybackState.speed, not from the argument.
     */
    private void onRateChanged(int speed)
    {
        if (PlaybackState.getInstance().isVisible())
        {
            // Cloud source: a visible event grid means an event clip is playing, so its request is
            // repeated at the new rate; otherwise the timeline clip is re-requested.
            if (binding.current2.getVisibility() == View.VISIBLE)
            {
                eventRecordRequest.setRate(PlaybackState.getInstance().speed);
                viewModel.getRecordPlayUrl(eventRecordRequest);
            }
            else
            {
                recordRequest.setRate(PlaybackState.getInstance().speed);
                viewModel.getRecordVideoUrl(recordRequest);
            }
        }
        else
        {
            // SD-card source: the timeline request is re-sent as it stands.
            viewModel.getCardVideoUrl(recordRequest);
        }
    }

    private void onRecordEventLoaded(ResponseRecordEventBean result)
    {
        // The loading overlay from onDayItemClick is closed whatever the outcome, including null
        // and error results.
        dismissLoading();
        if (result == null)
        {
            return;
        }

        if (result.getCode() != 0)
        {
            ToastUtils.show(result.getMsg());
            return;
        }

        // An empty or missing event list keeps the current view; only a non-empty list swaps the
        // timeline header for the event grid.
        List<ResponseRecordEventBean.Datadata.EventListdata> events = result.getData().getEvent_list();

        if (events != null && events.size() != 0)
        {
            binding.start.setVisibility(View.INVISIBLE);
            binding.current2.setVisibility(View.VISIBLE);
            setupEventGrid(events);
            ((VideoActivity) getActivity()).updateRecordButton();
        }
    }

    private void onRecordEventClick(List<ResponseRecordEventBean.Datadata.EventListdata> events, BaseQuickAdapter adapter, View view, int position)
    {
        // A second tap on the tile that is already selected does nothing, so the same clip is not
        // restarted.
        if (lastSelectedView == view)
        {
            return;
        }

        PlaybackState.getInstance().setEventSelected(true);
        // The first selection has no previous tile to shrink; later ones scale the old tile back
        // from 1.05 to 1 and remove its outline.
        if (lastSelectedView == null)
        {
            lastSelectedView = view;
        }
        else
        {
            zoomInAnimation.setFillAfter(true);
            lastSelectedView.startAnimation(zoomInAnimation);
            lastSelectedView.setPadding(0, 0, 0, 0);
            lastSelectedView.setBackground(null);
        }

        // fillAfter keeps the tile at 1.05 after the animation; 3px padding makes room for the
        // stroke background.
        zoomOutAnimation.setFillAfter(true);
        view.startAnimation(zoomOutAnimation);
        lastSelectedView = view;
        int d = 3;
        view.setPadding(d, d, d, d);
        lastSelectedView.setBackground(getResources().getDrawable(R.drawable.shape_bg_transparent_stroke_00d3d0, getContext().getTheme()));
        PlaybackState.getInstance().setSeeking(true);
        pauseVideo();

        // Event clips always start at normal speed.
        if (PlaybackState.getInstance().speed != 1)
        {
            PlaybackState.getInstance().speed = 1;
        }

        long recordStartTime = events.get(position).getRecord_start_time();
        long recordEndTime = events.get(position).getRecord_end_time();

        long startTime = events.get(position).getStart_time();
        long endTime = events.get(position).getEnd_time();
        long createTime = events.get(position).getCreate_time();

        if (!PlaybackState.getInstance().isVisible())
        {
            // Start falls back from record start to event start to create time, whichever is first
            // nonzero; end falls back from record end to event end to create time plus 15.
            // Example: record times 0, start 0, create 1000 gives the window 1000 to 1015.
            recordRequest.setStart_time(recordStartTime == 0 ? (startTime == 0 ? createTime : startTime) : recordStartTime);
            recordRequest.setEnd_time(recordEndTime == 0 ? ((endTime == 0) ? (createTime + 15) : endTime) : recordEndTime);
            // Base time anchors the player's position display to the clip's start.
            PlaybackState.getInstance().setBaseTime(recordRequest.getStart_time());
            viewModel.getCardVideoUrl(recordRequest);
        }
        else
        {
            // Cloud events use their own request with a fresh play id and the current speed, so
            // the timeline request keeps its clip window.
            eventRecordRequest.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
            eventRecordRequest.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
            eventRecordRequest.setPlay_id(IdGenerator.newId());
            eventRecordRequest.setPlay_type("android-record");
            eventRecordRequest.setRate(PlaybackState.getInstance().speed);
            eventRecordRequest.setStart_time(recordStartTime == 0 ? (startTime == 0 ? createTime : startTime) : recordStartTime);
            eventRecordRequest.setEnd_time(recordEndTime == 0 ? ((endTime == 0) ? (createTime + 15) : endTime) : recordEndTime);
            PlaybackState.getInstance().setBaseTime(eventRecordRequest.getStart_time());
            viewModel.getRecordPlayUrl(eventRecordRequest);
        }
    }

    private void onDayItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // Ignores taps while no slots are loaded.
        if (recordPlayList.isEmpty())
        {
            return;
        }
        // The tapped slot's event total; a slot without events opens nothing.
        int count = recordPlayList.get(position).getHourEventListdata().getTotal();
        if (count == 0)
        {
            return;
        }

        showLoading();
        // Loads the slot's events, and onRecordEventLoaded then shows the grid.
        viewModel.loadRecordEvents(recordPlayList.get(position));

        String startTime = DateFormatter.format(recordPlayList.get(position).getStartTime(), "yyyy-MM-dd HH:mm");
        String endTime = DateFormatter.format(recordPlayList.get(position).getEndTime(), "yyyy-MM-dd HH:mm");
        // Keeps only the clock part of each formatted time. Example: "yyyy-MM-dd 09:00" and
        // "yyyy-MM-dd 10:00" become "09:00-10:00".
        binding.tvTime.setText(startTime.split(" ")[1] + "-" + endTime.split(" ")[1]);
        binding.recordCount.setText("共计" + count + "个录像");
    }

    public final void initEventAdapter()
    {
        // Only taps on the event container view of a row open that slot's events.
        recordPlayAdapter.addChildClickViewIds(R.id.rlEventContainer);
        recordPlayAdapter.setOnItemChildClickListener((adapter, view, position) -> onDayItemClick(adapter, view, position));

        // Observed with the view lifecycle owner, so the observer stops with the fragment's view.
        viewModel.eventRecordLiveData.observe(getViewLifecycleOwner(), result -> onRecordEventLoaded(result));

        binding.btnLive.setOnClickListener(view -> onLiveClick(view));
    }

    /**
     * Leaves the event grid: it clears selection and delete state, shows the timeline header again
     * and stops event playback, then continues from the time under the indicator.
     */
    private void onLiveClick(View view)
    {
        binding.btnAll.setSelected(false);
        binding.btnDelete.setEnabled(false);
        binding.start.setVisibility(View.VISIBLE);
        binding.current2.setVisibility(View.GONE);
        userScrolling = false;

        VideoActivity videoActivity = (VideoActivity) getActivity();
        videoActivity.setPlayUrl("");
        videoActivity.stopRecordPlay();

        // Time at the indicator, used to decide between returning to live and resuming the
        // timeline at that moment.
        long check = viewModel.getOffset(getScrollOffset());
        if (PlaybackState.getInstance().isRecording())
        {
            PlaybackState.getInstance().speed = 1;
        }

        // At or past the last recorded second (endTime 0 means unknown and never counts), this
        // follows the same steps as returnToLive: a past day reloads today, today restarts the
        // live clock.
        if (check >= (viewModel.endTime) && viewModel.endTime != 0)
        {
            PlaybackState.getInstance().speed = 1;
            userScrolling = false;
            binding.recycleView.invalidate();
            resetVideoView();
            if (PlaybackState.getInstance().selectedDay < PlaybackState.getInstance().today)
            {
                // selectedDay is set to today between the two setDay calls, so the reload targets
                // today and refreshPlaybackState-style checks later see today.
                viewModel.setDay(System.currentTimeMillis() / 1000);
                showLoading();
                PlaybackState.getInstance().selectedDay = PlaybackState.getInstance().today;
                viewModel.setDay(System.currentTimeMillis() / 1000);
                viewModel.loadRecordTime(true);
            }
            else
            {
                startTimeUpdates();
            }

            binding.back.setVisibility(View.GONE);
            PlaybackState.getInstance().setEventSelected(false);
            PlaybackState.getInstance().setSeeking(false);

        }
        else
        {
            // Otherwise the timeline resumes at the indicator's moment, or at the day's first clip
            // if none covers it, in seeking mode.
            recordRequest.setRate(PlaybackState.getInstance().speed);
            ResponseRecordTimeBean.Datadata.Clipsdata clip = viewModel.findClipAt(check);
            if (clip == null)
            {
                clip = viewModel.findFirstClip();
                if (clip == null)
                {
                    return;
                }
                else
                {
                    playClip(clip);
                }
            }
            else
            {
                playClip(clip);
            }

            binding.back.setVisibility(View.VISIBLE);
            PlaybackState.getInstance().setSeeking(true);
            PlaybackState.getInstance().setEventSelected(false);
        }
    }

    public final void initListeners()
    {
        binding.btnZoomIn.setOnClickListener(view -> zoomIn(view));
        binding.btnZoomOut.setOnClickListener(view -> zoomOut(view));
        // The playback callback: showTime writes the player's clock, setTime moves the ruler to a
        // playback timestamp, and refresh asks for the next clip when one ends.
        PlaybackState.getInstance().setCallback(new PlaybackState.PlaybackView()
        {
            @Override
            public void showTime(String time)
            {
                binding.currentTime.setText(time);
            }

            @Override
            public void setTime(long timestamp)
            {
                //到头了
                if (timestamp >= viewModel.endTime && viewModel.endTime != 0)
                {
                    binding.back.performClick();
                    return;
                }
                // Converts the playback timestamp into a scroll delta from the current offset; the
                // view model then publishes it to indexLiveData.
                viewModel.setIndex(getScrollOffset(), timestamp);
            }

            @Override
            public void refresh()
            {
                seekToNextClip();
            }
        });

        binding.recycleView.setNestedScrollingEnabled(true);

        // Date navigation, back-to-live, and the source switch that chooses cloud or SD card.
        binding.back.setOnClickListener(view -> onReturnToLive(view));
        binding.tvCalendar.setOnClickListener(view -> showCalendar(view));
        binding.btnPreviousDay.setOnClickListener(view -> onPreviousDay(view));
        binding.btnNextDay.setOnClickListener(view -> onNextDay(view));
        binding.alarmNotice.setListener(isOpen -> onSwitchChanged(isOpen));
    }

    /**
     * Zoom step within the same granularity: only the row scale changes, so no reload is needed.
     * The time at the indicator is captured first and restored afterwards.
     */
    public final void changeZoomLevel(RecordType recordType)
    {
        long currentTime = viewModel.getOffset(getScrollOffset());
        // Playback is marked paused while rows resize so that its timer does not move the ruler to
        // stale positions.
        PlaybackManager.getInstance().setPaused(true);
        PlaybackManager.getInstance().setRecordType(recordType);
        recordPlayAdapter.notifyDataSetChanged();
        // Label updates are suspended and the drag state cleared, so the relayout is not taken for
        // a user scroll.
        updateTimeText = false;
        userScrolling = false;
        binding.recycleView.invalidate();

        // 200 ms lets the rows re-lay out at the new scale before the saved time is turned into a
        // scroll position.
        mainHandler.postDelayed(() -> seekAfterZoomIn(currentTime), 200);
    }

    private void seekAfterZoomIn(long timeValue)
    {
        // Scrolls so that the time captured before zooming sits under the indicator again.
        viewModel.setIndexFromTime(getScrollOffset(), timeValue);
    }

    public void initPlayerCallback()
    {
        // Every speed change in PlaybackState re-requests the active stream at the new rate.
        PlaybackState.OnSpeedListener rateListener = speed -> onRateChanged(speed);
        PlaybackState.getInstance().addListener(rateListener);
    }

    /**
     * One tick of the live clock loop: startTimeUpdates schedules this tick, and this tick calls
     * startTimeUpdates again, so it repeats about once per second while live, with autoplay on and
     * the device online status 1.
     */
    private void checkAutoPlay()
    {
        if (!PlaybackState.getInstance().isSeeking() && viewModel != null && PlaybackState.getInstance().isAutoPlay()
                && DeviceManager.getInstance().currentDevice.online_status == 1)
        {
            startTimeUpdates();
            long nowSecond = System.currentTimeMillis() / 1000;
            // True only on the tick that crosses the last clip's end. Example: with lastClipEnd
            // 1000, a previous tick at 999 and now 1000 this is true; on the next tick the
            // previous is 1000 and it is false, so the reload happens once.
            boolean passedClipEnd = lastAutoPlayCheck < viewModel.lastClipEnd && nowSecond >= viewModel.lastClipEnd;
            lastAutoPlayCheck = nowSecond;
            if (recordPlayList != null && recordPlayList.size() > 0 && !PlaybackState.getInstance().isSeeking()
                    && passedClipEnd && canRequestTimeUpdate)
            {
                // Reloads the day so that newly uploaded recordings appear, with the request guard
                // set until the result arrives.
                canRequestTimeUpdate = false;
                showLoading();
                viewModel.setDay(System.currentTimeMillis() / 1000);
                viewModel.loadRecordTime(true);
            }
        }
    }

    /**
     * Called when a clip finishes: it looks up the clip that contains the current clip's end time
     * and plays it, or returns to live at the day's end or when no clip follows.
     */
    public final void seekToNextClip()
    {
        ResponseRecordTimeBean.Datadata.Clipsdata clip = viewModel.findClipAt(recordRequest.getEnd_time());
        if (clip != null)
        {
            // If the clip that just ended reached the last recorded second, there is nothing after
            // it, so playback returns to live.
            if (recordRequest.getEnd_time() == viewModel.endTime)
            {
                //到头了，从live开始
                returnToLive();
            }
            else
            {
                playClip(clip);
            }
        }
        else
        {
            returnToLive();
        }
    }


    public final void playClip(ResponseRecordTimeBean.Datadata.Clipsdata clip)
    {
        // Plays only in seeking mode; in live mode the clock loop owns the ruler.
        if (!PlaybackState.getInstance().isSeeking())
        {
            return;
        }
        if (clip == null)
        {
            return;
        }
        // Plays from the clip's current time to its end; seekToNextClip later uses that end to
        // find the following clip.
        recordRequest.setStart_time(clip.getCurrent_time());
        recordRequest.setEnd_time(clip.getEnd_time());

        PlaybackManager.getInstance().setTimeOffset(clip.getCurrent_time());

        // Scrolls the ruler to the clip's start before the URL request, so the position is right
        // when the stream begins.
        viewModel.setIndex(getScrollOffset(), clip.getCurrent_time());

        PlaybackState.getInstance().setBaseTime(clip.getCurrent_time());
        // Cloud source requests the record URL, SD-card source the card URL; both arrive through
        // videoUrlLiveData.
        if (!PlaybackState.getInstance().isVisible())
        {
            viewModel.getCardVideoUrl(recordRequest);
        }
        else
        {
            viewModel.getRecordVideoUrl(recordRequest);
        }
        String date = DateFormatter.format(clip.getCurrent_time(), "yyyy-MM-dd HH:mm:ss");
        String[] parts = date.split(" ");
        // Posts only the clock part, HH:mm:ss, to the time label.
        viewModel.timeLiveData.postValue(parts[1]);
    }

    public void startTimeUpdates()
    {
        // Without slots there is no ruler to move, and the loop stops here.
        if (recordPlayList.size() == 0)
        {
            return;
        }

        // The slot height is not measured yet, so the offset math is not possible; it retries
        // every second until the adapter reports a height.
        if (PlaybackManager.getInstance().getPrimaryQuality() == null)
        {
            mainHandler.postDelayed(() -> retryTimeUpdate(), 1000);
            return;
        }

        long timeValue = System.currentTimeMillis() / 1000;
        // Moves the ruler to the current second.
        viewModel.setIndex(getScrollOffset(), timeValue);

        String timeString = DateFormatter.format(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss");
        String[] parts = timeString.split(" ");
        binding.currentTime.setText(parts[1]);
        // Schedules the next tick, which calls back here.
        mainHandler.postDelayed(() -> checkAutoPlay(), 1000);
    }

    private void retryTimeUpdate()
    {
        startTimeUpdates();
    }

    private void seekAfterZoomOut(long timeValue)
    {
        // Same restore as seekAfterZoomIn, but it runs after a granularity change, which also
        // reloads the data.
        viewModel.setIndexFromTime(getScrollOffset(), timeValue);
    }

    /**
     * Zoom step across granularities: the slots themselves change, so the timeline is reloaded,
     * and the captured time is restored 300 ms later.
     */
    public final void applyZoom(RecordType recordType, Granularity granularity)
    {
        long check = viewModel.getOffset(getScrollOffset());
        PlaybackManager.getInstance().setPaused(true);
        PlaybackManager.getInstance().setRecordType(recordType);
        PlaybackManager.getInstance().setGranularity(granularity);
        showLoading();
        viewModel.loadRecordTime(true);

        updateTimeText = false;
        userScrolling = false;
        binding.recycleView.invalidate();

        mainHandler.postDelayed(() -> seekAfterZoomOut(check), 300);
    }

    /**
     * Plays the clip under the indicator; if no clip covers that moment, playback stays paused.
     */
    public final void seekToCurrentClip()
    {
        long elapsed = viewModel.getOffset(getScrollOffset());
        ResponseRecordTimeBean.Datadata.Clipsdata clip = viewModel.findClipAt(elapsed);
        if (clip == null)
        {
            return;
        }
        else
        {
            playClip(clip);
        }
    }

    /**
     * Zoom ladder from coarse to fine: Hour with Type_0, Type_1, Type_2, then HalfHour with
     * Type_3, Type_4, Type_5, then TenMin with Type_6. Steps inside a granularity only rescale,
     * while the steps that change granularity reload the data.
     */
    private void zoomIn(View view)
    {
        // Zooming needs loaded slots to keep the indicator's time.
        if (recordPlayList == null || recordPlayList.size() == 0)
        {
            return;
        }

        Granularity currentGranularity = PlaybackManager.getInstance().getGranularity();
        RecordType recordType = PlaybackManager.getInstance().getRecordType();

        if (currentGranularity == Granularity.Hour)
        {
            if (recordType == RecordType.Type_0)
            {
                changeZoomLevel(RecordType.Type_1);
            }
            else if (recordType == RecordType.Type_1)
            {
                changeZoomLevel(RecordType.Type_2);
            }
            else if (recordType == RecordType.Type_2)
            {
                applyZoom(RecordType.Type_3, Granularity.HalfHour);
            }
        }
        else if (currentGranularity == Granularity.HalfHour)
        {
            if (recordType == RecordType.Type_3)
            {
                changeZoomLevel(RecordType.Type_4);
            }
            else if (recordType == RecordType.Type_4)
            {
                changeZoomLevel(RecordType.Type_5);
            }
            else if (recordType == RecordType.Type_5)
            {
                applyZoom(RecordType.Type_6, Granularity.TenMin);
            }
        }
        else if (currentGranularity == Granularity.TenMin)
        {
            // TenMin is the finest level; further zoom-in only shows a notice.
            ToastUtils.show("已经放至最大了!");
        }
    }

    /**
     * Walks the same ladder in reverse; leaving HalfHour or TenMin goes back up a granularity with
     * a reload, and Hour with Type_0 is the coarsest level.
     */
    private void zoomOut(View view)
    {
        if (recordPlayList == null || recordPlayList.size() == 0)
        {
            return;
        }

        Granularity currentGranularity = PlaybackManager.getInstance().getGranularity();
        RecordType recordType = PlaybackManager.getInstance().getRecordType();

        if (currentGranularity == Granularity.Hour)
        {
            if (recordType == RecordType.Type_2)
            {
                changeZoomLevel(RecordType.Type_1);
            }
            else if (recordType == RecordType.Type_1)
            {
                changeZoomLevel(RecordType.Type_0);
            }
            else
            {
                ToastUtils.show("已经缩至最小了!");
            }
        }
        else if (currentGranularity == Granularity.HalfHour)
        {
            if (recordType == RecordType.Type_5)
            {
                changeZoomLevel(RecordType.Type_4);
            }
            else if (recordType == RecordType.Type_4)
            {
                changeZoomLevel(RecordType.Type_3);
            }
            else if (recordType == RecordType.Type_3)
            {
                applyZoom(RecordType.Type_2, Granularity.Hour);
            }
        }
        else if (currentGranularity == Granularity.TenMin)
        {
            if (recordType == RecordType.Type_6)
            {
                applyZoom(RecordType.Type_5, Granularity.HalfHour);
            }
            else if (recordType == RecordType.Type_5)
            {
                changeZoomLevel(RecordType.Type_4);
            }
            else if (recordType == RecordType.Type_4)
            {
                changeZoomLevel(RecordType.Type_3);
            }
            else if (recordType == RecordType.Type_3)
            {
                applyZoom(RecordType.Type_2, Granularity.Hour);
            }
        }
    }

    private void onReturnToLive(View view)
    {
        // Drops rapid repeat taps.
        if (ClickGuard.isFastClick())
        {
            return;
        }
        // A tap during a fling is ignored; the idle handler then resolves the final position
        // itself.
        if (binding.recycleView.getScrollState() != 0)
        {
            if (scrollingFlag)
            {
                return;
            }
        }
        returnToLive();
    }

    /**
     * Returns to the live view: normal speed, seeking off, stream cleared, video view shown. A
     * past day reloads today, whose result then starts the clock loop through updateRecordList,
     * while today starts the loop directly.
     */
    public void returnToLive()
    {
        PlaybackState.getInstance().speed = 1;
        userScrolling = false;
        PlaybackState.getInstance().setSeeking(false);
        VideoActivity videoActivity = (VideoActivity) getActivity();
        videoActivity.setPlayUrl("");
        binding.recycleView.invalidate();
        resetVideoView();
        // selectedDay below today means a past day is shown, which needs today's slots before live
        // can resume.
        if (PlaybackState.getInstance().selectedDay < PlaybackState.getInstance().today)
        {
            viewModel.setDay((System.currentTimeMillis()) / 1000);
            showLoading();
            PlaybackState.getInstance().selectedDay = PlaybackState.getInstance().today;
            viewModel.setDay((System.currentTimeMillis()) / 1000);
            viewModel.loadRecordTime(true);
        }
        else
        {
            startTimeUpdates();
        }
        binding.back.setVisibility(View.GONE);
    }


    private void showCalendar(View view)
    {
        // A new dialog is created on each open, and the field keeps the latest one for onDestroy.
        calenderDialog = new CalenderDialog(getContext());
        calenderDialog.setOnSelectListener(time -> onDatePicked(time));
        calenderDialog.show();
    }

    private void onDatePicked(long time)
    {
        // The picker's value is divided by 1000, so it is read as milliseconds and compared with
        // today in seconds; a date after today is clamped to today.
        long check = time / 1000;
        if (check > PlaybackState.getInstance().today)
        {
            PlaybackState.getInstance().selectedDay = PlaybackState.getInstance().today;
        }
        // Reloads for whatever selectedDay now holds.
        refreshPlaybackState();
    }

    private void onPreviousDay(View view)
    {
        VideoActivity videoActivity = (VideoActivity) getActivity();
        // Going back a day always enters playback mode: the record view is shown and live video is
        // paused before the earlier day loads.
        videoActivity.showRecordPlayFragment();
        PlaybackState.getInstance().setSeeking(true);
        pauseVideo();
        // Steps back exactly 86400 seconds, one day.
        PlaybackState.getInstance().selectedDay = PlaybackState.getInstance().selectedDay - 86400;
        showLoading();
        viewModel.setDay(PlaybackState.getInstance().selectedDay);
        viewModel.loadRecordTime(true);
    }

    public final void pauseVideo()
    {
        VideoActivity videoActivity = (VideoActivity) getActivity();
        videoActivity.pauseRecordPlay();
    }

    private void onNextDay(View view)
    {
        // Moving forward stops at today.
        if (PlaybackState.getInstance().selectedDay == PlaybackState.getInstance().today)
        {
            ToastUtils.show("已经是今天了");
            return;
        }
        PlaybackState.getInstance().selectedDay = PlaybackState.getInstance().selectedDay + 86400;
        refreshPlaybackState();
    }

    public final void refreshPlaybackState()
    {
        RecordPlayUiFragment recordPlayUIFragment = this;
        recordPlayUIFragment.showLoading();
        // Today reloads in live mode, while any earlier day reloads in playback mode with the
        // back-to-live button shown.
        if (PlaybackState.getInstance().selectedDay == PlaybackState.getInstance().today)
        {
            recordPlayUIFragment.binding.back.setVisibility(View.GONE);
            PlaybackState.getInstance().setSeeking(false);
            recordPlayUIFragment.resetVideoView();
            // The query for today uses the current moment, not the stored day start.
            long me = System.currentTimeMillis() / 1000;
            recordPlayUIFragment.viewModel.setDay(me);
            recordPlayUIFragment.viewModel.loadRecordTime(true);
        }
        else
        {
            recordPlayUIFragment.binding.back.setVisibility(View.VISIBLE);
            recordPlayUIFragment.pauseVideo();
            PlaybackState.getInstance().setSeeking(true);
            VideoActivity videoActivity = (VideoActivity) recordPlayUIFragment.getActivity();
            videoActivity.showRecordPlayFragment();
            recordPlayUIFragment.viewModel.setDay(PlaybackState.getInstance().selectedDay);
            recordPlayUIFragment.viewModel.loadRecordTime(true);
        }
    }

    public final void resetVideoView()
    {
        VideoActivity videoActivity = (VideoActivity) getActivity();
        videoActivity.showVideoFragment();
    }

    private void onSwitchChanged(boolean isOpen)
    {
        // Switching source resets to normal speed because the previous stream is replaced.
        PlaybackState.getInstance().speed = 1;
        // On means cloud playback (isVisible true); off means local SD-card playback.
        if (isOpen == true)
        {
            PlaybackState.getInstance().setRecording(false);
            PlaybackState.getInstance().setVisible(true);
        }
        else
        {
            // Local playback needs the device reachable; online status 2 or sleep status 1 flips
            // the switch back to cloud and keeps the current view.
            if (DeviceManager.getInstance().currentDevice.online_status == 2)
            {
                ToastUtils.show("设备离线或隐私保护，无法请求本地回放");
                PlaybackState.getInstance().setVisible(true);
                binding.alarmNotice.setSwitch(true);
                return;
            }
            else if (DeviceManager.getInstance().currentDevice.sleep_status == 1)
            {
                ToastUtils.show("设备离线或隐私保护，无法请求本地回放");
                PlaybackState.getInstance().setVisible(true);
                binding.alarmNotice.setSwitch(true);
                return;
            }
            else
            {
                PlaybackState.getInstance().setVisible(false);
            }
        }

        // Reloads the same day from the newly chosen source and lets the host update its record
        // button for the new mode.
        refreshPlaybackState();
        VideoActivity videoActivity = (VideoActivity) getActivity();
        videoActivity.updateRecordButton();
    }

    private void showError(Throwable throwable)
    {
        // Any load error closes the loading overlay and shows the error text.
        dismissLoading();
        ToastUtils.show(throwable.getMessage());
    }

    private void updateTimeText(String when)
    {
        // Skipped while a zoom re-layout is pending, so the label does not show times for
        // intermediate positions.
        if (updateTimeText)
        {
            binding.currentTime.setText(when);
        }
    }

    /**
     * Pixel offset of the list: header height plus full item heights above the first visible item,
     * minus that item's top. Example: header 100, first visible position 3, item height 200, top
     * -50 gives 100 + 400 + 50 = 550. When the header itself is first visible (position 0), the
     * sum reduces to -top.
     */
    public int getScrollOffset()
    {
        int position = 1;
        int top=0;
        try
        {
            position = layoutManager.findFirstVisibleItemPosition();
            View firstChild = layoutManager.findViewByPosition(position);
            // Before layout there is no child view, and the offset reads as 0.
            if (firstChild == null)
            {
                return 0;
            }

            // Each item's height is taken from the first visible row, so all rows are assumed to
            // be the same height.
            int itemHeight = firstChild.getHeight(); // 使用动态获取的itemHeight
            int headerHeight = headerView.getHeight();
            top = firstChild.getTop();

            return headerHeight + ((position - 1) * itemHeight) - top;
        }
        catch (Exception e)
        {
            // Any failure while reading the layout gives an offset of 0.
            e.getMessage();
        }
        return 0;
    }

    /**
     * Shrinks a previously selected event tile from 1.05 back to 1 around its centre.
     */
    public ScaleAnimation zoomInAnimation = new ScaleAnimation(1.05f, 1f, 1.05f, 1f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Enlarges the newly selected event tile from 1 to 1.05 around its centre.
     */
    public ScaleAnimation zoomOutAnimation = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    public Runnable checkClipRunnable;
    public Runnable checkClipDelayedRunnable;

    /**
     * Declared and initialised here and not read anywhere in this class.
     */
    public boolean isLoading = false;

    /**
     * Runs when a user drag comes to rest: if the indicator ended beyond now, back is clicked to
     * return to live; otherwise, in seeking mode, the clip under the indicator plays. Either way
     * the drag state is cleared.
     */
    private void resumeAfterTouch()
    {
        if (userScrolling)
        {
            long offset = viewModel.getOffset(getScrollOffset());
            long limit = System.currentTimeMillis() / 1000;
            // Compares seconds: a ruler time after now has no recording yet.
            if (offset > limit)
            {
                userScrolling = false;
                binding.back.performClick();
            }
            else
            {
                if (PlaybackState.getInstance().isSeeking())
                {
                    seekToCurrentClip();
                }
                userScrolling = false;
            }
        }
    }

    /**
     * The same beyond-now check as resumeAfterTouch, without playing a clip or requiring a drag.
     */
    private void checkClipDelayed()
    {
        long offset = viewModel.getOffset(getScrollOffset());
        long limit = System.currentTimeMillis() / 1000;
        if (offset > limit)
        {
            userScrolling = false;
            binding.back.performClick();
        }
    }

    /**
     * Loads the available event types; showEventDialog then opens the filter dialog with them.
     */
    private void requestDeviceRefresh(View view)
    {
        showLoading();
        viewModel.loadEventTypes();
    }

    private void toggleFeedbackDialog(View view)
    {
        // Acts as a toggle: open closes it and removes the mask; closed switches to the finest
        // TenMin zoom before showing it so that the time can be picked precisely.
        if (smartFeedbackDialog.isAdded())
        {
            binding.rltMask.setVisibility(View.GONE);
            smartFeedbackDialog.dismiss();
        }
        else
        {
            binding.rltMask.setVisibility(View.VISIBLE);
            applyZoom(RecordType.Type_6, Granularity.TenMin);
            smartFeedbackDialog.showDialog(requireActivity().getSupportFragmentManager());
        }
    }

    public final void initFeedbackDialog()
    {
        smartFeedbackDialog.setListener(new SmartFeedbackDialog.FeedbackListener()
        {
            @Override
            public void onNext()
            {
                smartFeedbackDialog.dismiss();
                binding.rltMask.setVisibility(View.GONE);
                // The second under the indicator is sent with the space and device ids, which ties
                // the feedback to that moment.
                long offsetSecond = viewModel.getOffset(getScrollOffset());
                algorithmFeedbackDialog.setArguments(DeviceManager.getInstance().currentDevice.getSpace_id(), DeviceManager.getInstance().currentDevice.getDevice_id(), offsetSecond);
                algorithmFeedbackDialog.showDialog(requireActivity().getSupportFragmentManager());
            }

            @Override
            public void onCancel()
            {
                binding.rltMask.setVisibility(View.GONE);
            }
        });

        binding.btnFeedback.setOnClickListener(view -> toggleFeedbackDialog(view));
        binding.refresh.setOnClickListener(view -> requestDeviceRefresh(view));

        viewModel.eventLiveData.observe(this, event -> showEventDialog(event));
    }

    private void showEventDialog(ResponseEvent event)
    {
        dismissLoading();
        // A null response only closes the loading overlay.
        if (event == null)
        {
            return;
        }
        // Code 1 carries a message to show; only code 0 opens the dialog.
        if (event.getCode() == 1)
        {
            ToastUtils.show(event.getMsg());
            return;
        }

        if (event.code == 0)
        {
            EventDialog eventDialog = new EventDialog(getContext());
            eventDialog.setOnEventSelectListener(new EventDialog.OnEventListener()
            {
                // Choosing an event filter or clearing all filters reloads the same day's slots;
                // today uses the current moment as query time.
                @Override
                public void onEventChosen(ResponseEvent.Datadata.BaseEventsdata baseEvent)
                {
                    showLoading();
                    if (PlaybackState.getInstance().today == PlaybackState.getInstance().selectedDay)
                    {
                        long me = System.currentTimeMillis() / 1000;
                        viewModel.setDay(me);
                    }
                    else
                    {
                        viewModel.setDay(PlaybackState.getInstance().selectedDay);
                    }
                    viewModel.loadRecordTime(true);
                }

                @Override
                public void onClearChanged(boolean empty)
                {
                    if (empty)
                    {
                        showLoading();
                        if (PlaybackState.getInstance().today == PlaybackState.getInstance().selectedDay)
                        {
                            long me = System.currentTimeMillis() / 1000;
                            viewModel.setDay(me);
                        }
                        else
                        {
                            viewModel.setDay(PlaybackState.getInstance().selectedDay);
                        }
                        viewModel.loadRecordTime(true);
                    }
                }
            });
            // The dialog lists base events and advanced events as two groups.
            eventDialog.addFirstEvents(event.getData().getBase_events());
            eventDialog.addSecondEvents(event.getData().getAdvanced_events());
            eventDialog.show();
        }
    }

    /**
     * Builds the event grid in three columns; each tap plays that event, and the corner icon
     * toggles it for deletion. It starts in browse mode with the delete bar hidden.
     */
    public final void setupEventGrid(List<ResponseRecordEventBean.Datadata.EventListdata> events)
    {
        ((SimpleItemAnimator) binding.eventRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new grid replaces the events, so ticks from an earlier grid are dropped.
        selectedPubIds.clear();
        final RecordEventListAdapter adapter = new RecordEventListAdapter(events);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.eventRecycleView.setLayoutManager(layoutManager);
        binding.eventRecycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
        {
            onRecordEventClick(events, baseQuickAdapter, view, position);
        });

        adapter.addChildClickViewIds(R.id.rightBottomIv);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) ->
        {
            onEventItemSelect(events, baseQuickAdapter, view, position);
        });

        binding.btnAll.setOnClickListener(view -> onSelectAllClick(adapter, events, view));
        binding.btnManage.setOnClickListener(view -> onEditModeClick(adapter, events, view));

        adapter.setSelectionMode(0);
        binding.btnManage.setText("编缉");
        binding.bottom.setVisibility(View.GONE);
    }

    /**
     * Uses the icon's selected state as the previous state: selected removes the pub id,
     * unselected adds it. Then the delete count and the all button are updated and the icon is
     * flipped.
     */
    private void onEventItemSelect(List<ResponseRecordEventBean.Datadata.EventListdata> events, BaseQuickAdapter adapter, View view, int pos)
    {
        boolean isSelected = view.isSelected();
        if (isSelected)
        {
            selectedPubIds.remove(events.get(pos).getPub_id());
        }
        else
        {
            selectedPubIds.add(events.get(pos).getPub_id());
        }
        if (selectedPubIds.size() > 0)
        {
            binding.btnDelete.setEnabled(true);
            // The button shows how many items are ticked, and it is enabled only when at least one
            // is.
            binding.btnDelete.setText("删除（" + selectedPubIds.size() + "）");
        }
        else
        {
            binding.btnDelete.setEnabled(false);
            binding.btnDelete.setText("删除");
        }
        // The all button lights up only when every event in the grid is ticked.
        if (selectedPubIds.size() == events.size())
        {
            binding.btnAll.setSelected(true);
        }
        else
        {
            binding.btnAll.setSelected(false);
        }

        boolean choosed = !isSelected;
        view.setSelected(choosed);
    }

    /**
     * 选择全部
     **/
    private void onSelectAllClick(RecordEventListAdapter adapter, final List<ResponseRecordEventBean.Datadata.EventListdata> events, View view)
    {
        // The button's state before the click decides: selected clears all ticks, unselected ticks
        // every event. The adapter redraws the whole range.
        if (view.isSelected())
        {
            selectedPubIds.clear();
            adapter.setSelectedPubIds(selectedPubIds);
            adapter.notifyItemRangeChanged(0, events.size());
            binding.btnDelete.setText("删除");
        }
        else
        {
            selectedPubIds.clear();
            for (ResponseRecordEventBean.Datadata.EventListdata e : events)
            {
                selectedPubIds.add(e.getPub_id());
            }
            binding.btnDelete.setText("删除（" + selectedPubIds.size() + "）");
            adapter.setSelectedPubIds(selectedPubIds);
            adapter.notifyItemRangeChanged(0, events.size());
        }

        // Passes the state before the click, so clearing disables delete and unlights all, and
        // selecting all does the opposite.
        setButtonsEnabled(view.isSelected());
    }

    /**
     * 编辑模式
     **/
    private void onEditModeClick(RecordEventListAdapter adapter, final List<ResponseRecordEventBean.Datadata.EventListdata> events, View view)
    {
        // Mode 0 is browse, mode 1 is edit; entering edit starts with nothing ticked and shows the
        // delete bar.
        if (adapter.getSelectionMode() == 0)
        {
            selectedPubIds.clear();
            binding.btnAll.setSelected(false);
            binding.btnManage.setText("取消");
            binding.btnDelete.setText("删除");
            binding.btnDelete.setEnabled(false);
            adapter.setSelectionMode(1);
            binding.bottom.setVisibility(View.VISIBLE);
        }
        else if (adapter.getSelectionMode() == 1)
        {
            binding.btnManage.setText("编缉");
            adapter.setSelectionMode(0);
            binding.bottom.setVisibility(View.GONE);
        }
        adapter.notifyItemRangeChanged(0, events.size());
    }

    public void setButtonsEnabled(boolean unselected)
    {
        // Both controls are set to the opposite of the argument, the all button's state before
        // onSelectAllClick acted.
        binding.btnDelete.setEnabled(!unselected);
        binding.btnAll.setSelected(!unselected);
    }

    /**
     * 删除逻辑
     **/
    public void observeDeleteResult()
    {
        binding.tvAll.setOnClickListener(view -> selectAll(view));
        binding.btnDelete.setOnClickListener(view -> showDeleteConfirm(view));

        // Only code 0 counts as success; a null response also shows the failure toast.
        viewModel.deleteLiveData.observe(getViewLifecycleOwner(), new Observer<BaseResponse>()
        {
            @Override
            public void onChanged(BaseResponse baseResponse)
            {
                if (baseResponse == null)
                {
                    ToastUtils.show("删除失败");
                    return;
                }

                if (baseResponse.getCode() == 0)
                {
                    ToastUtils.show("删除成功");
                    binding.btnDelete.setEnabled(false);
                    binding.btnAll.setSelected(false);
                    // Clicking the live button leaves the event grid and resumes from the ruler,
                    // and the reload drops the deleted recordings from the slots.
                    binding.btnLive.performClick();
                    viewModel.loadRecordTime(true);
                }
                else
                {
                    ToastUtils.show(baseResponse.getMsg());
                }
            }
        });
    }

    private void selectAll(View view)
    {
        // The text label acts as a second trigger for the all button.
        binding.btnAll.performClick();
    }

    private void showDeleteConfirm(View view)
    {
        CenterTipDialog centerTipDialog = new CenterTipDialog(getContext());
        centerTipDialog.setTitleText("温馨提示");
        centerTipDialog.setContentText("视频将会被永久删除，无法找回");
        // Deletion starts only after the warning dialog is confirmed.
        centerTipDialog.setListener(() -> deleteSelectedEvents(centerTipDialog));
        centerTipDialog.show();
    }

    private void deleteSelectedEvents(CenterTipDialog centerTipDialog)
    {
        centerTipDialog.dismiss();
        showLoading();
        RequestDeleteEventVideoBean deleteBean = new RequestDeleteEventVideoBean();
        deleteBean.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
        // Sends the shared ticked list as it stands at confirm time.
        deleteBean.setPub_ids(selectedPubIds);
        viewModel.deleteEventVideo(deleteBean);
    }

    public final void observeCloudStatus()
    {
        // Filled by the loadUserEffective call in onResume.
        viewModel.effectiveLiveData.observe(getViewLifecycleOwner(), effective -> showCloudStatus(effective));
        binding.llCloudSpace.setOnClickListener(view -> openStorageCloud(view));
        binding.rltAlgoStatus.setOnClickListener(view -> openAlgoActivation(view));

        binding.ivGoAlgoStatus.setOnClickListener(view -> openHomeTab(view));
    }

    /**
     * 云空间
     **/
    private void showCloudStatus(ResponseUserEffective effective)
    {
        // No data shows both labels as not activated in white.
        if (effective == null || effective.getData() == null)
        {
            binding.tvCloudSpace.setText("未开通");
            binding.tvCloudSpace.setTextColor(getResources().getColor(R.color.white, getActivity().getTheme()));
            binding.tvAlgoStatus.setText("未开通");
            binding.tvAlgoStatus.setTextColor(getResources().getColor(R.color.white, getActivity().getTheme()));
            return;
        }

        ResponseUserEffective.Datadata.Sclouddata cloud = effective.getData().getScloud();

        if (cloud != null && cloud.getTtl() > 0)
        {
            //剩余天数
            int day = 1;
            // Remaining time is shown in whole days, never below 1. Example: ttl 200000 seconds is
            // about 2.31 days and shows 2; any ttl from 1 to 86400 shows 1.
            if (cloud.getTtl() > (24 * 60 * 60))
            {
                day = Math.round(1.0f * cloud.getTtl() / (24 * 60 * 60));
            }
            binding.tvCloudSpace.setText("剩余" + (day) + "天");
            binding.tvCloudSpace.setTextColor(getResources().getColor(R.color.colorFFB6B8, getActivity().getTheme()));

        }
        else
        {
            binding.tvCloudSpace.setText("未开通");
            binding.tvCloudSpace.setTextColor(getResources().getColor(R.color.white, getActivity().getTheme()));
        }

        //算法状态
        List skuList = effective.getData().getSku_list();
        // Algorithm status counts the active SKU entries, with an empty or missing list shown as
        // not activated.
        if (skuList == null || skuList.size() == 0)
        {
            binding.tvAlgoStatus.setText("未开通");
            binding.tvAlgoStatus.setTextColor(getResources().getColor(R.color.white, getActivity().getTheme()));
        }
        else
        {
            binding.tvAlgoStatus.setText("已开通" + skuList.size() + "项");
            binding.tvAlgoStatus.setTextColor(getResources().getColor(R.color.colorFFB6B8, getActivity().getTheme()));
        }
    }

    private void openAlgoActivation(View view)
    {
        Intent intent = new Intent(getActivity(), SmartAlgoActivationActivity.class);
        startActivity(intent);
    }

    public static void openHomeTab(View view)
    {
        // Opens the home route on tab index 3.
        ARouter.getInstance().build("/app/home").withInt("PageIndex", 3).navigation();
    }

    public static void openStorageCloud(View view)
    {
        // Opens the cloud-storage purchase page for the current device.
        ARouter.getInstance().build("/order/storagecloud/home").withString("device_id", DeviceManager.getInstance().currentDevice.device_id).navigation();
    }

    public static void dismissOffLaneDialog(OffLaneDialog dialog)
    {
        dialog.dismiss();
    }

    private void showTitleText(String s)
    {
        binding.tvCalendar.setText(s);
    }

    private void showRecordCount(Integer count)
    {
        binding.totalRecordCount.setText("共计" + count + "个录像");
    }

    public final void initPlayRequest()
    {
        StreamBean streamBean = new StreamBean();
        streamBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        streamBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        // Starts the SD-card info load, whose result drives the empty-layout choice for local
        // playback.
        viewModel.loadSdCard(streamBean);
        long time = System.currentTimeMillis();
        time = time / 1000;
        viewModel.setDay(time);
        Date date = new Date();
        // selectedDay and today start from the same value, so every today-versus-past check begins
        // in live mode; day steps then move selectedDay by 86400.
        PlaybackState.getInstance().selectedDay = DateFormatter.getTodayMillis() / 1000;
        PlaybackState.getInstance().today = DateFormatter.getTodayMillis() / 1000;
    }

    private void onSdCardInfo(ResponseSdCardBean response)
    {
        // A null response keeps the previous card info.
        if (response != null)
        {
            sdCardData = response.getData();
        }
    }

    public static RecordPlayUiFragment newInstance()
    {
        RecordPlayUiFragment fragment = new RecordPlayUiFragment();
        return fragment;
    }

}
