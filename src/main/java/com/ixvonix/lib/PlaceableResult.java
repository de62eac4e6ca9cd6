/*
 * A one-argument lambda that places its Placeable at the origin, using one of two Compose
 * placement calls chosen by kind.
 */
package com.ixvonix.lib;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlaceableResult extends Lambda implements OnItemSelectedListener {
    public final int kind;
    public final Placeable placeable;

    public PlaceableResult(int i, Placeable placeable) {
        super(1);
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the argument and calls PlacementScope.c with zero x and y and a
                // 0f float.
                Placeable.PlacementScope.c(this.placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                // Any other kind treats the argument as the PlacementScope and places the
                // placeable at (0, 0) through e.
                Placeable.PlacementScope.e((Placeable.PlacementScope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
