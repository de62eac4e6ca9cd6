package dev.icerock.moko.mvvm.dispatcher;

import com.ixvonix.lib.ff;
import com.ixvonix.lib.kf;
import com.ixvonix.lib.lf;
import com.ixvonix.lib.mf;
import com.ixvonix.lib.vf;

public final class EventsDispatcherBindObserverClosure implements kf {
    /**
     * Runs on each resume, paired with the pause handler below.
     */
    @vf(ff.a.ON_RESUME)
    public final void connectListener() {
        throw null;
    }

    @vf(ff.a.ON_PAUSE)
    public final void disconnectListener() {
        throw null;
    }

    // Unregisters this observer once the owner's lifecycle is destroyed.
    @vf(ff.a.ON_DESTROY)
    public final void onDestroyed(lf source) {
        ((mf) source.getLifecycle()).b_3.remove(this);
    }
}
