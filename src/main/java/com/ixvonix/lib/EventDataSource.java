package com.ixvonix.lib;

import com.norsalix.art.activity.fragment.UnlockDialog;

/**
 * The UI test page's controller for the reward-loading dialogs it shows on their own (kind 24):
 * no ad is loaded or shown for them and nothing is unlocked or paid, so the dialog stays on its
 * loading look until it is closed.
 */
public final class EventDataSource implements UnlockDialog.Listener {
    public final int kind;

    public EventDataSource(int kind) {
        this.kind = kind;
    }

    @Override
    public void onOpenStore() {
    }

    @Override
    public boolean isAdLoaded(boolean isAdTicket) {
        return false;
    }

    @Override
    public void loadAd(boolean isAdTicket) {
    }

    @Override
    public void onUnlockAll() {
    }

    @Override
    public void showAd(boolean isAdTicket) {
    }

    @Override
    public boolean onPay() {
        return false;
    }

    @Override
    public void onUnlocked() {
    }

    @Override
    public void onAlreadyUnlocked() {
    }
}
