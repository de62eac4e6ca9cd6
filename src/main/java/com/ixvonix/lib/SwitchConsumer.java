/*
 * A single Consumer class that stands in for many Smaato SDK callbacks. kind picks which static
 * SDK method to call, target and argument hold two captured values, and the object passed to
 * accept is the third. Each branch casts all three values to the types its method takes, calls it
 * and returns. Any kind outside 0 to 18 falls to the default branch. A kind that does not match
 * the stored objects is only caught when accept runs, as a ClassCastException.
 */
package com.ixvonix.lib;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SwitchConsumer implements Consumer {
    /**
     * Set at construction and chooses the branch in accept. Values 0 through 18 have their own
     * cases; every other value reaches default.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, for example an ArrayXmlClassParser for 0 or
     * a String for 8.
     */
    public final Object target;
    /**
     * Second captured value. Most kinds pass it second, but kind 9 passes it last, after the
     * listener and target.
     */
    public final Object argument;

    /**
     * Types are not checked here, so the caller must pair kind with a target and argument of the
     * types that branch casts to.
     */
    public SwitchConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Most branches pass target, argument, then obj; kind 9 passes obj first.
        switch (this.kind) {
            case 0:
                // obj must be an Exception: it is read as a Throwable and then cast. Kind 14 has
                // the same shape, a parser with an ArrayList and an Exception.
                Throwable th = (Throwable) obj;
                ArrayXmlClassParser.a((ArrayXmlClassParser) this.target, (ArrayList) this.argument, (Exception) th);
                return;
            case 1:
                // Kinds 1 and 12 both pair a delegate with an AdContentView; kind 1 receives a
                // BannerView as obj, while kind 12 receives a Boolean.
                BannerViewDelegate.e((BannerViewDelegate) this.target, (AdContentView) this.argument, (BannerView) obj);
                return;
            case 2:
                // Kinds 2 and 13 carry a Consumer as argument and receive a Boolean. Kind 3
                // instead captures a BannerError and receives a BannerView.
                BannerViewModel.l((BannerViewModel) this.target, (Consumer) this.argument, (Boolean) obj);
                return;
            case 3:
                BannerViewModel.i((BannerViewModel) this.target, (BannerError) this.argument, (BannerView) obj);
                return;
            case 4:
                // Kinds 4 and 5 capture the web request with its response or error, in different
                // positions, and receive the WebViewClientCallback as obj.
                BaseWebViewClient.c((WebResourceRequest) this.target, (WebResourceResponse) this.argument, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 5:
                BaseWebViewClient.b((WebResourceError) this.target, (WebResourceRequest) this.argument, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 6:
                InterstitialCsmBaseDelegate delegate = (InterstitialCsmBaseDelegate) obj;
                // Kinds 6 and 10 both receive an InterstitialCsmBaseDelegate as obj, including
                // kind 10, which uses the rewarded loader.
                InterstitialCsmAdLoader.a((InterstitialCsmAdLoader) this.target, (Network) this.argument, delegate);
                return;
            case 7:
                MediaEvents mediaEvents = (MediaEvents) obj;
                // Kind 7 captures the tracker and VideoProps and receives the MediaEvents.
                OMVideoViewabilityTracker.b((OMVideoViewabilityTracker) this.target, (VideoProps) this.argument, mediaEvents);
                return;
            case 8:
                // Kind 8 captures a String and an Exception and receives a Consumer as obj.
                RegistryXmlParser.d((String) this.target, (Exception) this.argument, (Consumer) obj);
                return;
            case 9:
                EventListener eventListener = (EventListener) obj;
                RewardedAdEventListenerNotifications.f(eventListener, (RewardedAdEventListenerNotifications) this.target, (Throwable) this.argument);
                return;
            case 10:
                InterstitialCsmBaseDelegate delegate2 = (InterstitialCsmBaseDelegate) obj;
                RewardedCsmAdLoader.c((RewardedCsmAdLoader) this.target, (Network) this.argument, delegate2);
                return;
            case 11:
                RichMediaAdContentView.b((RichMediaAdContentView) this.target, (RichMediaWebView) this.argument, (ResizeParams) obj);
                return;
            case 12:
                SmaatoSdkViewDelegate.a((SmaatoSdkViewDelegate) this.target, (AdContentView) this.argument, (Boolean) obj);
                return;
            case 13:
                SmaatoSdkViewModel.e((SmaatoSdkViewModel) this.target, (Consumer) this.argument, (Boolean) obj);
                return;
            case 14:
                VastBeaconParser.a((VastBeaconParser) this.target, (ArrayList) this.argument, (Exception) obj);
                return;
            case 15:
                VastElementPresenterImpl.a((VastElementPresenterImpl) this.target, (VastElementException) this.argument, (VastElementPresenter.Listener) obj);
                return;
            case 16:
                VastEventTracker.a((VastEventTracker) this.target, (PlayerState) this.argument, (List) obj);
                return;
            case 17:
                // Kinds 17 and 18 both receive a ParseResult. Kind 17 captures a
                // Verification.Builder and a list, and kind 18 captures two lists.
                VerificationParser.b((Verification.Builder) this.target, (List) this.argument, (ParseResult) obj);
                return;
            case 18:
                VerificationParser.g((List) this.target, (List) this.argument, (ParseResult) obj);
                return;
            default:
                // Reached by kind 19 and by any value below 0 or above 18. For those, target must
                // be a HashMap or the cast fails.
                VerificationResourceMapper.a((HashMap) this.target, (Verification) this.argument, (JavaScriptResource) obj);
                return;
        }
    }
}
