/*
 * One Consumer class standing in for thirty fixed actions, chosen by kind at construction. Kinds 0
 * and 6 pass a ParseError to a static parser method; 1 to 5 and 24 to 27 cast the argument and
 * call one method on it; 7 to 21 and 23 pass a DiRegistry to a static method; 22 passes the object
 * uncast to FunctionUtils.b; and 28 and every other value pass a Consumer to one of two static
 * InterstitialAdBaseDelegate methods.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Never range-checked: any value outside 0 to 28 takes the default branch rather than failing.
     */
    public final int kind;

    public ConsumerDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Casts are unchecked, so an object of the wrong type throws ClassCastException,
                // while null passes through to the static call.
                AdParser.b((ParseError) obj);
                return;
            case 1:
                ((BannerView) obj).removeAllViews();
                return;
            case 2:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 3:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                return;
            case 4:
                ((BrowserView) obj).closeBrowser();
                return;
            case 5:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 6:
                CompanionParser.a((ParseError) obj);
                return;
            case 7:
                // Cases 7 to 21 each forward the same DiRegistry argument to a different static
                // method; 12 and 13 target the same class, as do 14 to 20.
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            case 8:
                DiBrowserLayer.c((DiRegistry) obj);
                return;
            case 9:
                DiDataCollectorLayer.a((DiRegistry) obj);
                return;
            case 10:
                DiDns.c((DiRegistry) obj);
                return;
            case 11:
                DiLocationAware.b((DiRegistry) obj);
                return;
            case 12:
                DiMacros.p((DiRegistry) obj);
                return;
            case 13:
                DiMacros.l((DiRegistry) obj);
                return;
            case 14:
                DiPlayerLayer.d((DiRegistry) obj);
                return;
            case 15:
                DiPlayerLayer.t((DiRegistry) obj);
                return;
            case 16:
                DiPlayerLayer.k((DiRegistry) obj);
                return;
            case 17:
                DiPlayerLayer.f((DiRegistry) obj);
                return;
            case 18:
                DiPlayerLayer.w((DiRegistry) obj);
                return;
            case 19:
                DiPlayerLayer.b((DiRegistry) obj);
                return;
            case 20:
                DiPlayerLayer.e((DiRegistry) obj);
                return;
            case 21:
                DiWebViewLayer.a((DiRegistry) obj);
                return;
            case 22:
                // The only branch without a cast, so any object, null included, is forwarded.
                FunctionUtils.b(obj);
                return;
            case 23:
                IahbModuleInterface.a((DiRegistry) obj);
                return;
            case 24:
                ((InterstitialAdBaseDelegate) obj).onActivityResume();
                return;
            case 25:
                ((InterstitialAdBaseDelegate) obj).onCloseClicked();
                return;
            case 26:
                ((InterstitialAdBaseDelegate) obj).onActivityFinishing();
                return;
            case 27:
                ((InterstitialAdBaseDelegate) obj).onActivityPause();
                return;
            case 28:
                // Here and in the default branch, the argument itself must be a Consumer.
                InterstitialAdBaseDelegate.g((Consumer) obj);
                return;
            default:
                // Kind 29, any larger value and any negative value all end here.
                InterstitialAdBaseDelegate.e((Consumer) obj);
                return;
        }
    }
}
