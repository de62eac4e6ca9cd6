/*
 * Compose modifier that both measures and draws an ImageLoadPainter, using its intrinsic size,
 * contentScale, alignment, alpha and colorFilter. computeScaledSize fits the intrinsic size to a
 * target through contentScale, and computeConstraints uses it to narrow incoming constraints.
 * Measurement, the four intrinsic queries and drawing each call one or both. When the intrinsic
 * size equals Size.c, constraints and intrinsic queries mostly pass through unchanged.
 */
package com.ixvonix.lib;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;

public final class ContentPainterModifier extends InspectorValueInfo implements LayoutModifier, DrawModifier {
    public final float alpha;
    public final Alignment alignment;
    public final ColorFilter colorFilter;
    public final ContentScale contentScale;
    public final ImageLoadPainter painter;

    public ContentPainterModifier(ImageLoadPainter imageLoadPainter, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter) {
        super(InspectableValueKt.a());
        this.painter = imageLoadPainter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
    }

    /**
     * Returns Size.b if either component of the target is zero or negative. Returns the target
     * unchanged if the intrinsic size equals Size.c; the packed long is compared exactly.
     * Otherwise an infinite or NaN intrinsic component takes the target's matching component, so
     * intrinsic (Infinity, 50) against target (200, 100) gives (200, 50). That size is then
     * combined with the factor that contentScale.a computes for it against the target.
     */
    public final long computeScaledSize(long j) {
        if (Size.d(j) <= 0.0f || Size.b(j) <= 0.0f) {
            return Size.b;
        }
        long h = this.painter.getIntrinsicSize();
        if (h == Size.c) {
            return j;
        }
        float d = Size.d(h);
        if (Float.isInfinite(d) || Float.isNaN(d)) {
            d = Size.d(j);
        }
        float b = Size.b(h);
        if (Float.isInfinite(b) || Float.isNaN(b)) {
            b = Size.b(j);
        }
        long a = SizeKt.a(d, b);
        return ScaleFactorKt.b(a, this.contentScale.a(a, j));
    }

