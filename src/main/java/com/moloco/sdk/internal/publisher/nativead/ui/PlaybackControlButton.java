/*
 * Singleton Compose lambda with no state, for the playback control. From a BoxScope, a boolean, a
 * click handler, a composer and flags, it builds an aligned, padded modifier with a cached
 * semantics lambda. It then crossfades a PlayPauseIcon keyed on the boolean, and
 * PlaybackControlComposables wraps the shared instance.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.QuintupleFunction;
import kotlin.Unit;
import com.moloco.sdk.acm.http.LambdaGroup;

public final class PlaybackControlButton implements QuintupleFunction {

    public static final PlaybackControlButton instance = new PlaybackControlButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        BoxScope boxScope;
        boolean booleanValue;
        Function0 onClick;
        Composer composer;
        int i;
        int i2;
        boxScope = (BoxScope) obj;
        int intValue = ((Number) obj5).intValue();
        booleanValue = ((Boolean) obj2).booleanValue();
        onClick = (Function0) obj3;
        composer = (Composer) obj4;
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Each of the three parameters owns a pair of flag bits, filled only when the caller left
        // the pair clear: boxScope 4 or 2, boolean 32 or 16, onClick 256 or 128.
        if ((intValue & 6) == 0) {
            if (composer.l(boxScope)) {
                i = 4;
            } else {
                i = 2;
            }
            i2 = i | intValue;
        } else {
            i2 = intValue;
        }
        if ((intValue & 48) == 0) {
            if (composer.o(booleanValue)) {
                i = 32;
            } else {
                i = 16;
            }
            i2 |= i;
        }
        if ((intValue & 384) == 0) {
            if (composer.l(onClick)) {
                i = 256;
            } else {
                i = 128;
            }
            i2 |= i;
        }
        // 1171 masks bits 1, 2, 16, 128 and 1024. Work is skipped only when i2 & 1171 equals 1170
        // (2 | 16 | 128 | 1024) and composer.c() is true.
        if ((i2 & 1171) != 1170 || !composer.c()) {
            // Aligns inside the box with Alignment.Companion.h, then pads by 4 through
            // PaddingKt.e.
            Modifier modifier = PaddingKt.e(boxScope.a(Modifier.Companion.b, Alignment.Companion.h), 4);
            composer.C(277443603);
            boolean changed = composer.l("playback_control_button");
            Object object = composer.D();
            // The value read through composer.D is replaced by a new LambdaGroup(4), passed to
            // composer.y, only when composer.l on the tag string is true or the read value is
            // Composer.Companion.a.
            if (changed || object == Composer.Companion.a) {
                object = new LambdaGroup(4);
                composer.y(object);
            }
            Function1 semantics = (Function1) object;
            composer.L();
            // i2 >> 3 & 14 moves the boolean's bit pair down to the first Crossfade argument: an
            // i2 holding 32 gives 4, so the flags become 4 | 3072 = 3076.
            CrossfadeKt.b(Boolean.valueOf(booleanValue), SemanticsModifierKt.a(modifier, false, semantics), null, ComposableLambdaKt.b(composer, 1776469658, new PlayPauseIcon(onClick)), composer, i2 >> 3 & 14 | 3072, 4);
        } else {
            composer.i();
        }
        return Unit.INSTANCE;
    }
}
