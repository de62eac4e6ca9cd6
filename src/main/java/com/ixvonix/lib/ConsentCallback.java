package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/**
 * The answer to the library screen's consent update: built (activity, granted) it is the success
 * listener, built (granted, activity) the failure listener. Either way the screen may go on and
 * request ads once the update is over, so both run the granted callback; a failure is logged.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final Function0<?> granted;

    public ConsentCallback(Activity activity, Function0<?> granted) {
        this.activity = activity;
        this.granted = granted;
    }

    public ConsentCallback(Function0<?> granted, Activity activity) {
        this(activity, granted);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        granted.invoke();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        android.util.Log.w("Consent", "consent info update failed: " + (formError == null ? "" : formError.getMessage()));
        granted.invoke();
    }
}
