package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.UITestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The UI test screen's reward dialog buttons, by kind: 0 the new user's first painting reward,
 * 1 the Discover exhibition's reward, 2 the bonus reward; each opens its dialog over the screen.
 */
public final class UITestAction implements Function1<View, Unit> {
    public final UITestActivity activity;
    public final int kind;

    public UITestAction(UITestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        FragmentManager manager = activity.getSupportFragmentManager();
        switch (kind) {
            case 0:
                new NewUserFirstPaintingRewardDialog().show(manager, "NewUserFirstPaintingRewardDialog");
                break;
            case 1:
                new DiscoverRewardDialogFragment().show(manager, "DiscoverExhibitionRewardDialog");
                break;
            default:
                new BonusRewardDialog().show(manager, "BonusRewardDialog");
                break;
        }
        return Unit.INSTANCE;
    }
}
