package com.example.h5;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import listeners.ItemCountDownListener;

/**
 * Shows the time left of an open one-minute order as mm:ss. startCountDown is given the seconds
 * already passed since the order opened; at zero the listener is told once.
 */
public class CountDownView extends AppCompatTextView {
    /** 订单时长（秒） */
    public static final int ORDER_SECONDS = 60;

    public CountDownTimer timer;
    public ItemCountDownListener listener;
    /** 结束时间（SystemClock.elapsedRealtime 毫秒），0 表示没有进行中的倒计时 */
    public long finishAt = 0;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAddCountDownListener(ItemCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Restarts the countdown of this view (a recycled row drops its previous one). An order already
     * past its time shows 00:00 and does not tell the listener.
     */
    public void startCountDown(int elapsedSeconds) {
        cancelCountDown();
        // A negative value counts as zero. For example, 15 s passed leaves 45, and 75 s passed
        // leaves -15, shown as 00:00.
        int left = ORDER_SECONDS - Math.max(0, elapsedSeconds);
        if (left <= 0) {
            finishAt = 0;
            showSeconds(0);
            return;
        }
        // An absolute end on the monotonic clock lets a reattached row resume with the right time
        // left.
        finishAt = SystemClock.elapsedRealtime() + left * 1000L;
        runCountDown();
    }

    /**
     * Counts down to finishAt. The timer only runs while the view is in a window; a row that comes
     * back on screen picks up where it is.
     */
    public void runCountDown() {
        // This is already past when a row comes back after its end; the listener is then told
        // here.
        long leftMillis = finishAt - SystemClock.elapsedRealtime();
        if (leftMillis <= 0) {
            finishCountDown();
            return;
        }
        // Rounds up so a part second shows as a whole one: 44,001 ms shows 00:45.
        showSeconds((int) ((leftMillis + 999) / 1000));
        timer = new CountDownTimer(leftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSeconds((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Cleared first, so the finished timer is not taken for a running one.
                timer = null;
                finishCountDown();
            }
        };
        timer.start();
    }

    public void finishCountDown() {
        finishAt = 0;
        showSeconds(0);
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void showSeconds(int seconds) {
        // For example, 45 shows 00:45 and 60 shows 01:00.
        setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /**
     * A row of a settled order hides this view: a countdown left from the row's previous order
     * stops.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            cancelCountDown();
            finishAt = 0;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only resumes a countdown that is still pending and not already running.
        if (finishAt > 0 && timer == null) {
            runCountDown();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks off screen; finishAt stays, so onAttachedToWindow can resume.
        cancelCountDown();
    }
}
