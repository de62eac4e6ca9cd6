package com.ixvonix.lib;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's ad ticket count as the screens observe it. The saved-game ad ticket data refreshes it
 * from the stored "prefAdTicketCount" after writing a restored count.
 */
public final class AdSpaceOrderHolder {
    public static final kotlin.Lazy<AdSpaceOrderHolder> instance = kotlin.LazyKt.lazy(AdSpaceOrderHolder::new);

    /** The ad space order config, made on first use (AdSpaceConfigSupplier kind 27). */
    public static final kotlin.Lazy<AdSpaceOrderConfig> liveData = kotlin.LazyKt.lazy(() -> (AdSpaceOrderConfig) new AdSpaceConfigSupplier(27).invoke());

    /** The order config the supplier hands out for kinds it does not build. */
    public static final AdSpaceOrderConfig defaultConfig = new AdSpaceOrderConfig();

    public final Count adTicketCount = new Count();

    /** Adds ad tickets that a reward gave to the stored count, and shows the new count. */
    public static void record(int count) {
        int total = Prefs.getPreferences().getInt("prefAdTicketCount", 0) + count;
        Prefs.putInt(total, "prefAdTicketCount");
        instance.getValue().adTicketCount.update(total);
    }

    /** The count; update may be called from any thread. */
    public static final class Count extends MutableLiveData<Integer> {
        public void update(int count) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(count);
            } else {
                postValue(count);
            }
        }
    }
}
