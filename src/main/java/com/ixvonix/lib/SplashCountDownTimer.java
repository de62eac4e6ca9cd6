package com.ixvonix.lib;

import android.os.CountDownTimer;

import com.norsalix.art.activity.SplashActivity;

/**
 * The splash screen's timer: it runs for the end time and moves on to the next screen once the show
 * time has passed, or at the end at the latest; the activity's hasNavigated flag makes that happen
 * once.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final long endTime;
    public final SplashActivity activity;
    public final ThrottleState showTime;

    public SplashCountDownTimer(long endTime, SplashActivity activity, ThrottleState showTime) {
        super(endTime, 100L);
        this.endTime = endTime;
        this.activity = activity;
        this.showTime = showTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (endTime - millisUntilFinished >= showTime.value) {
            moveOn();
        }
    }

    @Override
    public void onFinish() {
        moveOn();
    }

    private void moveOn() {
        if (activity.getHasNavigated() || activity.isFinishing()) {
            return;
        }
        activity.setHasNavigated(true);
        cancel();
        activity.navigateToNextScreen();
    }
}
