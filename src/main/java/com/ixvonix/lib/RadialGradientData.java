/*
 * Compares two gradients after resolving their expressions, computes a structural hash, and
 * converts to JSON through the app-wide radial gradient parser. equalsResolved checks the centers,
 * then the color lists item by item as ints, then the radius by kind, resolving each side with its
 * own resolver. computeHashCode sums class and member hashes and stores them in cachedHash fields
 * on this object, on the radius and on a fixed size, so later calls reuse them.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Radial gradient with its center's x and y, a list of colors and a radius, which is either
 * relative or fixed.
 */
public final class RadialGradientData implements JsonSerializable {
    public final GradientCenter centerX;
    public final GradientCenter centerY;
    public final ListExpression items;
    public final GradientRadius radius;
    /**
     * Null until computeHashCode first runs; after that, the stored value is returned without
     * looking at the fields again.
     */
    public Integer cachedHash;

    static {
        new ConstantExpression(0.5);
        new ConstantExpression(0.5);
        new ConstantExpression(RelativeRadiusKind.FARTHEST_CORNER);
    }

    public RadialGradientData(GradientCenter centerX, GradientCenter centerY, ListExpression items, GradientRadius radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.items = items;
        this.radius = radius;
    }

    /**
     * The two resolvers may differ, so one gradient can equal another under one set of variables
     * and not under another. A null obj gives false.
     */
    public final boolean equalsResolved(RadialGradientData obj, NodeContext resolver, NodeContext otherResolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(otherResolver, "otherResolver");
        boolean comparison = false;
        if (obj == null) {
            return false;
        }
        // Centers are checked first and short-circuit, so colors are evaluated only when both
        // centers match.
        if (!centerX.equalsResolved(obj.centerX, resolver, otherResolver) || !centerY.equalsResolved(obj.centerY, resolver, otherResolver)) {
            return false;
        }

        List thisItems = items.evaluate(resolver);
        List otherItems = obj.items.evaluate(otherResolver);

        List v1 = thisItems;
        List v2 = otherItems;
        // Lists of different lengths skip the loop and the radius check and return the initial
        // false, e.g. three colors against two.
        if (v1.size() == v2.size()) {
            Iterator iterator = ((Iterable) v1).iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object elem = iterator.next();
                int idx = i + 1;
                // i becomes negative only after overflowing past Integer.MAX_VALUE items.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Number elem2 = (Number) otherItems.get(i);
                // Compared via intValue, so a Long 4278190080 and an Integer -16777216 count as
                // the same color.
                if (((Number) elem).intValue() != elem2.intValue()) {
                    return false;
                }
                i = idx;
            }

            if (radius instanceof RelativeSizeDescriptor) {
                RelativeRadiusValue relativeRadius = ((RelativeSizeDescriptor) radius).value;
                // Stays null when the other radius's value is not a RelativeRadiusValue; that null
                // is passed on, leaving the result to RelativeRadiusValue.equalsResolved.
                RelativeRadiusValue otherRelativeRadius = null;

                Object otherRadiusValue;
                GradientRadius otherRadius = obj.radius;
                if (otherRadius instanceof RelativeSizeDescriptor) {
                    otherRadiusValue = ((RelativeSizeDescriptor) otherRadius).value;
                } else {
                    if (otherRadius instanceof FixedSizeDescriptor) {
                        otherRadiusValue = ((FixedSizeDescriptor) otherRadius).value;
                    } else {
                        throw new com.facebook.bolts.h();
                    }
                }
                if (otherRadiusValue instanceof RelativeRadiusValue) {
                    otherRelativeRadius = (RelativeRadiusValue) otherRadiusValue;
                }

                comparison = relativeRadius.equalsResolved(otherRelativeRadius, resolver, otherResolver);
                return comparison;
            } else if (!(radius instanceof FixedSizeDescriptor)) {
                // Only relative and fixed radii are handled; any other GradientRadius subtype
                // throws, here and in computeHashCode.
                throw new com.facebook.bolts.h();
            } else {
                FixedSizeDescriptor fixedRadius = (FixedSizeDescriptor) radius;
                FixedSize fixedSize = fixedRadius.value;
                FixedSize otherFixedSize = null;

                Object otherRadiusValue;
                GradientRadius otherRadius = obj.radius;
                if (otherRadius instanceof RelativeSizeDescriptor) {
                    otherRadiusValue = ((RelativeSizeDescriptor) otherRadius).value;
                } else {
                    if (otherRadius instanceof FixedSizeDescriptor) {
                        otherRadiusValue = ((FixedSizeDescriptor) otherRadius).value;
                    } else {
                        throw new com.facebook.bolts.h();
                    }
                }
                if (otherRadiusValue instanceof FixedSize) {
                    otherFixedSize = (FixedSize) otherRadiusValue;
                }

                // When the other radius's value is not a FixedSize, the result stays false.
                boolean valuesEqual = false;
                if (otherFixedSize != null) {
                    // Compares the two evaluated values by value.
                    valuesEqual = Objects.equals(fixedSize.value.evaluate(resolver), otherFixedSize.value.evaluate(otherResolver));
                }

                comparison = valuesEqual;
                return comparison;
            }
        }

