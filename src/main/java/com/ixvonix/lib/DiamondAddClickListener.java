/*
 * Sends a tap on the coin bonus screen's diamond count to the hints store.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.CoinBonusActivity;
import com.norsalix.art.activity.HintsStoreActivity;

/** The coin bonus screen's diamond count (kind 7): opens the store. */
public final class DiamondAddClickListener implements View.OnClickListener {
    public final CoinBonusActivity activity;
    public final int kind;

    public DiamondAddClickListener(CoinBonusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each tap starts the store with an explicit intent whose context is the coin bonus
        // screen; kind plays no part in it.
        activity.startActivity(new Intent(activity, HintsStoreActivity.class));
    }
}
