/*
 * Turns one parameterless invoke into one of many ad actions chosen by a fixed selector. Each
 * instance holds a receiver and a selector. invoke casts the receiver to the type that selector
 * expects and runs one step: a native click, an ad-state flow update, an MRAID skip or close,
 * renderer and view-holder calls, VAST click and CTA handling, or video player setup and release.
 * A receiver of the wrong type for its selector makes the cast fail.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.opengl.GLSurfaceView
import com.ixvonix.lib.Bk1
import com.ixvonix.lib.Ie0
import com.ixvonix.lib.dq0
import com.ixvonix.lib.e80
import com.ixvonix.lib.ne0
import com.ixvonix.lib.p80
import com.ixvonix.lib.wj1
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdStateHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.TrackedAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.UrlHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidButtonClickTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackInitial
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackReady
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdControllerEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdControllerImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.PlaylistItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdControllerImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearClickCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.defaultClickPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.SimplifiedExoPlayer

/**
 * Function reference whose [invoke] runs one of several actions on [receiver],
 * picked by [selector].
 */
class AdActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    dispatchId: Int,
    @JvmField val selector: Int,
) : Ie0(arity, receiver, owner, name, signature, dispatchId),
    ne0<Any> {

  /**
   * Every branch is a side effect; the selector never changes after construction, so a given
   * instance always takes the same branch.
   */
  override fun invoke(): Any {
    when (selector) {
      0 -> (receiver as NativeAdClickHandler).handleGeneralAdClick()
      1 -> (receiver as AdStateHolder).activeFlow.k(null, false)
      2 -> {
        val state = receiver as TrackedAdState
        state.startedFlow.k(null, true)
        state.idleFlow.k(null, false)
      }
      // The skip-or-close task is not run inline; it is handed to dq0.L together with the
      // controller's scope, so this branch returns before the task itself runs.
      3 -> {
        val controller = receiver as MraidAdController
        val task = MraidButtonClickTask(controller, MraidButtonType.SkipOrClose, null)
        dq0.L(controller.scope, null, null, task, 3)
      }
      4 -> (receiver as WebViewAdRenderer).showWebView()
      5 -> StaticAdRenderer.handleAction(receiver as StaticAdRenderer)
      6 -> (receiver as AdViewHolder).setAdView(null)
      7 -> (receiver as AdViewHolder).play()
      8 -> (receiver as AdViewController).destroy()
      9 -> (receiver as AdViewController).closeRequestedFlow.k(null, true)
      10 -> (receiver as AdControllerImpl).skip()
      // Selectors 10 and 11 lead to the same skip call.
      11 -> (receiver as AdControllerImpl).skip()
      12 -> ((receiver as DecController).clickHandler.g as LinearClickCallback?)?.invoke()
      13 -> {
        val r = (receiver as DecController).clickHandler
        // With no URL stored, nothing happens at all: the callback is not invoked and no URL is
        // opened.
        val ulr = r.b_3 as String?
        if (ulr != null) {
          // The callback runs first, and then the URL opens, so click tracking comes before
          // leaving the ad. Selector 15 repeats this logic for the linear controller's click
          // handler.
          val callback = r.f_3 as LinearClickCallback?
          if (callback != null) callback.invoke()
          (r.e as UrlHandler).open(ulr)
        }
      }
      14 -> ((receiver as LinearAdControllerImpl).clickHandler.g as LinearClickCallback?)?.invoke()
      15 -> {
        val r = (receiver as LinearAdControllerImpl).clickHandler
        val ulr = r.b_3 as String?
        if (ulr != null) {
          val callback = r.f_3 as LinearClickCallback?
          if (callback != null) callback.invoke()
          (r.e as UrlHandler).open(ulr)
        }
      }
      // Destination tracking is synced before the CtaTriggered event is recorded for each entity.
      16 -> (receiver as AdControllerImpl).apply {
        syncCtaDestinationTracking()
        syncPerEntityTracking(AdControllerEvent.CtaTriggered)
      }
      17 -> {
        // The current CTA playlist item picks the click target. Companion and linear items get a
        // click at defaultClickPosition. DEC, MRAID and a missing item only log a warning, and no
        // click is made.
        when (val item = (receiver as AdControllerImpl).ctaState.value as PlaylistItem?) {
          is CompanionPlaylistItem -> item.companion.onClick(defaultClickPosition)
          is LinearPlaylistItem -> item.linear.onClick(true, defaultClickPosition)
          is DecPlaylistItem -> MolocoLogger.warn("AdController", "Empty CTA DEC playlist item reached")
          is MraidPlaylistItem -> MolocoLogger.warn("AdController", "Empty CTA Mraid playlist item reached")
          // The explicit null branch keeps the when exhaustive over the nullable cast.
          null -> MolocoLogger.warn("AdController", "Empty CTA playlist item reached")
        }
      }
      18 -> {
        val videoPlayer = receiver as SimplifiedExoPlayer
        MolocoLogger.info("SimplifiedExoPlayer", "Init exo player")
        val playerView = videoPlayer.playerView
        // Without a player view, this branch does nothing and only logs the init message. With a
        // view, GLSurfaceView resumes on every call, even when the player already exists.
        if (playerView != null) {
          // The player is built only once. A repeat call finds exoPlayer set and goes straight to
          // the surface resume.
          if (videoPlayer.exoPlayer == null) {
            val builder = e80(videoPlayer.context)
            wj1.m(!builder.s)
            builder.g = videoPlayer.looper
            wj1.m(!builder.s)
            builder.q = true
            wj1.m(!builder.s)
            builder.s = true
            val exo = p80(builder)
            playerView.setPlayer(exo)
            videoPlayer.exoPlayer = exo
            exo.d0(false)
            exo.m.e(videoPlayer.playerListener)
            // Muted playback starts at volume 0.0; otherwise it starts at 1.0, so isMuted must be
            // set before this branch runs.
            exo.h0(if (videoPlayer.isMuted) 0.0f else 1.0f)
            videoPlayer.applySource(exo, videoPlayer.source)
            val index = exo.F()
            exo.m0()
            exo.Z(index, videoPlayer.startPosition, false)
            exo.d0(videoPlayer.shouldPlay)
            // The ready state is posted only while the state is still PlaybackInitial. Any later
            // state is left as it is, so a rebuild does not move playback back to ready.
            if (videoPlayer.playbackState.value == PlaybackInitial) {
              videoPlayer.mutablePlaybackState.k(null, PlaybackReady(exo.M()))
            }
          }
          (playerView.e as? GLSurfaceView)?.onResume()
        }
      }
      else -> (receiver as SimplifiedExoPlayer).releasePlayer()
    }
    // Every selector, the else branch included, returns the same Bk1.a value. Callers get no
    // result that depends on the action taken.
    return Bk1.a
  }
}
