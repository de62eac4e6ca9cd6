/*
 * Passes the stored time to the timer's elapsed callback only when the counter is positive and
 * always to its done callback, then stops and releases the timer and sets its state to 1.
 */
package com.ixvonix.lib;

import kotlin.Unit;

public final class Callback3 extends KotlinLambda implements ResultProvider {
public final Counter counter;
public final Timer2 timer;
public final long time;


public Callback3(Counter counter, Timer2 timer, long time) {
super(0);
this.counter = counter;
this.timer = timer;
this.time = time;
}

@Override
public final Object invoke() {
long count = counter.count;
long time = this.time;
if (count > 0) {
timer.onElapsed.invoke(time);
}
timer.onDone.invoke(time);
timer.stop();
timer.release();
timer.state = 1;
return Unit.INSTANCE;
}
}
