/*
 * Adapts one of six static two-argument handlers to the single-argument Consumer interface: the
 * constructor fixes a Boolean and a case number, and accept passes that Boolean plus the incoming
 * object, cast to the type the chosen handler expects, to the selected static method.
 */
package com.ixvonix.lib;

import android.widget.ImageButton;
import android.widget.TextView;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

public final class ActionConsumer2 implements Consumer {

    public final int action;
    public final Boolean value;

    public ActionConsumer2(Boolean value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void accept(Object t) {
        // Any action outside 0 to 4, negative numbers included, falls to the default branch; each
        // cast throws ClassCastException if t is not of the type that branch expects.
        switch (action) {
            case 0:
                BannerViewModel.o(value, (Consumer) t);
                break;
            case 1:
               InterstitialAdActivity.g(value, (ImageButton) t);
                break;
            case 2:
               InterstitialAdActivity.a(value, (TextView) t);
                break;
            case 3:
                MraidInteractor.k(value, (MraidInteractor.Callback) t);
                break;
            case 4:
                MraidPresenterImpl.j(value, (Consumer) t);
                break;
            default:
               SmaatoSdkViewModel.c(value, (Consumer) t);
        }
    }
}
