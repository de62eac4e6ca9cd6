/*
 * Handles the login screen's clicks: mode 0 starts a Google sign-in flow, and any other mode
 * closes the activity. The sign-in intent comes from a GoogleSignIn client built with shared
 * options. The static helper logs the call, ignores a null intent, passes the intent to the
 * brand-safety ad-click check, and then starts it for a result.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.norsalix.art.activity.LogInActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final int mode;
    public final LogInActivity activity;

    public GoogleSignInClickListener(LogInActivity logInActivity, int i) {
        this.mode = i;
        this.activity = logInActivity;
    }

    @Override
    public final void onClick(View view) {
        LogInActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = LogInActivity.DEFAULT_CODE;
                // A shared mode of 0 uses request code 9002 and any other value uses 9001; the
                // activity's result callback receives whichever code was used here.
                if (CacheMap.mode == 0) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intent signInIntent = GoogleSignIn.getClient(activity, CacheMap.signInOptions).getSignInIntent();
                    safeStartActivityForResult(activity, signInIntent, 9002); // 登录请求
                } else {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intent signInIntent2 = GoogleSignIn.getClient(activity, CacheMap.signInOptions).getSignInIntent();
                    safeStartActivityForResult(activity, signInIntent2, 9001); // 登录请求
                }
                break;
            default:
                activity.finish();
                break;
        }
    }

    public static void safeStartActivityForResult(ComponentActivity componentActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent ends the call quietly, so no activity is started and no error is raised.
        if (intent == null) {
            return;
        }
        // The intent goes through the brand-safety ad-click check before launch.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, i);
    }
}
