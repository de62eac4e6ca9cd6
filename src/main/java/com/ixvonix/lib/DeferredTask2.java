/*
 * Packages one deferred call as a Runnable. Each constructor stores up to six argument objects and
 * a case index, and run later casts those objects back to the parameter types of one of seven
 * static methods, picked by that index, and calls it. All seven cases share the same six argument
 * fields, so which field holds which argument differs per case. The constructor used must
 * therefore match the case index, or run fails with a ClassCastException. Cases 1, 3 and 4 have
 * dedicated constructors that fix the index; every other case goes through the general
 * seven-argument constructor.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import java.util.Map;

public final class DeferredTask2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 5 each have their own branch; any other value,
     * negative ones included, falls to the default branch that calls
     * com.ironsource.mediationsdk.l.b.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object context;
    public final Object secondArg;
    public final Object target;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The field mapping here is fixed whatever caseIndex is: runner goes to target, mediatorId to
     * firstArg, mediatorClassName to secondArg, signalProvider to context and signalParameters to
     * thirdArg. The parameter names fit only some cases; for case 0, for example, the object
     * passed as signalProvider must be an Activity and signalParameters a ViewGroup.
     */
    public DeferredTask2(Object runner, Object mediatorId, Object mediatorClassName, Object signalProvider, Object signalParameters, Object activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = runner;
        this.firstArg = mediatorId;
        this.secondArg = mediatorClassName;
        this.context = signalProvider;
        this.thirdArg = signalParameters;
        this.fourthArg = activity;
    }

    @Override
    public final void run() {
        // Each branch returns right after its single call, so one run executes exactly one target
        // method. The argument order differs per branch: case 3 passes target third, and case 4
        // passes context uncast as the second argument.
        switch (this.caseIndex) {
            case 0:
                MaxFullscreenAdImpl.e((MaxFullscreenAdImpl) this.target, (String) this.firstArg, (String) this.secondArg, (Activity) this.context, (ViewGroup) this.thirdArg, (Lifecycle) this.fourthArg);
                return;
            case 1:
                // The Activity is read from context but passed last, matching how the case 1
                // constructor stores it.
                MediationServiceImpl.e((MediationServiceImpl) this.target, (com.applovin.impl.g4) this.firstArg, (com.applovin.impl.mediation.h) this.secondArg, (MaxAdapterParametersImpl) this.thirdArg, (com.applovin.impl.r4) this.fourthArg, (Activity) this.context);
                return;
            case 2:
                VungleWebClient.b((WebViewAPI.MraidDelegate) this.target, (String) this.firstArg, (kotlinx.serialization.json.c) this.secondArg, (Handler) this.context, (VungleWebClient) this.thirdArg, (WebView) this.fourthArg);
                return;
            case 3:
                com.applovin.impl.mediation.ads.a.b((String) this.firstArg, (String) this.secondArg, (MaxAdFormat) this.target, (String) this.context, (com.applovin.impl.sdk.k) this.thirdArg, (String) this.fourthArg);
                return;
            case 4:
                com.my.tracker.obfuscated.e.b((com.my.tracker.obfuscated.e) this.target, this.context, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Map) this.fourthArg);
                return;
            case 5:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.target, (MaxSignalProvider) this.firstArg, (MaxAdapterSignalCollectionParameters) this.secondArg, (Activity) this.context, (com.applovin.impl.r4) this.thirdArg, (com.applovin.impl.g4) this.fourthArg);
                return;
            // Reached for case 6 and for any index outside 0 to 6, so a wrong index built through
            // the general constructor ends up here and fails on the casts.
            default:
                com.ironsource.mediationsdk.l.b((IronSourceBannerLayout) this.target, (View) this.firstArg, (ISBannerSize) this.secondArg, (Context) this.context, (FrameLayout.LayoutParams) this.thirdArg, (com.ironsource.d8) this.fourthArg);
                return;
        }
    }

    /**
     * Fixes caseIndex to 1 and stores the activity in context, so it lines up with the Activity
     * cast in the case 1 branch of run.
     */
    public DeferredTask2(MediationServiceImpl mediationServiceImpl, com.applovin.impl.g4 adapterInfo, com.applovin.impl.mediation.h adapter, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.r4 callback, Activity activity) {
        this.caseIndex = 1;
        this.target = mediationServiceImpl;
        this.firstArg = adapterInfo;
        this.secondArg = adapter;
        this.thirdArg = maxAdapterParametersImpl;
        this.fourthArg = callback;
        this.context = activity;
    }

    /**
     * Fixes caseIndex to 3. Here target holds the ad format and context holds a plain String,
     * matching the casts in the case 3 branch.
     */
    public DeferredTask2(String firstValue, String secondValue, MaxAdFormat maxAdFormat, String thirdValue, com.applovin.impl.sdk.k sdk, String fourthValue) {
        this.caseIndex = 3;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.target = maxAdFormat;
        this.context = thirdValue;
        this.thirdArg = sdk;
        this.fourthArg = fourthValue;
    }

    /**
     * Fixes caseIndex to 4. source goes into context, which run passes on without a cast, so any
     * object type is accepted there.
     */
    public DeferredTask2(com.my.tracker.obfuscated.e tracker, Object source, String firstValue, String secondValue, String thirdValue, Map values) {
        this.caseIndex = 4;
        this.target = tracker;
        this.context = source;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
        this.fourthArg = values;
    }
}
