/*
 * When the Android billing service binds, turns its binder into a service interface by
 * reflectively calling asInterface on the billing stub class, and stores the result in
 * InAppPurchaseTracker.billingService for purchase tracking. The field is overwritten on every
 * connect, so it becomes null when the reflection guard is disabled or the call fails. A
 * disconnect only checks its argument and leaves the stored value as it was.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        AtomicBoolean atomicBoolean = InAppPurchaseTracker.started;
        InAppPurchaseReflection reflection = InAppPurchaseReflection.INSTANCE;
        Context context = FacebookSdk.getApplicationContext();
        Class<InAppPurchaseReflection> cls = InAppPurchaseReflection.class;
        Object billingService = null;
        // If the guard reports the reflection class as disabled, the reflective call is skipped
        // and billingService stays null.
        if (!LoggingGuard.isDisabled(cls)) {
            try {
                Intrinsics.checkNotNullParameter(context, "context");
                Object[] args = {service};
                billingService = InAppPurchaseReflection.INSTANCE.invokeMethod(context,
                        "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
            } catch (Throwable throwable) {
                // Any Throwable from the reflective call is passed to the guard instead of leaving
                // this callback directly, and billingService remains null.
                LoggingGuard.handleThrowable(cls, throwable);
            }
        }
        InAppPurchaseTracker.billingService = billingService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
