/*
 * Implements the SDK Consumer as one class for many callbacks. The constructor captures a target
 * and a kind code, and accept casts both the target and its argument to the types that kind needs,
 * then makes one call. Kinds 0 to 26 each select their own call, such as setting a VAST model
 * builder field, passing a DiRegistry to a module interface, or handing MRAID values to an
 * interactor callback. Any other kind falls to the default branch. The caller must pair each kind
 * with matching target and argument types, or accept fails with ClassCastException.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class TaggedConsumer implements Consumer {

    /**
     * Selects the branch in accept; fixed at construction.
     */
    public final int kind;
    /**
     * Object the selected call acts on; its runtime type must match what kind expects.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public TaggedConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            // Covers every kind outside 0 to 26, treating the target as a ViewableImpression
            // builder and the argument as its id String.
            default: {
                ViewableImpression.Builder impressionBuilder = (ViewableImpression.Builder) this.target;

                String id = (String) object;

                (impressionBuilder).setId(id);
                return;
            }
            // Tells the skip-button manager that the given player view finished its video.
            case 26: {
                SkipButtonVisibilityManager skipManager = (SkipButtonVisibilityManager) this.target;

                VideoPlayerView playerView = (VideoPlayerView) object;

                (skipManager).onVideoComplete(playerView);
                return;
            }
            case 25: {
                VastVideoPlayerPresenter.c((VastVideoPlayerPresenter) this.target, (VastVideoAdPlayerView) object);
                return;
            }
            // Like kinds 1, 4, 5 and the default branch, this one sets a single value on a VAST
            // model builder held as the target.
            case 24: {
                VastTree.Builder treeBuilder = (VastTree.Builder) this.target;

                String version = (String) object;

                (treeBuilder).setVersion(version);
                return;
            }
            case 23: {
                VastElementView.d((VastElementView) this.target, (VastElementPresenter) object);
                return;
            }
            case 22: {
                SystemMediaPlayer.d((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) object);
                return;
            }
            case 21: {
                SmaatoSdkViewModel.b((SmaatoSdkViewModel) this.target, (String) object);
                return;
            }
            case 20: {
                RichMediaAdContentView.g((RichMediaAdContentView) this.target, (Whatever) object);
                return;
            }
            // Here the target is the callback itself and the argument is the Boolean flag it
            // receives.
            case 19: {
                RichMediaAdContentView.Callback callback = (RichMediaAdContentView.Callback) this.target;

                Boolean useCustomClose = (Boolean) object;

                (callback).onUseCustomClose(useCustomClose);
                return;
            }
            // Kinds 0, 2, 8, 17 and 18 share a pattern: a module interface instance and a
            // DiRegistry argument go to that interface's static helper.
            case 18: {
                RewardedAdsModuleInterface.c((RewardedAdsModuleInterface) this.target, (DiRegistry) object);
                return;
            }
            case 17: {
                NativeModuleInterface.b((NativeModuleInterface) this.target, (DiRegistry) object);
                return;
            }
            // Target is a Whatever and the argument is another Consumer.
            case 16: {
                MraidPresenterImpl.g((Whatever) this.target, (Consumer) object);
                return;
            }
            // Kinds 9 to 15 share a pattern: the target is one MRAID property or state value and
            // the argument is the MraidInteractor.Callback, both passed to a static
            // MraidInteractor helper.
            case 15: {
                MraidInteractor.y((MraidStateMachineFactory.State) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 14: {
                MraidInteractor.n((MraidLocationProperties) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 13: {
                MraidInteractor.j((MraidOrientationProperties) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 12: {
                MraidInteractor.q((MraidExposureProperties) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 11: {
                MraidInteractor.u((MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 10: {
                MraidInteractor.x((PlacementType) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 9: {
                MraidInteractor.b((MraidAppOrientation) this.target, (MraidInteractor.Callback) object);
                return;
            }
            case 8: {
                InterstitialModuleInterface.b((InterstitialModuleInterface) this.target, (DiRegistry) object);
                return;
            }
            // The target is a boxed Long rather than an SDK object, paired with a TextView
            // argument.
            case 7: {
                InterstitialAdActivity.b((Long) this.target, (TextView) object);
                return;
            }
            // Shows the element view with an animation through the helper held as the target.
            case 6: {
                AnimationHelper animationHelper = (AnimationHelper) this.target;

                VastElementView elementView = (VastElementView) object;

                (animationHelper).showWithAnim(elementView);
                return;
            }
            case 5: {
                IconClicks.Builder iconClicksBuilder = (IconClicks.Builder) this.target;

                String clickThrough = (String) object;

                (iconClicksBuilder).setIconClickThrough(clickThrough);
                return;
            }
            case 4: {
                Extension.Builder extensionBuilder = (Extension.Builder) this.target;

                String type = (String) object;

                (extensionBuilder).setType(type);
                return;
            }
            // Unlike the other registry kinds, the DiRegistry is the target and the argument is a
            // ViewabilityPlugin.
            case 3: {
                DiOMLayer.a((DiRegistry) this.target, (ViewabilityPlugin) object);
                return;
            }
            case 2: {
                CoreModuleInterface.w((CoreModuleInterface) this.target, (DiRegistry) object);
                return;
            }
            case 1: {
                CompanionAds.Builder companionBuilder = (CompanionAds.Builder) this.target;

                CompanionAds.Required required = (CompanionAds.Required) object;

                (companionBuilder).setRequired(required);
                return;
            }
            case 0: {
                BannerModuleInterface.b((BannerModuleInterface) this.target, (DiRegistry) object);
                return;
            }
        }
    }
}
