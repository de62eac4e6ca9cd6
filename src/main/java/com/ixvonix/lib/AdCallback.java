package com.ixvonix.lib;

/**
 * The app's listener for one ad: every method is optional. Its code grew up with three sets of
 * names for the same events, and an ad layer reports under one set while a callback may listen
 * under another:
 * <ul>
 * <li>loaded: onAdLoaded, onLoaded, onResult(ad), onSuccess(ad);</li>
 * <li>failed (to load or to show): onAdFailed, onAdLoadFailed, onFailed, onLoadFailed, onFail,
 * onError(message), onAdShowFailed(code, message), onFailure(message);</li>
 * <li>shown: onAdShown, onShown, onShow, onDisplayed, onAdDisplayed;</li>
 * <li>the result of a showing (a reward earned; code 1 where a showing without reward counts):
 * onRewarded, onUserEarnedReward, onAdResult, onFailure, onError(code, message), onTaskStarted;</li>
 * <li>clicked: onAdClicked, onClicked, onClick;</li>
 * <li>the showing ended: onAdClosed, onClose, onHidden, onDismiss, onClosed, run.</li>
 * </ul>
 * An event reported under a name that the callback does not override is handed to the first other
 * name of its set that the callback does override (in the order above), once; a name that the
 * callback overrides hears only its own calls. onImpression, onOpened (the ad opened an overlay
 * over the app), onComplete, onCancel and onResult(event) stand alone.
 */
public abstract class AdCallback implements RewardedAdListener {
    private static final int LOADED = 0;
    private static final int FAILED = 1;
    private static final int SHOWN = 2;
    private static final int RESULT = 3;
    private static final int CLICKED = 4;
    private static final int CLOSED = 5;

    private final boolean[] relaying = new boolean[6];
    private final boolean[] unhandled = new boolean[6];

    /**
     * The default body of every name: during a relay of its set it tells the relay that this name
     * is not overridden; otherwise it starts the relay. Returns whether to start one.
     */
    private boolean startRelay(int set) {
        if (relaying[set]) {
            unhandled[set] = true;
            return false;
        }
        relaying[set] = true;
        return true;
    }

    /** Whether the name just tried took the event (it is overridden and did not call super). */
    private boolean taken(int set) {
        boolean taken = !unhandled[set];
        unhandled[set] = false;
        return taken;
    }

    private void relayLoaded(int from, Object ad) {
        if (!startRelay(LOADED)) {
            return;
        }
        try {
            for (int i = 0; i < 4; i++) {
                if (i == from) {
                    continue;
                }
                unhandled[LOADED] = false;
                switch (i) {
                    case 0: onAdLoaded(ad); break;
                    case 1: onLoaded(ad); break;
                    case 2: onResult(ad); break;
                    default: onSuccess(ad); break;
                }
                if (taken(LOADED)) {
                    return;
                }
            }
        } finally {
            relaying[LOADED] = false;
            unhandled[LOADED] = false;
        }
    }

    private void relayFailed(int from, int code, String error) {
        if (!startRelay(FAILED)) {
            return;
        }
        try {
            for (int i = 0; i < 8; i++) {
                if (i == from) {
                    continue;
                }
                unhandled[FAILED] = false;
                switch (i) {
                    case 0: onAdFailed(error); break;
                    case 1: onAdLoadFailed(error); break;
                    case 2: onFailed(error); break;
                    case 3: onLoadFailed(error); break;
                    case 4: onFail(error); break;
                    case 5: onError(error); break;
                    case 6: onAdShowFailed(code, error); break;
                    default: onFailure(error); break;
                }
                if (taken(FAILED)) {
                    return;
                }
            }
        } finally {
            relaying[FAILED] = false;
            unhandled[FAILED] = false;
        }
    }

    private void relayShown(int from) {
        if (!startRelay(SHOWN)) {
            return;
        }
        try {
            for (int i = 0; i < 5; i++) {
                if (i == from) {
                    continue;
                }
                unhandled[SHOWN] = false;
                switch (i) {
                    case 0: onAdShown(); break;
                    case 1: onShown(); break;
                    case 2: onShow(); break;
                    case 3: onDisplayed(); break;
                    default: onAdDisplayed(); break;
                }
                if (taken(SHOWN)) {
                    return;
                }
            }
        } finally {
            relaying[SHOWN] = false;
            unhandled[SHOWN] = false;
        }
    }

