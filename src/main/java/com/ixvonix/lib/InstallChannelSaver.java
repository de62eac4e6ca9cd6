/*
 * A coroutine body that stores the install channel string in shared preferences. It takes a
 * context from a weak reference first, then from a context provider, and finally from the
 * application instance. It then writes the new value, records a preference event and reloads.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class InstallChannelSaver extends SuspendLambda implements Function22 {
    public final String $channel;

    public InstallChannelSaver(String str, Continuation continuation3) {
        super(2, continuation3);
        this.$channel = str;
    }

    public final Continuation create(Object obj, Continuation continuation3) {
        return new InstallChannelSaver(this.$channel, continuation3);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy bound to the new continuation, runs its body at once and returns
        // Unit.
        InstallChannelSaver saver = (InstallChannelSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure.
        FlowUtils.throwOnFailure(obj);
        Reference weakReference = AppContextHolder.contextRef;
        Context context;
        if (weakReference == null || (context = (Context) weakReference.get()) == null) {
            context = ContextProvider.get();
            if (context == null) {
                context = PaintingApplication.instance;
                // The application instance is the last fallback and must not be null here.
                KotlinChecks.checkNotNull(context);
            }
        }
        String str = this.$channel;
        // Writing, the change notice and the task list reload all happen only when the stored value
        // differs, so saving the same channel twice does nothing the second time.
        if (!KotlinChecks.areEqual(Prefs.getString(context, "pref_install_channel"), str)) {
            Prefs.putString(context, "pref_install_channel", str);
            EventTracker2.record(context, "type_shared_preference");
            SupplierGroup.reload(context, true);
        }
        return Unit.INSTANCE;
    }
}
