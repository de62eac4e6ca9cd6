/*
 * Compose lambda over a stored content lambda, with its behaviour chosen by kind at construction.
 * Kind 0 wraps the content in a FillSizeWrapper and passes it to MaterialThemeKt.a with null
 * leading arguments. Any other kind calls the content directly.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContent implements Function2 {

    // 0 wraps the content in the material theme; any other value invokes it directly.
    public final int kind;
    public final ComposableLambdaImpl content;

    public ThemedContent(ComposableLambdaImpl functionReferenceWrapper, int i) {
        this.kind = i;
        this.content = functionReferenceWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Both branches share the same rule: work is done unless the low two flag bits
                // equal 2 and composer.c() is true, in which case composer.i() runs instead.
                if (((intValue & 3) != 2) || !composer.c()) {
                    MaterialThemeKt.a(null, null, null, ComposableLambdaKt.b(composer, -964093233, new FillSizeWrapper(this.content)), composer, 3072, 7);
                } else {
                    composer.i();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (((intValue2 & 3) != 2) || !composer.c()) {
                    // The incoming flags are not forwarded; the content always receives 0.
                    this.content.invoke(composer, 0);
                } else {
                    composer.i();
                }
                return Unit.INSTANCE;
        }
    }
}