    private void relayResult(int from, int code, String type) {
        if (!startRelay(RESULT)) {
            return;
        }
        try {
            for (int i = 0; i < 6; i++) {
                if (i == from) {
                    continue;
                }
                unhandled[RESULT] = false;
                switch (i) {
                    case 0: onRewarded(code, type); break;
                    case 1: onUserEarnedReward(code, type); break;
                    case 2: onAdResult(code, type); break;
                    case 3: onFailure(code, type); break;
                    case 4: onError(code, type); break;
                    default: onTaskStarted(code, type); break;
                }
                if (taken(RESULT)) {
                    return;
                }
            }
        } finally {
            relaying[RESULT] = false;
            unhandled[RESULT] = false;
        }
    }

    private void relayClicked(int from) {
        if (!startRelay(CLICKED)) {
            return;
        }
        try {
            for (int i = 0; i < 3; i++) {
                if (i == from) {
                    continue;
                }
                unhandled[CLICKED] = false;
                switch (i) {
                    case 0: onAdClicked(); break;
                    case 1: onClicked(); break;
                    default: onClick(); break;
                }
                if (taken(CLICKED)) {
                    return;
                }
            }
        } finally {
            relaying[CLICKED] = false;
            unhandled[CLICKED] = false;
        }
    }

    private void relayClosed(int from) {
        if (!startRelay(CLOSED)) {
            return;
        }
        try {
            for (int i = 0; i < 6; i++) {
                if (i == from) {
                    continue;
                }
                unhandled[CLOSED] = false;
                switch (i) {
                    case 0: onAdClosed(); break;
                    case 1: onClose(); break;
                    case 2: onHidden(); break;
                    case 3: onDismiss(); break;
                    case 4: onClosed(); break;
                    default: run(); break;
                }
                if (taken(CLOSED)) {
                    return;
                }
            }
        } finally {
            relaying[CLOSED] = false;
            unhandled[CLOSED] = false;
        }
    }

    public void onAdLoaded(Object ad) {
        relayLoaded(0, ad);
    }

    @Override
    public void onLoaded(Object ad) {
        relayLoaded(1, ad);
    }

    public void onResult(Object ad) {
        relayLoaded(2, ad);
    }

    public void onAdFailed(String error) {
        relayFailed(0, 0, error);
    }

    public void onAdLoadFailed(String error) {
        relayFailed(1, 0, error);
    }

    @Override
    public void onFailed(String error) {
        relayFailed(2, 0, error);
    }

    public void onLoadFailed(String error) {
        relayFailed(3, 0, error);
    }

    public void onFail(String error) {
        relayFailed(4, 0, error);
    }

    public void onError(String error) {
        relayFailed(5, 0, error);
    }

    public void onAdShowFailed(int code, String message) {
        relayFailed(6, code, message);
    }

    public void onAdShown() {
        relayShown(0);
    }

    public void onShown() {
        relayShown(1);
    }

    public void onShow() {
        relayShown(2);
    }

    @Override
    public void onDisplayed() {
        relayShown(3);
    }

    public void onAdDisplayed() {
        relayShown(4);
    }

    @Override
    public void onRewarded(int amount, String type) {
        relayResult(0, amount, type);
    }

    public void onUserEarnedReward(int amount, String type) {
        relayResult(1, amount, type);
    }

    public void onAdResult(int code, String message) {
        relayResult(2, code, message);
    }

    public void onFailure(int code, String message) {
        relayResult(3, code, message);
    }

    public void onError(int code, String message) {
        relayResult(4, code, message);
    }

    public void onAdClicked() {
        relayClicked(0);
    }

    @Override
    public void onClicked() {
        relayClicked(1);
    }

    public void onClick() {
        relayClicked(2);
    }

    public void onAdClosed() {
        relayClosed(0);
    }

    public void onClose() {
        relayClosed(1);
    }

    @Override
    public void onHidden() {
        relayClosed(2);
    }

    public void onDismiss() {
        relayClosed(3);
    }

    public void onSuccess(Object ad) {
        relayLoaded(3, ad);
    }

    public void onFailure(String error) {
        relayFailed(7, 0, error);
    }

    public void onTaskStarted(int amount, String type) {
        relayResult(5, amount, type);
    }

    public void onClosed() {
        relayClosed(4);
    }

    /** The showing ended (the recommend-list finish screen's callbacks name it so). */
    public void run() {
        relayClosed(5);
    }

    @Override
    public void onImpression() {
    }

    public void onOpened() {
    }

    public void onComplete() {
    }

    public void onCancel() {
    }

    public void onResult(String event) {
    }
}
