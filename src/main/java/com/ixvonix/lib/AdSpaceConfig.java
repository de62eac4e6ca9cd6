/*
 * Groups a list of ads under one named space, loads them, and on show picks one ad to display,
 * subject to a cooldown and a show-frequency check. Loading and picking each have two modes,
 * chosen by isEveryAdReady: a cost mode where the highest-cost loaded ad wins, and an order mode
 * where the first loaded ad wins. Each load keeps a countdown timer in timer, and release and
 * notifyDestroyed cancel it. notifyResumed, notifyPaused and notifyDestroyed start and stop the
 * RefreshScheduler that reloads the space while its screen is resumed.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AdSpaceConfig implements AdSource {
    public List<AdType2> ads;
    public CountDownTimer timer;
    public Integer timeoutSeconds;
    public final String name;
    public final AdShowFrequency frequency;
    public final AdFlag cooldown;
    /**
     * Built in the constructor with an AdEventHandler on this space as its refresh action, so
     * refreshes come back to this object.
     */
    public final RefreshScheduler refresher;

    public boolean resumed;

    public AdSpaceConfig(String str, List<AdType2> list, AdShowFrequency adShowFrequency, Integer num, AdFlag adFlag) {
        this.name = str;
        this.ads = list;
        this.frequency = adShowFrequency;
        this.timeoutSeconds = num;
        this.cooldown = adFlag;
        // The frequency object is keyed by the space name, which updateShowFrequency later uses to
        // build its storage key.
        adShowFrequency.key = str;
        RefreshScheduler scheduler = new RefreshScheduler(2);
        scheduler.onRefresh = new AdEventHandler(this, 10);
        this.refresher = scheduler;
    }

    @Override
    public final void load(Context context, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context;
        AdCallback adCallback2 = adCallback;
        KeyValueStore v = AdStorageHolder.store;
        String str = this.name;
        if (v != null) {
            KeyValueStore.logMessage("AdSpace(" + str + ") load");
        }

        // Cost mode runs only when every ad reports supportsCost, or when the list is empty.
        if (isEveryAdReady()) {
            List<AdType2> list = this.ads;
            KeyValueStore v2 = AdStorageHolder.store;
            if (v2 != null) {
                KeyValueStore.logMessage("AdSpace(" + str + ") loadInternalByCost");
            }
            LoadCounter loadCounter = new LoadCounter();
            BestAdHolder bestAdHolder = new BestAdHolder();
            DoneFlag doneFlag = new DoneFlag();
            Integer num = this.timeoutSeconds;
            // timeoutSeconds must be non-null or unboxing throws NullPointerException; the seconds
            // become milliseconds, for example 30 gives 30000, and both timer arguments get the
            // same value.
            long longValue = num.intValue() * 1000L;
            long longValue2 = num.intValue() * 1000L;
            this.timer = new CostLoadTimer(this, doneFlag, bestAdHolder, adCallback2, longValue, longValue2);

            AdLoader adLoader = new AdLoader(list, true);
            // The listener is assigned before reload is called, so it is in place when the loader
            // reports results.
            adLoader.listener = new ImageRequestBuilder(this, context2, loadCounter, bestAdHolder, doneFlag, adCallback2, 3);
            adLoader.reload();
            return;
        }

        List<AdType2> list2 = this.ads;

        KeyValueStore v3 = AdStorageHolder.store;
        if (v3 != null) {
            KeyValueStore.logMessage("AdSpace(" + str + ") loadInternal");
        }

        DoneFlag doneFlag2 = new DoneFlag();
        Integer num2 = this.timeoutSeconds;
        long longValue3 = num2.intValue() * 1000L;
        long longValue4 = num2.intValue() * 1000L;
        // Order mode uses a DoneFlag of its own and no BestAdHolder, since it keeps no best-cost
        // candidate.
        this.timer = new UnlockCountdownTimer(this, doneFlag2, adCallback2, longValue3, longValue4, 0);

        AdLoader adLoader2 = new AdLoader(list2, false);
        adLoader2.listener = new ItemViewHolder(this, context2, doneFlag2, adCallback2, 2);
        adLoader2.reload();
    }

    @Override
    public final void show(Activity activity, AdCallback adCallback) {
        AdCallback callback;
        Intrinsics.checkNotNullParameter(activity, "activity");
        List<AdType2> list = this.ads;

        boolean skip;
        int ready;
        if (!this.cooldown.enabled) {
            ready = 1;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Whole seconds since the last show are compared with the cooldown, and integer
            // division truncates: 59999 ms gives 59, which is still blocked by a 60-second
            // cooldown.
            ready = ((currentTimeMillis - AdFlag.lastShowTime) / 1000 >= AdStorageHolder.cooldownTime ? 1 : 0);
            skip = (ready != 0);
            if (!skip && AdStorageHolder.store != null) {
                AnalyticsLogger.logEvent("ad_not_shown_due_to_cooldown");
            }
        }
        // Because && short-circuits, needToShowAd is not called at all while the cooldown blocks
        // the show.
        if (ready != 0 && this.frequency.needToShowAd(true)) {
            AdSource ad;
            // Order mode takes the first loaded ad in list order.
            if (!this.isEveryAdReady()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        ad = null;
                        break;
                    }
                    Object next = it.next();
                    if (((AdType2) next).isLoaded()) {
                        ad = (AdSource) next;
                        break;
                    }
                }
            } else {
                List<AdType2> list2 = list;
                ArrayList arrayList = new ArrayList();
                for (AdType2 costedAd : list2) {
                    if (costedAd.isLoaded()) {
                        arrayList.add(costedAd);
                    }
                }
                Iterator it2 = arrayList.iterator();
                if (!it2.hasNext()) {
                    ad = null;
                } else {
                    // Pick the loaded ad with the highest cost
                    AdType2 best = (AdType2) it2.next();
                    if (it2.hasNext()) {
                        double d = best.cost;
                        Object next2 = it2.next();
                        AdType2 candidate = (AdType2) next2;
                        double d2 = candidate.cost;
                        while (true) {
                            // Only a strictly higher cost replaces the current best, so ties keep
                            // the earlier ad: costs 1.5, 2.0 and 2.0 pick the first 2.0.
                            if (Double.compare(d, d2) < 0) {
                                best = candidate;
                                d = d2;
                            }
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next3 = it2.next();
                            candidate = (AdType2) next3;
                            d2 = candidate.cost;
                        }
                    }
                    ad = (AdSource) best;
                }
            }

            KeyValueStore v = AdStorageHolder.store;
            String str = this.name;
            if (v != null) {
                KeyValueStore.logMessage("AdSpace(" + str + ") showInternal ad=" + ad);
            }
            // With no loaded ad nothing is shown, yet the show attempt is still recorded below and
            // the caller is told at once that the ad closed.
            if (ad != null) {
                // The caller's callback is wrapped together with this space and the chosen ad
                // before the ad is shown.
                callback = new TaskWrapper(adCallback, this, ad, 0);
                ad.show(activity, callback);
            } else {
                adCallback.onAdClosed();
            }

            KeyValueStore v2 = AdStorageHolder.store;
            if (v2 != null) {
                KeyValueStore.logSpaceState(4, str, null);
            }
            return;
        }

        // When the cooldown or frequency check blocks the show, the caller gets onAdResult with
        // code 1 and then onAdClosed, in that order.
        adCallback.onAdResult(1, null);
        adCallback.onAdClosed();
    }

    /**
     * Returns true for an empty list or when every ad supports cost, and false at the first ad
     * that does not; it does not check whether any ad is loaded.
     */
    public final boolean isEveryAdReady() {
        boolean skip;
        Iterable<AdType2> iterable = this.ads;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            skip = true;
        } else {
            Iterator<AdType2> it = iterable.iterator();
            do {
                if (!it.hasNext()) {
                    return true;
                }
            } while (it.next().supportsCost());
            skip = false;
        }
        return skip;
    }

    public final void notifyDestroyed() {
        KeyValueStore v = AdStorageHolder.store;
        String str = this.name;
        if (v != null) {
            KeyValueStore.logMessage("AdSpace(" + str + ") notifyDestroyed");
        }

        // Unlike notifyPaused, this also resets the retry count and cancels the load timer.
        this.resumed = false;
        RefreshScheduler scheduler = this.refresher;
        scheduler.running = false;
        scheduler.retryCount = 0;
        Handler handler = scheduler.handler.getValue();
        // Passing null removes every pending callback and message on the scheduler's handler, so
        // no queued refresh runs after this.
        handler.removeCallbacksAndMessages(null);

        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void notifyPaused() {
        KeyValueStore v = AdStorageHolder.store;
        String str = this.name;
        if (v != null) {
            KeyValueStore.logMessage("AdSpace(" + str + ") notifyPaused");
        }

        // The retry count and load timer are kept, so a later resume continues from the same
        // state.
        this.resumed = false;
        RefreshScheduler scheduler = this.refresher;
        scheduler.running = false;
        Handler handler = scheduler.handler.getValue();
        handler.removeCallbacksAndMessages(null);
    }

    public final void notifyResumed(FragmentActivity fragmentActivity) {
        KeyValueStore v = AdStorageHolder.store;
        String str = this.name;
        if (v != null) {
            KeyValueStore.logMessage("AdSpace(" + str + ") notifyResumed");
        }

        this.resumed = true;
        RefreshScheduler scheduler = this.refresher;

        // A refresh starts only when auto refresh is on and none is already running, so repeated
        // resumes do not post duplicate tasks; running is set before the post for the same reason.
        if (AdStorageHolder.autoRefresh && !scheduler.running) {
            scheduler.running = true;
            Handler handler = scheduler.handler.getValue();
            handler.post(new TaskRunnable2(10, scheduler, fragmentActivity));
        }
    }

    public final boolean isResumed() {
        return this.resumed;
    }

    /** Marks the space's screen resumed or not, without starting or stopping a refresh. */
    public final void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    /** Shows the space's ad with no one listening to it. */
    public final void show(Activity activity) {
        show(activity, new AdCallback() {
        });
    }

    public final void updateShowFrequency() {
        AdShowFrequency adShowFrequency = this.frequency;
        String str = adShowFrequency.key;
        // With a null key nothing is written; otherwise the key is the prefix plus the name, for
        // example a space named banner writes 0 under AdSystemShowFrequencybanner.
        String str2 = null;
        if (str != null) {
            StringBuilder sb = new StringBuilder("AdSystemShowFrequency");
            sb.append(str);
            str2 = sb.toString();
        }
        if (str2 == null) {
            return;
        }
        KeyValueStore v = AdStorageHolder.store;
        if (v != null) {
            v.persistInt(0, str2);
        }
    }

    public final void setAds(List<AdType2> list) {
        // List.equals compares element by element, so an equal list keeps the current ads and
        // their loaded state; a different list releases the old ads before the swap.
        if (!list.equals(this.ads)) {
            release();
            this.ads = list;
        }
    }

    @Override
    public final boolean isLoaded() {
        boolean skip;
        Iterable<AdType2> iterable = this.ads;
        // An empty list counts as not loaded, and the result is logged before it is returned.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            skip = false;
        } else {
            // Loaded when any of the space's ads is loaded.
            skip = false;
            for (AdType2 ad : iterable) {
                if (ad.isLoaded()) {
                    skip = true;
                    break;
                }
            }
        }

        KeyValueStore v = AdStorageHolder.store;
        String str = this.name;
        if (v != null) {
            KeyValueStore.logMessage("AdSpace(" + str + ") isLoaded=" + skip);
        }

        return skip;
    }

    @Override
    public final void release() {
        // Cancelling the timer first keeps a pending load timeout from firing after release; the
        // ads list itself is kept.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Iterator<AdType2> it = this.ads.iterator();
        while (it.hasNext()) {
            it.next().release();
        }
    }
}
