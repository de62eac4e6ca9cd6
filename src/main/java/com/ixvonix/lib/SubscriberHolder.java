package com.ixvonix.lib;

import android.content.Context;

import androidx.paging.PagedList;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several callers' one-argument callbacks; kind picks the caller:
 * 0: a PaintingTaskListLoader's list arrived - its load state becomes SUCCESS with the list; as the
 * SingleObserver of the list's stored states (CaseDispatcher kind 20), a failure (an empty list)
 * makes it ERROR with the message, so its screen shows the empty view and loads again;
 * 1: the module theme screen's click handler, holding the ModuleThemeActivity as owner: its
 * adapter's taps go to ClickDispatcher kind 17, which opens the tapped theme for that screen;
 * 20: the end of a saved-data sync (AdLoader's upload of local data), told to the SyncCallback owner;
 * 21: the end of SavedGamesService's upload of a changed kind of saved data, kept as the account's
 * sync state (the owner is the application context).
 */
public final class SubscriberHolder implements Function1<Object, Unit>, CompletableObserver, SingleObserver<Object>, SyncCallback {
    public final Object owner;
    public final int kind;

    public SubscriberHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public SubscriberHolder(Context context) {
        this(context, 21);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        onSuccess();
    }

    @Override
    public void onError(Throwable error) {
        onFailure(error);
    }

    @Override
    public void onSuccess() {
        if (kind == 20) {
            ((SyncCallback) owner).onSuccess();
            return;
        }
        Logger2.log("SavedGamesService", "onSuccess");
        LoginManager.setState((Context) owner, "SYNCED");
    }

    @Override
    public void onSuccess(Object value) {
        invoke(value);
    }

    @Override
    public void onFailure(Throwable error) {
        if (kind == 0) {
            ((PaintingTaskListLoader) owner).loadState.setValue(new ResourceState2(LoadState.ERROR, null, error.getMessage()));
            return;
        }
        if (kind == 20) {
            ((SyncCallback) owner).onFailure(error);
            return;
        }
        Logger2.log("SavedGamesService", "onFail " + error.getMessage());
        LoginManager.setState((Context) owner, "FAILED");
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((PaintingTaskListLoader) owner).loadState.setValue(new ResourceState2(LoadState.SUCCESS, (PagedList) value, null));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
