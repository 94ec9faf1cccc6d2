/*
 * Samples the received-byte counter once a second on a Timer thread and posts the rate to the
 * Handler as a message with what 100 and text such as "12.3 kb/s". start records a baseline and
 * schedules the task. Each updateSpeed turns the change since the previous sample into a rate and
 * then moves the baseline forward.
 */
package app.analytics;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @ Description 网速监听
 */
public class SpeedMonitor {
    public Context context;
    public Handler handler;

    public Timer timer;
    public TimerTask task;

    public long lastTotalBytes = 0;
    public long lastTimeMs = 0;

    public SpeedMonitor(Context context, Handler handler) {
        // The task runs updateSpeed on the Timer's background thread, so the sample fields are
        // written off the main thread and results reach the UI only through the handler.
        task = new TimerTask() {
            @Override
            public void run() {
                updateSpeed();
            }
        };
        this.context = context;
        this.handler = handler;
    }

    /**
     * 更新速度
     */
    public final void updateSpeed() {
        long currentTotalBytes = getRxKilobytes();
        long currentTimeMs = System.currentTimeMillis();
        long timeDeltaMs = currentTimeMs - lastTimeMs;
        // Guards the divisions below; a sample in the same millisecond is skipped without moving
        // the baseline.
        if (timeDeltaMs == 0) return;
        long speedDeltaMs = currentTotalBytes - lastTotalBytes;
        // The rate is in KB/s with one truncated decimal: 130 KB over 1200 ms gives 130000/1200 =
        // 108 and (130000 % 1200) * 10 / 1200 = 4000/1200 = 3, so "108.3 kb/s".
        long speedKBs = (speedDeltaMs * 1000) / timeDeltaMs;
        long speedDecimal = ((speedDeltaMs * 1000) % timeDeltaMs) * 10 / timeDeltaMs;

        lastTimeMs = currentTimeMs;
        lastTotalBytes = currentTotalBytes;

        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 100;
            String speed = String.valueOf(speedKBs) + "." + String.valueOf(speedDecimal) + " kb/s";
            msg.obj = speed;
            handler.sendMessage(msg);
        }
    }

    public void start() {
        // The baseline is taken before scheduling, so the first tick, one second later, measures
        // only traffic after start.
        lastTotalBytes = getRxKilobytes();
        lastTimeMs = System.currentTimeMillis();
        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(task, 1000, 1000);
    }

    public void stop() {
        if (timer != null) timer.cancel();
    }

    public final long getRxKilobytes() {
        // When per-uid stats are unsupported the result is 0. Otherwise the device-wide received
        // total in kilobytes (integer division by 1024) is returned, and the uid value serves only
        // as the support check.
        long totalBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        if (totalBytes == TrafficStats.UNSUPPORTED) totalBytes = 0;
        else totalBytes = TrafficStats.getTotalRxBytes() / 1024;
        return totalBytes;
    }
}
