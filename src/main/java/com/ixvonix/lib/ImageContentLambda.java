/*
 * A two-argument Compose callback that holds every argument of one ImageComposables.image call and
 * replays that call with the Composer it is invoked with.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentLambda extends KotlinLambda implements Function2 {
    public final Object image;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onError;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int changed;
    public final int changedBits;

    public ImageContentLambda(Object image, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int i2) {
        super(2);
        this.image = image;
        this.modifier = modifier;
        this.onLoading = function1;
        this.onError = function12;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ImageComposables.image(this.image, this.modifier, this.onLoading, this.onError, this.alignment,
                this.contentScale, this.alpha, this.colorFilter, this.changed, composer, this.changedBits | 1);
        return Unit.INSTANCE;
    }
}