    /**
     * Returns the constraints unchanged when Constraints.f and e both hold. Otherwise it picks a
     * size to fit and scales it with computeScaledSize. It rounds each component to whole pixels,
     * passes them with the originals through ConstraintsKt.f and e, and copies the originals with
     * those values via Constraints.a.
     */
    public final long computeConstraints(long j) {
        boolean f = Constraints.f(j);
        boolean e = Constraints.e(j);
        if (f && e) {
            return j;
        }
        boolean z = Constraints.d(j) && Constraints.c(j);
        long h = this.painter.getIntrinsicSize();
        if (h == Size.c) {
            // With no intrinsic size, the constraints change only when Constraints.d and c both
            // hold, and then become a copy carrying Constraints.h and g.
            return z ? Constraints.a(j, Constraints.h(j), 0, Constraints.g(j), 0, 10) : j;
        }
        float h2;
        float g;
        // If z holds and f or e holds, Constraints.h and g are used directly. Otherwise a finite
        // intrinsic component is clamped between Constraints.j and h, or i and g. An infinite or
        // NaN component takes j or i instead.
        if (z && (f || e)) {
            h2 = Constraints.h(j);
            g = Constraints.g(j);
        } else {
            float d = Size.d(h);
            float b = Size.b(h);
            if (Float.isInfinite(d) || Float.isNaN(d)) {
                h2 = Constraints.j(j);
            } else {
                int i = ZeroConstraints.DEFAULT;
                h2 = Closer.coerceIn(d, Constraints.j(j), Constraints.h(j));
            }
            if (Float.isInfinite(b) || Float.isNaN(b)) {
                g = Constraints.i(j);
            } else {
                int i2 = ZeroConstraints.DEFAULT;
                g = Closer.coerceIn(b, Constraints.i(j), Constraints.g(j));
            }
        }
        long computeScaledSize = computeScaledSize(SizeKt.a(h2, g));
        float d2 = Size.d(computeScaledSize);
        float b2 = Size.b(computeScaledSize);
        return Constraints.a(j, ConstraintsKt.f(EmptyArray.roundToInt(d2), j), 0, ConstraintsKt.e(EmptyArray.roundToInt(b2), j), 0, 10);
    }

    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int e(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        if (this.painter.getIntrinsicSize() != Size.c) {
            i2 = intrinsicMeasurable.H(Constraints.h(computeConstraints(ConstraintsKt.b(i, 0, 13))));
            i = Math.max(EmptyArray.roundToInt(Size.b(computeScaledSize(SizeKt.a((float) i, (float) i2)))), i2);
        } else {
            i = intrinsicMeasurable.H(i);
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContentPainterModifier) {
            ContentPainterModifier contentPainterModifier = (ContentPainterModifier) obj;
            if (Intrinsics.areEqual(this.painter, contentPainterModifier.painter) && Intrinsics.areEqual(this.alignment, contentPainterModifier.alignment) && Intrinsics.areEqual(this.contentScale, contentPainterModifier.contentScale) && Float.valueOf(this.alpha).equals(Float.valueOf(contentPainterModifier.alpha))) {
                if (!Intrinsics.areEqual(this.colorFilter, contentPainterModifier.colorFilter)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.painter.hashCode() * 31;
        int hashCode2 = (this.alignment.hashCode() + hashCode) * 31;
        int hashCode3 = (this.contentScale.hashCode() + hashCode2) * 31;
        int hashFloat = Strings.hashFloat(this.alpha, hashCode3, 31);
        ColorFilter colorFilter = this.colorFilter;
        return hashFloat + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override // androidx.compose.ui.draw.DrawModifier
    public final void m0(LayoutNodeDrawScope layoutNodeDrawScope) {
        long computeScaledSize = computeScaledSize(layoutNodeDrawScope.b.m());
        int i = ZeroConstraints.DEFAULT;
        long a = IntSizeKt.a(EmptyArray.roundToInt(Size.d(computeScaledSize)), EmptyArray.roundToInt(Size.b(computeScaledSize)));
        long m = layoutNodeDrawScope.b.m();
        long a2 = this.alignment.a(a, IntSizeKt.a(EmptyArray.roundToInt(Size.d(m)), EmptyArray.roundToInt(Size.b(m))), layoutNodeDrawScope.getLayoutDirection());
        int i2 = IntOffset.c;
        float f = (float) ((int) (a2 >> 32));
        float f2 = (float) ((int) (a2 & 4294967295L));
        // d is called with the offset before the painter draws and with the negated offset
        // afterwards, so the two calls must stay paired around the draw.
        layoutNodeDrawScope.b.c.a.d(f, f2);
        ColorFilter colorFilter = this.colorFilter;
        this.painter.draw(layoutNodeDrawScope, computeScaledSize, this.alpha, colorFilter);
        layoutNodeDrawScope.b.c.a.d(-f, -f2);
        layoutNodeDrawScope.b0();
    }

    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int o(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        if (this.painter.getIntrinsicSize() != Size.c) {
            i2 = intrinsicMeasurable.V(Constraints.g(computeConstraints(ConstraintsKt.b(0, i, 7))));
            i = Math.max(EmptyArray.roundToInt(Size.d(computeScaledSize(SizeKt.a((float) i2, (float) i)))), i2);
        } else {
            i = intrinsicMeasurable.V(i);
        }
        return i;
    }

    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int s(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        if (this.painter.getIntrinsicSize() != Size.c) {
            i2 = intrinsicMeasurable.v(Constraints.h(computeConstraints(ConstraintsKt.b(i, 0, 13))));
            i = Math.max(EmptyArray.roundToInt(Size.b(computeScaledSize(SizeKt.a((float) i, (float) i2)))), i2);
        } else {
            i = intrinsicMeasurable.v(i);
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ContentPainterModifier(painter=");
        stringBuilder.append(this.painter);
        stringBuilder.append(", alignment=");
        stringBuilder.append(this.alignment);
        stringBuilder.append(", contentScale=");
        stringBuilder.append(this.contentScale);
        stringBuilder.append(", alpha=");
        stringBuilder.append(this.alpha);
        stringBuilder.append(", colorFilter=");
        stringBuilder.append(this.colorFilter);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override // androidx.compose.ui.layout.LayoutModifier
    public final int u(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        if (this.painter.getIntrinsicSize() != Size.c) {
            i2 = intrinsicMeasurable.N(Constraints.g(computeConstraints(ConstraintsKt.b(0, i, 7))));
            i = Math.max(EmptyArray.roundToInt(Size.d(computeScaledSize(SizeKt.a((float) i2, (float) i)))), i2);
        } else {
            i = intrinsicMeasurable.N(i);
        }
        return i;
    }

    @Override // androidx.compose.ui.layout.LayoutModifier
    public final MeasureResult y(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.d0(computeConstraints(j));
        return measureScope.x0(placeable.b, placeable.c, EmptyMap.INSTANCE, new PlaceableResult(1, placeable));
    }
}
