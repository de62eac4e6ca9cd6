/*
 * Compose lambda for the play/pause button: given a boolean, a composer and change flags, it loads
 * the pause drawable when the boolean is true and the play-arrow drawable otherwise. It passes
 * that drawable, with the stored click handler, to IconButtons.iconButton.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.moloco.sdk.Drawables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.IconButtons;

public final class PlayPauseIcon implements Function3 {

    public final Function0 onClick;

    public PlayPauseIcon(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the 6 mask is clear, the boolean's bit is taken from composer.o: 4 or 2. The button
        // is then drawn unless the flags masked with 19 equal 18 and composer.c() is true.
        if (((((intValue & 6) == 0 ? intValue | (composer.o(booleanValue) ? 4 : 2) : intValue) & 19) != 18) || !composer.c()) {
            Painter painter = PainterResources_androidKt.a(booleanValue ? Drawables.moloco_twotone_pause_24
                    : Drawables.moloco_twotone_play_arrow_24, composer);
            long tint = Color.d;
            // The button gets the content description "play/pause" and the Color.d tint.
            IconButtons.iconButton(painter, this.onClick, null, false, "play/pause", tint, 0L, 0L, null, 0L, composer, 221184, 972);
        } else {
            composer.i();
        }
        return Unit.INSTANCE;
    }
}
