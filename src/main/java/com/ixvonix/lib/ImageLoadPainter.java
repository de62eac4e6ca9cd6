/*
 * Compose painter that loads an image and draws the painter carried by the current load state. The
 * draw size, current painter, alpha and color filter are held in snapshot state. onRemembered
 * creates a coroutine scope. In preview mode it shows the request's option drawable at once;
 * otherwise it launches ImageLoadLambda. Every state goes through updateState, which applies
 * transform, publishes the result, swaps the painter and forwards remember and forget events to
 * painters that observe them. onAbandoned and onForgotten cancel the scope and pass their event
 * on.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.jvm.functions.Function1;

public final class ImageLoadPainter extends Painter implements RememberObserver {

    /**
     * Non-null only from onRemembered until onAbandoned or onForgotten. updateState forwards
     * remember and forget events to painters only while it is set.
     */
    public kotlinx.coroutines.CoroutineScope scope;

    /**
     * Applied to every incoming state before it is stored. Whatever it returns is what gets
     * published and drawn.
     */
    public Function1 transform = CssValueConverter.defaultTransform;

    public Function1 onStateChange;

    public ContentScale contentScale;

    public int filterQuality;

    /**
     * When true, onRemembered launches no coroutine and builds the painter straight from the
     * request's options.
     */
    public boolean preview;

    public final ParcelableSnapshotMutableState stateFlow;

    public final ParcelableSnapshotMutableState requestState;

    public final ParcelableSnapshotMutableState sizeResolver;

    /**
     * Receives the draw scope's size on every onDraw call.
     */
    public final ConstraintsState sizeState;

    public final ParcelableSnapshotMutableState painterState;

    public final ParcelableSnapshotMutableState alphaState;

    public final ParcelableSnapshotMutableState colorFilterState;

    /**
     * Plain copy of the current painter, read by the lifecycle callbacks instead of painterState.
     */
    public Painter painter;

    /**
     * Starts as EmptyState.instance. updateState compares this old state's painter with the new
     * one before swapping lifecycle events.
     */
    public ImageState state;

    /**
     * Starts with an empty state, alpha 1, no color filter, no painter, the ContentScale
     * companion's default and filter quality 1. The request and the loader handle are each held in
     * their own snapshot state.
     */
    public ImageLoadPainter(Provider request, ImageLoaderHandle sizeResolver) {
        ImageState state;
        this.sizeState = AppUtils.createState(new Size(Size.b));
        this.painterState = SnapshotStateKt.e(null);
        this.alphaState = SnapshotStateKt.e(Float.valueOf(1.0F));
        this.colorFilterState = SnapshotStateKt.e(null);
        this.state = state = EmptyState.instance;
        this.contentScale = ContentScale.Companion.a;
        this.filterQuality = 1;
        this.stateFlow = SnapshotStateKt.e(state);
        this.requestState = SnapshotStateKt.e(request);
        this.sizeResolver = SnapshotStateKt.e(sizeResolver);
    }

    /**
     * Returning true tells Compose that this painter applies alpha itself. The value is therefore
     * stored and passed to the inner painter in onDraw.
     */
    @Override
    public final boolean applyAlpha(float alpha) {
        alphaState.setValue(alpha);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = (Painter) painterState.getValue();
        return painter != null ? painter.getIntrinsicSize() : Size.c;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // The size is recorded on every frame before anything is drawn, even while no painter
        // exists yet.
        sizeState.update(null, new Size(drawScope.m()));
        Painter painter = (Painter) painterState.getValue();
        if (painter != null) {
            painter.g(drawScope, drawScope.m(), ((Number) alphaState.getValue()).floatValue(), (ColorFilter) colorFilterState.getValue());
        }
    }

    @Override
    public final void onRemembered() {
        // A second onRemembered while a scope exists does nothing, so the load is not started
        // twice.
        if (scope != null) {
            return;
        }
        JobHandle job = FlowUtils.newJob();
        DispatcherRef defaultDispatcher = Constants2.defaultDispatcher;
        kotlinx.coroutines.CoroutineScope coroutineScope = EmptyArray.createScope(Logger2.combine(job, ((MainContext) MainLoader.dispatcher).immediate));
        this.scope = coroutineScope;
        Painter painter = this.painter;
        // The current painter is told it was remembered before any new state arrives.
        RememberObserver rememberObserver = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (rememberObserver != null) {
            rememberObserver.onRemembered();
        }
        // The request is rebuilt with the handle's defaults and previewFlag set to 0. Its options'
        // drawable, if any, becomes the painter; if there is none, the state carries no painter.
        if (this.preview) {
            RequestBuilder builder = Provider.newBuilder((Provider) requestState.getValue());
            builder.defaults = ((ImageLoaderHandle) sizeResolver.getValue()).defaults;
            builder.previewFlag = 0;
            Drawable drawable = builder.build().options.drawable;
            PreviewDefaults options = ConditionChecks.sharedInstance;
            updateState(new PainterState(drawable != null ? toPainter(drawable) : null));
            return;
        }
        // The load runs inside the new scope, so cancelling that scope in onAbandoned or
        // onForgotten stops it.
        KotlinSupport.launchCoroutine(coroutineScope, null, null, new ImageLoadLambda(this, null), 3);
    }

    @Override
    public final void onAbandoned() {
        // Cancels any running load and clears scope, so a later onRemembered starts over. It then
        // passes the event to a painter that observes remembering.
        kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
        if (coroutineScope2 != null) {
            EmptyArray.cancel(coroutineScope2, null);
        }
        this.scope = null;

        Painter painter = this.painter;
        RememberObserver rememberObserver = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (rememberObserver != null) {
            rememberObserver.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
        if (coroutineScope2 != null) {
            EmptyArray.cancel(coroutineScope2, null);
        }
        this.scope = null;

        Painter painter = this.painter;
        RememberObserver rememberObserver = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (rememberObserver != null) {
            rememberObserver.onForgotten();
        }
    }

    /**
     * Picks a painter by drawable type. A BitmapDrawable becomes a BitmapPainter over its bitmap,
     * with filterQuality copied onto it. A ColorDrawable becomes a ColorPainter of its color.
     * Anything else is wrapped in GenericDrawablePainter.
     */
    public final Painter toPainter(Drawable drawable) {
        Painter painter;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            KotlinSupport.checkParameterNotNull(bitmap, "<this>");
            BitmapPainter bitmapPainter = new BitmapPainter(new AndroidImageBitmap(bitmap), IntOffset.b,
                    IntSizeKt.a(bitmap.getWidth(), bitmap.getHeight()));
            bitmapPainter.j = this.filterQuality;
            painter = bitmapPainter;
        } else {
            painter = drawable instanceof ColorDrawable
                    ? new ColorPainter(ColorKt.b(((ColorDrawable)drawable).getColor()))
                    : new GenericDrawablePainter(drawable.mutate());
        }

        return painter;
    }

    /**
     * Order matters: the old state is saved before it is overwritten, the transformed state is
     * stored and published, the painters' lifecycle events are swapped, and only then is
     * onStateChange called.
     */
    public final void updateState(ImageState input) {
        ImageState oldState = this.state;
        ImageState t = (ImageState) this.transform.invoke(input);
        this.state = t;
        this.stateFlow.setValue(t);

        // For success and error states, this builds the result's provider and reads its listener,
        // keeping neither.
        if (t instanceof SuccessState) {
            ((SuccessState) t).result.createProvider().listener.getClass();
        } else if (t instanceof ErrorState) {
            ((ErrorState) t).result.createProvider().listener.getClass();
        }

        Painter newPainter = t.getPainter();
        this.painter = newPainter;
        this.painterState.setValue(newPainter);
        Painter painter;
        // Events move only while a scope exists and the painter instance actually changed. The old
        // painter is forgotten before the new one is remembered, so a painter kept across states
        // is neither forgotten nor remembered again.
        if (this.scope != null && oldState.getPainter() != t.getPainter()) {
            painter = oldState.getPainter();
            RememberObserver rememberObserver;
            if (painter instanceof RememberObserver) {
                rememberObserver = (RememberObserver)painter;
            } else {
                rememberObserver = null;
            }
            if (rememberObserver != null) {
                rememberObserver.onForgotten();
            }

            painter = t.getPainter();

            if (painter instanceof RememberObserver) {
                rememberObserver = (RememberObserver)painter;
            } else {
                rememberObserver = null;
            }
            if (rememberObserver != null) {
                rememberObserver.onRemembered();
            }
        }

        Function1 callback = this.onStateChange;
        if (callback != null) {
            callback.invoke(t);
        }
    }
}
