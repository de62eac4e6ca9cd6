package com.ixvonix.lib;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.CoinBonusActivity;

/** The coin bonus screen's diamond count (kind 1): shows the user's diamonds as they change. */
public final class DiamondCountObserver implements Observer<Integer> {
    public final CoinBonusActivity activity;
    public final int kind;

    public DiamondCountObserver(CoinBonusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        TextView countView = activity.getTvDiamondCount();
        if (countView != null && count != null) {
            countView.setText(String.valueOf(count));
        }
    }
}
