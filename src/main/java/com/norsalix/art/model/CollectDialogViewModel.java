/*
 * View model that decides whether the collect hint may be shown and holds two UI flags, notShowing
 * and startShowing, which it stores but never reads itself; as a view model it outlives
 * configuration changes of its screen.
 */
package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.Checks;
import com.norsalix.art.PaintingApplication;

import org.jetbrains.annotations.NotNull;

public final class CollectDialogViewModel extends AndroidViewModel {

    @NotNull
    private final Application appContext;
    private boolean notShowing;
    private boolean startShowing;

    public CollectDialogViewModel(@NotNull Application application) {
        super(application);
        Checks.checkNotNullParameter(application, "appContext");
        this.appContext = application;
    }

    public final boolean canShowCollectHint() {
        if (!BuildFlags.enabled) return false;
        // Needs the build flag on, at least two ids in prefTaskFinishIdSet or
        // PaintingApplication.isAdShowing true, and prefHasShownLongPressHint still false; with
        // one finished id and no ad it returns false.
        if (!(Prefs.getStringSet(this.appContext, "prefTaskFinishIdSet").size() >= 2 || PaintingApplication.isAdShowing) || Prefs.getBoolean("prefHasShownLongPressHint", false)) {
            return false;
        }
        return true;
    }

    public final boolean getNotShowing() {
        return this.notShowing;
    }

    public final boolean getStartShowing() {
        return this.startShowing;
    }

    public final void setNotShowing(boolean notShowing) {
        this.notShowing = notShowing;
    }

    public final void setStartShowing(boolean startShowing) {
        this.startShowing = startShowing;
    }
}
