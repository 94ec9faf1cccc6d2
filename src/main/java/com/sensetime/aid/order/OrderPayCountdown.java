/*
 * Runs a countdown on Android's CountDownTimer that ticks once per second, and provides static
 * helpers that check whether an order is still payable and format the time left as "(mm:ss)". A
 * caller builds the timer with start, attaches a listener, and then starts and stops it through
 * resume and pause, with the running flag tracking whether it is counting. When autoRestart is
 * set, each finish restarts the same timer.
 */
package com.sensetime.aid.order;

import android.os.CountDownTimer;

public final class OrderPayCountdown {

    public interface CountdownListener {
        void onTick(String remainingText);
        void onFinish();
    }

    public static long timeoutMillis = 15 * 60 * 1000;

    public CountDownTimer timer;
    public CountdownListener listener;
    public boolean autoRestart = false;
    public boolean running = false;

    // 格式化剩余支付时间
    public static String formatRemaining(long remainingMillis) {
        // Integer division drops partial seconds: 754999 ms gives 754 s, which splits into 12
        // minutes and 34 seconds, so the result is "(12:34)".
        long totalSeconds = remainingMillis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds - (minutes * 60);
        return "(" + formatMinutesSeconds((int) minutes, (int) seconds) + ")";
    }

    public static String formatMinutesSeconds(int minutes, int seconds) {
        StringBuffer sb = new StringBuffer();
        if (minutes < 10) {
            sb.append("0");
        }
        sb.append(minutes);
        sb.append(":");
        if (seconds < 10) {
            sb.append("0");
        }
        sb.append(seconds);
        return sb.toString();
    }

    // 判断订单是否仍在支付窗口内
    public static boolean isPayable(long createTime, int status) {
        // createTime is in seconds, so the clock is reduced to seconds before subtracting; only
        // status 1 orders inside the window count as payable.
        long passedSeconds = System.currentTimeMillis() / 1000 - createTime;
        return status == 1 && passedSeconds <= timeoutMillis / 1000;
    }

    public void start(long seconds) {
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = formatRemaining(millisUntilFinished);
                if (listener != null) {
                    listener.onTick(text);
                }
            }

            @Override
            public void onFinish() {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                if (autoRestart) {
                    resume();
                }
            }
        };
    }

    public void pause() {
        if (timer != null) {
            timer.cancel();
            running = false;
        }
    }

    public void resume() {
        // CountDownTimer.start restarts from the full duration, so the running guard stops
        // repeated resume calls from resetting a countdown midway; after a pause, resume begins
        // again from the full length.
        if (timer != null && !running) {
            timer.start();
            running = true;
        }
    }

    public void setAutoRestart(boolean enable) {
        this.autoRestart = enable;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void release() {
        // autoRestart is cleared first so that the direct onFinish call below notifies the
        // listener without restarting the timer.
        autoRestart = false;
        timer.onFinish();
        pause();
        timer = null;
        listener = null;
        running = false;
    }
}
