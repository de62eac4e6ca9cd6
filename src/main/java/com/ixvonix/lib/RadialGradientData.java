package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Radial gradient with two center factors, a list of colors and a radius, which is either relative
 * or fixed.
 */
public final class RadialGradientData implements JsonSerializable {
    public final GradientCenter startFactor;
    public final GradientCenter endFactor;
    public final ListExpression items;
    public final GradientRadius sizeDescriptor;
    /**
     * The hash is cached after the first computation, which assumes the fields never change.
     */
    public Integer cachedHash;

    static {
        // These defaults are built once at class load and not kept.
        new ConstantExpression(0.5);
        new ConstantExpression(0.5);
        new ConstantExpression(RelativeRadiusKind.FARTHEST_CORNER);
    }

    public RadialGradientData(GradientCenter startFactor, GradientCenter endFactor, ListExpression items, GradientRadius sizeDescriptor) {
        this.startFactor = startFactor;
        this.endFactor = endFactor;
        this.items = items;
        this.sizeDescriptor = sizeDescriptor;
    }

    /**
     * Compares two gradients after evaluating expressions, each against its own resolver; a null
     * other gradient gives false.
     */
    public final boolean equalsResolved(RadialGradientData obj, NodeContext resolver, NodeContext otherResolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(otherResolver, "otherResolver");
        boolean comparison = false;
        if (obj == null) {
            return false;
        }
        if (!startFactor.equalsResolved(obj.startFactor, resolver, otherResolver) || !endFactor.equalsResolved(obj.endFactor, resolver, otherResolver)) {
            return false;
        }

        List thisItems = items.evaluate(resolver);
        List otherItems = obj.items.evaluate(otherResolver);

        List v1 = thisItems;
        List v2 = otherItems;
        // Lists of different sizes give false; equal lists are compared item by item as ints.
        if (v1.size() == v2.size()) {
            Iterator iterator = ((Iterable) v1).iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object elem = iterator.next();
                int idx = i + 1;
                // The index goes negative only if it overflows past Integer.MAX_VALUE.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Number elem2 = (Number) otherItems.get(i);
                // Comparing with intValue makes 1 and 1L equal.
                if (((Number) elem).intValue() != elem2.intValue()) {
                    return false;
                }
                i = idx;
            }

            // When the kinds differ, the other value's cast gives null, so a relative radius is
            // compared against null and a fixed one gives false.
            if (sizeDescriptor instanceof RelativeSizeDescriptor) {
                RelativeRadiusValue part = ((RelativeSizeDescriptor) sizeDescriptor).value;
                RelativeRadiusValue otherObj = null;

                Object candidate2;
                GradientRadius otherDesc2 = obj.sizeDescriptor;
                if (otherDesc2 instanceof RelativeSizeDescriptor) {
                    candidate2 = ((RelativeSizeDescriptor) otherDesc2).value;
                } else {
                    if (otherDesc2 instanceof FixedSizeDescriptor) {
                        candidate2 = ((FixedSizeDescriptor) otherDesc2).value;
                    } else {
                        // Thrown for any GradientRadius that is neither relative nor fixed.
                        throw new com.facebook.bolts.h();
                    }
                }
                if (candidate2 instanceof RelativeRadiusValue) {
                    otherObj = (RelativeRadiusValue) candidate2;
                }

                comparison = part.equalsResolved(otherObj, resolver, otherResolver);
                return comparison;
            } else if (!(sizeDescriptor instanceof FixedSizeDescriptor)) {
                throw new com.facebook.bolts.h();
            } else {
                FixedSizeDescriptor rtVal = (FixedSizeDescriptor) sizeDescriptor;
                FixedSize ft1 = rtVal.value;
                FixedSize otherFt = null;

                Object candidate3;
                GradientRadius otherDesc3 = obj.sizeDescriptor;
                if (otherDesc3 instanceof RelativeSizeDescriptor) {
                    candidate3 = ((RelativeSizeDescriptor) otherDesc3).value;
                } else {
                    if (otherDesc3 instanceof FixedSizeDescriptor) {
                        candidate3 = ((FixedSizeDescriptor) otherDesc3).value;
                    } else {
                        throw new com.facebook.bolts.h();
                    }
                }
                if (candidate3 instanceof FixedSize) {
                    otherFt = (FixedSize) candidate3;
                }

                boolean softwareBitmap = false;
                if (otherFt != null) {
                    // Compares the two evaluated values by value.
                    softwareBitmap = Objects.equals(ft1.value.evaluate(resolver), otherFt.value.evaluate(otherResolver));
                }

                comparison = softwareBitmap;
                return comparison;
            }
        }

        return comparison;
    }

    /**
     * Sum of the class hash, both center hashes, the item hash and the radius hash; the radius and
     * fixed-value hashes are also stored on those objects.
     */
    public final int computeHashCode() {
        Number cached = cachedHash;

        int total = 0;
        if (cached != null) {
            // The cached hash is returned even if fields changed later.
            return cached.intValue();
        }
        
        int code = ClassRefs.of(RadialGradientData.class).hashCode();

        
        code += startFactor.propertiesHash();
        code += endFactor.propertiesHash();
        code += items.hashCode();
        GradientRadius desc = sizeDescriptor;
        Integer tmpValue = desc.cachedHash;
        if (tmpValue != null) {
            int val = tmpValue.intValue();
            total += val;
        } else {
            int payload;
            payload = ClassRefs.of(desc.getClass()).hashCode();
            int score;

            GradientRadius pl = desc;
            if (pl instanceof RelativeSizeDescriptor) {
                RelativeRadiusValue ef = ((RelativeSizeDescriptor) pl).value;
                score = ef.propertiesHash();
            } else {
                if (!(pl instanceof FixedSizeDescriptor)) {
                    throw new com.facebook.bolts.h();
                }
                FixedSize df = ((FixedSizeDescriptor) pl).value;
                Integer extra = df.cachedHash;
                if (extra != null) {
                    score = extra.intValue();
                } else {
                    int last = ClassRefs.of(FixedSize.class).hashCode();

                    int next = df.value.hashCode();
                    score = last + next;
                    df.cachedHash = score;
                }
            }
            payload += score;
            // Caching on the radius lets other gradients that share this radius skip recomputing
            // its hash.
            desc.cachedHash = payload;
            total += payload;
        }
        // For example, a class hash of 10, centers of 3 and 4, items of 5 and a radius of 7 give
        // 29.
        int res = total + code;
        cachedHash = res;
        return res;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the shared lazily built parser and context.
        return ((RadialGradientParser) AppContainer.component.radialGradientParser.getValue()).toJson(AppContainer.context, this);
    }
}
