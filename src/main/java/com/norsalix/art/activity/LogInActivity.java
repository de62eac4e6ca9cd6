/*
 * Sign-in screen. Its log-in view and close image get click listeners of one listener class (0 and
 * 1), and onActivityResult handles two request codes. On 9001 a successful sign-in returns
 * RESULT_OK and closes, while a failure shows a toast and logs up to 100 characters of the result
 * extras. On 9002 the result goes straight back to the caller. If drive access already exists on
 * create, the screen reports RESULT_OK at once.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.CacheMap;
import com.ixvonix.lib.GoogleSignInClickListener;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ListUtils;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.SnackbarUtils;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewIds2;

import java.util.Set;

public final class LogInActivity extends BaseActivity {

    public View tvLogIn;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String stringLiteral;
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is logged first, whatever the request code.
        StringBuilder label = new StringBuilder().append("requestCode=").append(requestCode).append(" resultCode=").append(resultCode).append(" data=");
        if (data != null) {
            stringLiteral = data.toString();
        } else {
            stringLiteral = null;
        }
        Logger2.logDebug("LogInActivity", label.append(stringLiteral).toString());
        switch (requestCode) {
            case 9001:
                boolean success = false;
                if (data != null) {
                    // Missing data or a null sign-in result counts as failure.
                    GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                    if (googleSignInResult != null) {
                        success = googleSignInResult.isSuccess();
                    }
                }
                if (success) {
                    setResult(RESULT_OK);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", "success");
                    Analytics.logEvent(bundle, "Login_Page_onClick");
                    finish();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Set<String> keys = extras.keySet();
                        if (keys != null) {
                            // The index guards against counter overflow and puts commas between
                            // entries, so extras {a=1, b=x} give "a:1,b:x".
                            int index = 0;
                            for (String key : keys) {
                                if (index < 0) {
                                    ListUtils.throwCountOverflow();
                                }
                                if (index != 0) {
                                    sb.append(",");
                                }
                                sb.append(key).append(":").append(extras.get(key));
                                index++;
                            }
                        }
                    }
                }
                // Long dumps are cut before going into the analytics reason; a 140-character dump
                // keeps its first 100 characters.
                if (sb.length() > 100) {
                    stringLiteral = sb.substring(0, 100);
                } else {
                    stringLiteral = sb.toString();
                }
                SnackbarUtils.makeToast(this, getString(StringResources.log_in_failed), 1, 0).show();
                AnalyticsLogger.logEvent("result", "fail", "reason", stringLiteral, "Login_Page_onClick");
                return;
            case 9002:
                // Result code and data are forwarded unchanged.
                setResult(resultCode, data);
                finish();
                return;
            // Any other request code is ignored.
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only schedules the close, so the layout and listeners below are still set up.
        if (CacheMap.hasDriveAccess(this)) {
            setResult(RESULT_OK);
            finish();
        }
        setContentView(LayoutIds.activity_log_in);
        View loginView = findViewById(ViewIds2.tv_log_in_app_button);
        this.tvLogIn = loginView;
        // findViewById returns null when the layout lacks the view, and that throws instead of
        // continuing.
        if (loginView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogIn");
            throw null;
        }
        loginView.setOnClickListener(new GoogleSignInClickListener(this, 0));
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(ViewIds2.iv_close);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new GoogleSignInClickListener(this, 1));
            // The create event is logged only when the close view exists.
            Analytics.logEvent("Login_Page_onCreate");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        throw null;
    }
}
