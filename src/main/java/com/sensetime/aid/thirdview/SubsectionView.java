/*
 * A text view that draws a vertical timeline bar: a full-height track line through its horizontal
 * center, with a line in a second color laid over it for each recorded clip. setClipsTime stores
 * the clips and redraws. setEndTime stores endTime without redrawing, so a new endTime shows on
 * the next redraw. The vertical scale comes from the granularity held by PlaybackManager's
 * singleton; with no clips or no granularity, only the track is drawn.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import recordplay.PlaybackManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordTimeBean;

import java.util.List;

public class SubsectionView extends AppCompatTextView {

    public long endTime;

    public SubsectionView(Context context) {
        super(context);
    }

    public float width;
    public float height;
    public Paint trackPaint = new Paint();
    public Paint progressPaint = new Paint();

    public SubsectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubsectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        // The stroke width equals the view's width, so a line drawn at the center x fills the view
        // from side to side.
        progressPaint.setStrokeWidth(width);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.color00D3D0));

        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorEBEBEB));
        trackPaint.setStyle(Paint.Style.FILL);

        float mStartX = getWidth() / 2f;
        float mStartY = getY();
        float mStopX = mStartX;
        float mStopY = mStartY + height;
        canvas.drawLine(mStartX, mStartY, mStopX, mStopY, trackPaint);
        canvas.save();
        if (clipsTime == null || clipsTime.size() == 0) {
            return;
        }
        if (PlaybackManager.getInstance().getGranularity() == null) {
            return;
        }
        // The bar spans the granularity value times 60 time units from top to bottom; a value of
        // zero would make the proportion infinite.
        int centerY = PlaybackManager.getInstance().getGranularity().getValue() * 60;
        //换算比例
        float proportion = height / centerY;
        for (ResponseRecordTimeBean.Datadata.Clipsdata clipsBean : clipsTime) {
            String start = clipsBean.getStart_time() + "";
            String stop = clipsBean.getEnd_time() + "";
            //换算起点
            long startY = endTime - clipsBean.getEnd_time();
            //换算终点
            long stopY = endTime - clipsBean.getStart_time();


            float ppStartX = getWidth() / 2f;
            float ppStartY = this.getY() + startY * proportion;
            float ppStopX = ppStartX;
            float ppStopY = this.getY() + stopY * proportion;
            canvas.drawLine(ppStartX, ppStartY, ppStopX, ppStopY, progressPaint);
            canvas.save();
        }
    }

    public List<ResponseRecordTimeBean.Datadata.Clipsdata> clipsTime;

    public void setClipsTime(List<ResponseRecordTimeBean.Datadata.Clipsdata> clipsTime) {
        this.clipsTime = clipsTime;
        invalidate();
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
