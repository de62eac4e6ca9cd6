/*
 * Packs many single-call Smaato SDK actions into one Consumer. The kind fixed at construction
 * picks the action that accept runs on the value it receives. Each case casts the value to the
 * type it expects, then either calls one method on it or passes it to one static helper, and
 * returns. Kinds 0 through 28 are listed; any other kind, negatives included, falls to the video
 * impression call. A value of the wrong type for its kind throws ClassCastException.
 */
package com.ixvonix.lib;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ConsumerDispatcher2 implements Consumer {
   public final int kind;

   public ConsumerDispatcher2(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         // Kind 0 passes a DI registry to a static helper of the rich-media module interface; kind
         // 14 does the same with the UB interface.
         RichMediaLightModuleInterface.i((DiRegistry)value);
         return;
      case 1:
         // Kinds 1 to 3 notify a RichMediaWebView callback, in order, of a lost render process, an
         // error and a finished load.
         RichMediaWebView.Callback renderGoneCallback = (RichMediaWebView.Callback)value;
         renderGoneCallback.onRenderProcessGone();
         return;
      case 2:
         RichMediaWebView.Callback errorCallback = (RichMediaWebView.Callback)value;
         errorCallback.onError();
         return;
      case 3:
         RichMediaWebView.Callback loadedCallback = (RichMediaWebView.Callback)value;
         loadedCallback.onWebViewLoaded();
         return;
      case 4:
         WebView webView = (WebView)value;
         // Kind 4 resets and destroys a WebView through the SDK's helper rather than directly.
         WebViewHelperUtil.resetAndDestroyWebViewSafely(webView);
         return;
      case 5:
         ProgressBar progressBar = (ProgressBar)value;
         // Kinds 5 and 6 pass the browser's progress bar to two different static helpers of the
         // SDK browser activity.
         SmaatoSdkBrowserActivity.b(progressBar);
         return;
      case 6:
         ProgressBar browserProgressBar = (ProgressBar)value;
         SmaatoSdkBrowserActivity.i(browserProgressBar);
         return;
      case 7:
         // Kinds 7 to 9 forward a consumer to three static helpers of SmaatoSdkRepository; kinds
         // 12 and 13 do the same for SmaatoSdkViewModel.
         SmaatoSdkRepository.a((Consumer)value);
         return;
      case 8:
         SmaatoSdkRepository.f((Consumer)value);
         return;
      case 9:
         SmaatoSdkRepository.j((Consumer)value);
         return;
      case 10:
         AdContentView adContentView = (AdContentView)value;
         // Kind 10 destroys an ad content view, and kind 11 stops a visibility observer.
         adContentView.destroy();
         return;
      case 11:
         ViewVisibilityObserver visibilityObserver = (ViewVisibilityObserver)value;
         visibilityObserver.finishObserving();
         return;
      case 12:
         SmaatoSdkViewModel.f((Consumer)value);
         return;
      case 13:
         SmaatoSdkViewModel.d((Consumer)value);
         return;
      case 14:
         UbCommonInterface.b((DiRegistry)value);
         return;
      case 15:
         // Kinds 15 and 16 signal a presenter listener; kinds 17 to 21 act on the presenter itself
         // (detaching the view, a configuration change, content loaded, content starting to load,
         // render process gone).
         VastElementPresenter.Listener renderGoneListener = (VastElementPresenter.Listener)value;
         renderGoneListener.onRenderProcessGone();
         return;
      case 16:
         VastElementPresenter.Listener renderedListener = (VastElementPresenter.Listener)value;
         renderedListener.onVastElementRendered();
         return;
      case 17:
         VastElementPresenter detachedPresenter = (VastElementPresenter)value;
         detachedPresenter.detachView();
         return;
      case 18:
         VastElementPresenter configPresenter = (VastElementPresenter)value;
         configPresenter.onConfigurationChanged();
         return;
      case 19:
         VastElementPresenter loadedPresenter = (VastElementPresenter)value;
         loadedPresenter.onContentLoaded();
         return;
      case 20:
         VastElementPresenter loadingPresenter = (VastElementPresenter)value;
         loadingPresenter.onContentStartedToLoad();
         return;
      case 21:
         VastElementPresenter renderGonePresenter = (VastElementPresenter)value;
         renderGonePresenter.onRenderProcessGone();
         return;
      case 22:
         VideoPlayerView videoPlayerView = (VideoPlayerView)value;
         // Kind 22 hands a video player view to a static helper of the VAST ad player view.
         VastVideoAdPlayerView.a(videoPlayerView);
         return;
      case 23:
         // Kinds 23 to 28 and the default each report one playback event to a VastVideoPlayer
         // event listener.
         VastVideoPlayer.EventListener companionListener = (VastVideoPlayer.EventListener)value;
         companionListener.onCompanionShown();
         return;
      case 24:
         VastVideoPlayer.EventListener unmuteListener = (VastVideoPlayer.EventListener)value;
         unmuteListener.onUnmute();
         return;
      case 25:
         VastVideoPlayer.EventListener clickListener = (VastVideoPlayer.EventListener)value;
         clickListener.onAdClick();
         return;
      case 26:
         VastVideoPlayer.EventListener skipListener = (VastVideoPlayer.EventListener)value;
         skipListener.onSkipped();
         return;
      case 27:
         VastVideoPlayer.EventListener muteListener = (VastVideoPlayer.EventListener)value;
         muteListener.onMute();
         return;
      case 28:
         VastVideoPlayer.EventListener pauseListener = (VastVideoPlayer.EventListener)value;
         pauseListener.onPaused();
         return;
      // The default branch covers kind 29 and every value not listed above.
      default:
         VastVideoPlayer.EventListener impressionListener = (VastVideoPlayer.EventListener)value;
         impressionListener.onVideoImpression();
      }
   }
}
