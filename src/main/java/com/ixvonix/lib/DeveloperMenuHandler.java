/*
 * Backs a developer screen's actions with one Function1 whose variant picks the action. Variant 0
 * opens the push test screen, 1 opens the UI test screen, and any other value copies the passed
 * string to the clipboard. Screens are started through a static helper that logs the call and
 * passes the intent to the brand safety check before starting it.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.UITestActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.functions.Function1;

public final class DeveloperMenuHandler implements Function1, OnItemSelectedListener {
    // Selects which developer menu action invoke() performs.
    public final int variant;
    public final DeveloperActivity activity;

    public DeveloperMenuHandler(final DeveloperActivity activity, final int n) {
        this.variant = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            default: {
                final String text = (String)o;
                final DeveloperActivity context = this.activity;
                // The service lookup may return null, and in that case the text is dropped without
                // any error.
                final ClipboardManager systemService = (ClipboardManager)context.getSystemService("clipboard");
                // The clip label is an empty string, so only the text is carried.
                final ClipData data = ClipData.newPlainText("", text);
                if (systemService != null) {
                    systemService.setPrimaryClip(data);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final View it2 = (View)o;
                startActivityWithSafeDk(this.activity, new Intent((Context)this.activity, (Class)UITestActivity.class));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final View it = (View)o;
                startActivityWithSafeDk(this.activity, new Intent((Context)this.activity, (Class)PushTestActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Starts the activity after letting SafeDK's brand safety check inspect the intent.
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns after the log line, so nothing is checked or started.
        if (intent == null) {
            return;
        }
        // The check runs before startActivity, so it sees each intent this helper starts.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
