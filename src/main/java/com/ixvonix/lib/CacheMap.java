/*
 * Loads saved-game snapshots from Google Play Games and runs the Google sign-in that grants
 * app-folder Drive access. A caller sets snapshotsClient first. fetchSavedData then maps a save
 * type to a snapshot name, opens it, and passes the outcome to the callback through listener
 * objects. openCounts holds a per-type count that blocks a new open while it is positive, and
 * decrementOpenCount lowers it. startSignIn launches the interactive sign-in from a fragment,
 * silentSignIn2 tries it without UI, and both use the shared signInOptions.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.LinkedHashMap;

public abstract class CacheMap {
    /**
     * Must be assigned before fetchSavedData; while it is null, that method answers the callback
     * with null at once.
     */
    public static SnapshotsClient snapshotsClient;
    /**
     * Keyed by save type with Integer counts; decrementOpenCount locks on the map itself while
     * writing.
     */
    public static final LinkedHashMap openCounts;
    public static final GoogleSignInOptions signInOptions;
    public static final int mode;

    static {
        openCounts = new LinkedHashMap();
        // Default games sign-in plus the Drive app-folder scope and profile, so hasDriveAccess
        // checks the same scope this sign-in requests.
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).
                requestScopes(Drive.SCOPE_APPFOLDER).requestProfile().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        signInOptions = build;
        mode = 1;
    }

    public static void fetchSavedData(Context context, String type, SaveGameCallback cw) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");

        try {
            String fileName = AdStorageHolder.snapshotNameFor(type);
            // A type with no snapshot name returns without ever calling the callback.
            if (fileName == null) return;

            Logger2.debug("com.ixvonix.lib.Gw0", "fetchSavedData, " + type + " " + fileName);
            SnapshotsClient client = snapshotsClient;
            Task<SnapshotsClient.DataOrConflict<Snapshot>> snapshotTask = client != null ? client.open(fileName, true, 3) : null;

            if (snapshotTask == null) {
                Logger2.warn("com.ixvonix.lib.Gw0", "fetchSavedData, snapshotClient not inited");
                cw.onSuccess(null);
                return;
            }

            LinkedHashMap map = openCounts;
            Integer totalCount = (Integer) map.get(type);
            // A missing entry counts as zero, so the first fetch for a type goes ahead.
            boolean hasOpenCount = (totalCount != null ? totalCount : 0) > 0;

            // Skip while an earlier open for this type is still pending
            if (!hasOpenCount) {
                // Failures reach the callback through ForwardingCallback, and TaskRequest gets the
                // type and file name to finish the read.
                Task forwarded = snapshotTask.addOnFailureListener(new ForwardingCallback(cw, 9));
                Intrinsics.checkNotNull(forwarded.continueWith(new TaskRequest(type, fileName, cw, 12)));
            }
        } catch (Exception e) {
            Logger2.debug("com.ixvonix.lib.Gw0", "fetchSavedData error " + e.getMessage());
            PaintingTaskManager.reportNonFatal(e);
        }
    }

    public static boolean hasDriveAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(context);
        return GoogleSignIn.hasPermissions(lastSignedInAccount, Drive.SCOPE_APPFOLDER);
    }

    public static void startSignIn(Fragment fragment, Activity activity) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        GoogleSignInClient client = GoogleSignIn.getClient(activity, signInOptions);
        Intent signInIntent = client.getSignInIntent();
        // The result comes back to the fragment's onActivityResult with request code 114.
        safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(fragment, signInIntent, 114);
    }

    /**
     * Lowers a type's count by one, clamped at zero; for example 2 becomes 1, while 0 or a missing
     * entry is stored as 0.
     */
    public static void decrementOpenCount(String type) {
        LinkedHashMap map = openCounts;
        synchronized (map) {
            Integer currentCount = (Integer) map.get(type);
            int current = currentCount != null ? currentCount : 0;
            current--;
            if (current < 0) current = 0;
            map.put(type, current);
        }
    }

    public static void silentSignIn2(Context context, SilentSignInCallback dw) {
        Intrinsics.checkNotNullParameter(context, "context");
        GoogleSignInClient client = GoogleSignIn.getClient(context, signInOptions);
        Task silentSignIn = client.silentSignIn();
        // The outcome reaches dw through TaggedCallback with tag 6, which also receives the
        // context.
        silentSignIn.addOnCompleteListener(new TaggedCallback(6, context, dw));
    }

    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is dropped without starting anything.
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }
}
