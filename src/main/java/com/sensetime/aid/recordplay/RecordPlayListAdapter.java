/*
 * Binds one time slot per row of the playback timeline: its label, an event summary with a
 * thumbnail, and a SubsectionView drawn from the slot's end time and clips. Row heights follow
 * PlaybackManager's record type, but they are only rewritten while its paused flag is set, and
 * binding the second-to-last row clears that flag. The row at position 1 also reports its height
 * to the subclass through onFirstItemHeight and shows the end-time label.
 */
package com.sensetime.aid.recordplay;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import recordplay.PlaybackManager;

import timeline.RecordType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.recordplay.bean.RecordPlayBean;
import com.sensetime.aid.thirdview.SubsectionView;

import java.util.List;

import app.util2.AppContext;
import app.util2.DateFormatter;
import app.util2.ScreenUtils;

import app.ui.status.ImageLoader;

public abstract class RecordPlayListAdapter extends BaseQuickAdapter<RecordPlayBean, BaseViewHolder> {

    public RecordPlayListAdapter(List<RecordPlayBean> data) {
        super(R.layout.record_play_list_item, data);
    }

    /**
     * Receives the height of the row at position 1 each time that row is bound, after any height
     * change made in the same pass.
     */
    public abstract void onFirstItemHeight(int height);

    @Override
    public void convert(BaseViewHolder helper, RecordPlayBean item) {
        RecordType recordType = PlaybackManager.getInstance().getRecordType();
        helper.setText(R.id.timeTv, item.getTimeStr());
        // INVISIBLE rather than GONE keeps the space of the event area when a slot has no events.
        if (item.getHourEventListdata().getTotal() == 0) {
            helper.getView(R.id.rlEventContainer).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.rlEventContainer).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvEventNum, item.getHourEventListdata().getTotal() + "个录像");
            ImageLoader.loadRoundedCenterCrop(getContext(), (ImageView) helper.getView(R.id.ivEvent), item.getHourEventListdata().getIcon_url(), ScreenUtils.dpToPx(AppContext.getContext(), 10));
        }

        SubsectionView subsectionView = helper.getView(R.id.subsectionView);
        subsectionView.setEndTime(item.getEndTime());
        subsectionView.setClipsTime(item.getClipsTime());

        if (PlaybackManager.getInstance().isPaused()) {
            int pixelsPerHour = PlaybackManager.getInstance().getPrimaryQuality().getValue();
            int twoPixTime = PlaybackManager.getInstance().getSecondaryQuality().getValue();
            int fivePixTime = PlaybackManager.getInstance().getTertiaryQuality().getValue();
            RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) helper.getView(R.id.rootView).getLayoutParams();
            // Types 0, 3 and 6 take the primary height, 1 and 4 the secondary, and 2 and 5 the
            // tertiary; any other type keeps the row's current height.
            if (recordType == RecordType.Type_0 || recordType == RecordType.Type_3 || recordType == RecordType.Type_6) {
                rlp.height = pixelsPerHour;
            } else if (recordType == RecordType.Type_1 || recordType == RecordType.Type_4) {
                rlp.height = twoPixTime;
            } else if (recordType == RecordType.Type_2 || recordType == RecordType.Type_5) {
                rlp.height = fivePixTime;
            }
            helper.getView(R.id.rootView).setLayoutParams(rlp);
        }

        // Clearing paused once the second-to-last row binds stops further height rewrites until
        // the flag is set again.
        if (getItemPosition(item) == (getData().size() - 2)) {
            PlaybackManager.getInstance().setPaused(false);
        }
        //判定日期显示
        if (getItemPosition(item) == 1) {
            onFirstItemHeight(helper.getView(R.id.rootView).getLayoutParams().height);
            helper.getView(R.id.timeEndTv).setVisibility(View.VISIBLE);
            helper.getView(R.id.topLane).setVisibility(View.VISIBLE);
            // Only the HH:mm part of the formatted end time is shown.
            helper.setText(R.id.timeEndTv, DateFormatter.format(item.getEndTime(), "yyyy-MM-dd HH:mm").split(" ")[1]);
        } else {
            helper.getView(R.id.timeEndTv).setVisibility(View.GONE);
            helper.getView(R.id.topLane).setVisibility(View.GONE);
        }
    }
}
