// Stand-in for xfans VoiceWaveView (me.xfans.lib:voicewaveview, not served), written from the app's
// calls: a row of bars with the given heights that pulse while started.
package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VoiceWaveView extends View {
    private final List<Integer> bars = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int frame;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#00D3D0"));
    }

    public void addBar(int height) {
        bars.add(height);
        invalidate();
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        frame = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bars.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float slot = getWidth() / (float) bars.size();
        float barWidth = slot / 2;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < bars.size(); i++) {
            float scale = running ? 0.5f + 0.5f * (float) Math.abs(Math.sin((frame + i) / 4.0)) : 1f;
            float half = bars.get(i) * density * scale / 2;
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, paint);
        }
        if (running) {
            frame++;
            postInvalidateDelayed(50);
        }
    }
}
