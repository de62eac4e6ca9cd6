/*
 * Zero-argument lambda that, when invoked, measures the time left until endTime, stops the timer
 * and decrements a shared counter. It then reschedules the timer or fires the callback depending
 * on how much time remains.
 */
package com.ixvonix.lib;

import kotlin.Unit;

public final class RetryAction extends KotlinLambda implements ResultProvider {
    public final Callback3 $callback;
    public final Counter $countDownTimer;
    public final long $endTime;
    public final long $millis;
    public final Timer2 $timer;

    public RetryAction(long endTime, Timer2 timer, Counter counter, long millis, Callback3 callback) {
        super(0);
        this.$endTime = endTime;
        this.$timer = timer;
        this.$countDownTimer = counter;
        this.$millis = millis;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        long endTime = this.$endTime;
        Timer2 timer = this.$timer;
        long millis = endTime - timer.currentTime();
        timer.stop();
        this.$countDownTimer.count += -1;
        Callback3 callback3 = this.$callback;
        // With endTime 5000, current time 4200 and $millis 1000, 800 remain, so the timer is reset
        // and scheduled for 800. With 1000 or more remaining, nothing is scheduled or called; with
        // 0 or less, the callback runs at once.
        if (1 <= millis && millis < this.$millis) {
            timer.reset();
            TimerCallback timerCallback = new TimerCallback(callback3, 12);
            this.$timer.schedule(millis, millis, timerCallback);
            return Unit.INSTANCE;
        } else if (millis <= 0) {
            callback3.invoke();
        }
        return Unit.INSTANCE;
    }
}
