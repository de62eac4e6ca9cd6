/*
 * Compose lambda that calls its stored content with a modifier from
 * SizeKt.e(Modifier.Companion.b), the current composer and flags 6.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FillSizeWrapper implements Function2 {

    public final ComposableLambdaImpl content;

    public FillSizeWrapper(ComposableLambdaImpl functionReferenceWrapper) {
        this.content = functionReferenceWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The content runs unless the low two flag bits equal 2 and composer.c() is true, so flags
        // of 0, 1 or 3 always run it.
        if (((intValue & 3) != 2) || !composer.c()) {
            this.content.invoke(SizeKt.e(Modifier.Companion.b), composer, 6);
        } else {
            composer.i();
        }
        return Unit.INSTANCE;
    }
}
