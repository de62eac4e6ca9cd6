/*
 * Ties one session to a shared loader: load hands the session and a new LoadCallback to the
 * loader's dispatcher.
 */
package com.ixvonix.lib;

public final class LoaderSession {
    public final AdLoader concurrentLoader;
    public final SessionCallback listener;
    public int pinnedState;
    public Object result;
    public final AdType2 session;

    public LoaderSession(AdType2 adType2, AdLoader adLoader) {
        dq0.j(adLoader, "concurrentLoader");
        this.session = adType2;
        this.concurrentLoader = adLoader;
        this.listener = new SessionCallback(this, 4);
    }

    public final void load(AdCallback adCallback) {
        LoadDispatcher dispatcher = (LoadDispatcher) concurrentLoader.listener;
        // With no dispatcher, load does nothing: pinnedState is left as it was and the callback
        // never runs.
        if (dispatcher != null) {
            pinnedState = 0;
            LoadCallback callback = new LoadCallback(this, adCallback, 5);
            dispatcher.dispatch(session, callback);
        }
    }
}