        return comparison;
    }

    /**
     * Result = class hash + both centers' propertiesHash + items.hashCode + radius hash, with int
     * overflow wrapping; the radius hash is its class hash plus its value's hash. E.g. if the
     * other parts sum to 100 and the cached radius hash is 40, the result is 140, which is then
     * stored.
     */
    public final int computeHashCode() {
        Number cached = cachedHash;

        int total = 0;
        if (cached != null) {
            return cached.intValue();
        }
        
        int code = ClassRefs.of(RadialGradientData.class).hashCode();

        
        code += centerX.propertiesHash();
        code += centerY.propertiesHash();
        // The expression object's own hash, not the evaluated colors that equalsResolved compares.
        code += items.hashCode();
        GradientRadius radius = this.radius;
        Integer radiusCachedHash = radius.cachedHash;
        // A radius hash cached by an earlier call, possibly from another gradient that shares this
        // radius, is reused as it is.
        if (radiusCachedHash != null) {
            int val = radiusCachedHash.intValue();
            total += val;
        } else {
            int radiusHash;
            radiusHash = ClassRefs.of(radius.getClass()).hashCode();
            int valueHash;

            GradientRadius descriptor = radius;
            if (descriptor instanceof RelativeSizeDescriptor) {
                RelativeRadiusValue relativeRadius = ((RelativeSizeDescriptor) descriptor).value;
                valueHash = relativeRadius.propertiesHash();
            } else {
                if (!(descriptor instanceof FixedSizeDescriptor)) {
                    throw new com.facebook.bolts.h();
                }
                FixedSize fixedSize = ((FixedSizeDescriptor) descriptor).value;
                Integer fixedCachedHash = fixedSize.cachedHash;
                if (fixedCachedHash != null) {
                    valueHash = fixedCachedHash.intValue();
                } else {
                    int fixedClassHash = ClassRefs.of(FixedSize.class).hashCode();

                    int fixedValueHash = fixedSize.value.hashCode();
                    valueHash = fixedClassHash + fixedValueHash;
                    // Cached on the FixedSize and, just below, on the radius, so any gradient
                    // holding them skips this work.
                    fixedSize.cachedHash = valueHash;
                }
            }
            radiusHash += valueHash;
            radius.cachedHash = radiusHash;
            total += radiusHash;
        }
        int res = total + code;
        cachedHash = res;
        return res;
    }

    @Override
    public final JSONObject toJson() {
        // The parser is created lazily on first use and is given the app-wide context.
        return ((RadialGradientParser) AppContainer.component.radialGradientParser.getValue()).toJson(AppContainer.context, this);
    }
}
