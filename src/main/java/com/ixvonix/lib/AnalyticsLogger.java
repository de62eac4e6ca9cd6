package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.HotWords;
import com.norsalix.art.request.ResultData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's analytics events, sent to Firebase Analytics under the application's context. An event
 * logged before the application exists is dropped. The holders (AnalyticsHub, AnalyticsHolder)
 * keep an instance for the callers that pass one.
 */
public final class AnalyticsLogger implements Callback<ResultData<HotWords>> {

    /** What an instance stands for (AnalyticsHub's logger is one; 13 and up are identity keys). */
    public final int kind;

    /** The coroutine context key under which a CoroutineJob is held (kotlinx's Job.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key<CoroutineJob> jobKey =
            new kotlin.coroutines.CoroutineContext.Key<CoroutineJob>() {};

    /**
     * The event calls' holder as the Kotlin-born callers name it before a call (AnalyticsHub has
     * static members only, so no instance is kept).
     */
    public static final AnalyticsHub hub = null;

    public AnalyticsLogger() {
        this(0);
    }

    public AnalyticsLogger(int kind) {
        this.kind = kind;
    }

    /** The ad kind an ad config's type name stands for ("admob_ins_ad" and the like). */
    public static AdKind adTypeFromName(String name) {
        return AdKind.fromName(name);
    }

    /** Whether an ad config's type name stands for an ad kind that the app knows. */
    public static boolean isKnownType(String name) {
        return AdKind.fromName(name) != AdKind.AD_TYPE_INVALID;
    }

    public static void logEvent(Bundle params, String event) {
        Context context = PaintingApplication.appContext;
        if (context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /** An event with its parameters, through this logger. */
    public void log(Bundle params, String event) {
        logEvent(params, event);
    }

    public static void logEvent(String event) {
        logEvent(new Bundle(), event);
    }

    /**
     * Sends what is held of the logged events (now: at once). Each event goes to Firebase
     * Analytics as it is logged, which dispatches it itself, so nothing is held here to send.
     */
    public static void flush(boolean now) {
    }

    /**
     * An ad event (its code's name in lower case, e.g. "ad_event_code_reward"), with the placement
     * it happened at when there is one and whether the placement's ad is a rewarded one.
     */
    public void logAdEvent(AdEventCodes code, String placement, boolean rewarded) {
        Bundle params = new Bundle();
        if (placement != null) {
            params.putString("placement", placement);
        }
        params.putBoolean("reward_ad", rewarded);
        logEvent(params, code.name().toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * The ad event as Kotlin callers with default arguments reach it: defaults' bits 2 and 4 leave
     * rewarded and placement at their defaults (false, none); extra is not used.
     */
    public static void logAdEvent(AnalyticsLogger logger, AdEventCodes code, boolean rewarded, String placement, Object extra, int defaults) {
        (logger != null ? logger : AnalyticsHolder.analytics).logAdEvent(
                code, (defaults & 4) != 0 ? null : placement, (defaults & 2) == 0 && rewarded);
    }

    /** The reward of a rewarded ad of the placement (e.g. "pumpkin", "diamond") was earned. */
    public void trackReward(String placement) {
        logAdEvent(AdEventCodes.AD_EVENT_CODE_REWARD, placement, true);
    }

    /** An unlock by ad from the source (e.g. "unlock") was granted, or declined. */
    public void logUnlockGranted(String source) {
        sendStringEvent("source", source, "unlock_granted");
    }

    public void logUnlockDeclined(String source) {
        sendStringEvent("source", source, "unlock_declined");
    }

    /** A task's picture was tapped in a list (after the screen's own "Image_onClick"), by its id. */
    public static void logImageClick(String taskId) {
        sendStringEvent("cardName", taskId, "Card_onClick");
    }

    /** An ad of the placement was shown. */
    public void logAdImpression(String placement) {
        logAdEvent(AdEventCodes.AD_EVENT_CODE_DISPLAYED, placement, false);
    }

    /** An event with one string parameter. */
    public static void sendStringEvent(String key, String value, String event) {
        Bundle params = new Bundle();
        params.putString(key, value);
        logEvent(params, event);
    }

    /** An event with two string parameters. */
    public static void logEvent(String key1, String value1, String key2, String value2, String event) {
        Bundle params = new Bundle();
        params.putString(key1, value1);
        params.putString(key2, value2);
        logEvent(params, event);
    }

    /**
     * Kind 16: the search page's hot words from the content server (the library screen asks when
     * its search button shows); they replace the words held (the built-in ones at first).
     */
    @Override
    public void onResponse(Call<ResultData<HotWords>> call, Response<ResultData<HotWords>> response) {
        ResultData<HotWords> body = response.body();
        if (body != null && body.errorCode == 0 && body.data instanceof HotWords) {
            List<?> tags = ((HotWords) body.data).getHotTags();
            if (!tags.isEmpty()) {
                HotWordStore.hotWordsLiveData.postValue(tags);
            }
        }
    }

    /** Kind 16: the hot words held stay. */
    @Override
    public void onFailure(Call<ResultData<HotWords>> call, Throwable error) {
    }
}
