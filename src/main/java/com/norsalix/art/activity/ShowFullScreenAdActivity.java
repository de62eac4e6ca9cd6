/*
 * Shows a full-screen ad as a step before the painting task list, then closes itself. onStart goes
 * on at once when ads are disabled or adShown was cleared. Otherwise it launches
 * ShowFullScreenAdRoutine in the activity's lifecycle scope on the main dispatcher. A successful
 * result for request 200 marks the ad as shown and goes on. openPaintingList always ends in
 * finish().
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvonix.lib.ActivityAction;
import com.ixvonix.lib.AppEnvironment;
import com.ixvonix.lib.KtUtils;
import com.ixvonix.lib.MainDispatcher;
import com.ixvonix.lib.ShowFullScreenAdRoutine;
import com.safedk.android.utils.Logger;

public class ShowFullScreenAdActivity extends AppCompatActivity {
    // When false, the next onStart skips the ad and goes straight on.
    public static boolean adShown = true;

    public final ActivityAction finishCallback = new ActivityAction(this, 6);

    public final void openPaintingList() {
        // The key_end_and_finish extra ends the flow without opening the list, and clears
        // BaseActivity.pendingAdCheck first.
        if (getIntent().hasExtra("key_end_and_finish")) {
            BaseActivity.pendingAdCheck = false;
            finish();
            return;
        } else {
            // All incoming extras are copied, so the list screen receives the same arguments this
            // screen was started with.
            safeStartActivity(this, new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
        }
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 200) {
            adShown = true;
            openPaintingList();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!AppEnvironment.adsEnabled) {
            openPaintingList();
            return;
        }
        // A cleared flag allows exactly one skip: it is set back to true here, so the following
        // onStart shows the ad again.
        if (!adShown) {
            adShown = true;
            openPaintingList();
            return;
        }
        KtUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), MainDispatcher.dispatcher, null, new ShowFullScreenAdRoutine(this, null), 2);
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
