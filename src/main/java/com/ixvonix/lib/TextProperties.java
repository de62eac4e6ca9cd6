/*
 * Bundles the style properties of a run of text, most of them held as DataBindingExpression
 * objects that only yield a value when resolved against a NodeContext. isEquivalentTo resolves
 * each expression of both instances, each with its own resolver, and compares the results field by
 * field, stopping at the first difference. computeHashCode instead adds up hashes of the
 * expression objects themselves, since it has no resolver. It stores its result in cachedHashCode,
 * and along the way it fills the cachedHashCode fields of the nested fill, outline, shape and
 * shape data. toJson hands the object to a shared serializer.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONObject;

public final class TextProperties implements JsonSerializable {

    public final List<ItemModel> items;
    /**
     * Each of these expressions is resolved against a NodeContext in isEquivalentTo but hashed as
     * the expression object in computeHashCode.
     */
    public final DataBindingExpression<FontType> fontType;
    public final FillValue fill;
    public final DataBindingExpression<Double> baselineOffset;
    public final OutlineValue outline;
    public final DataBindingExpression<Long> end;
    public final DataBindingExpression<String> fontFamily;
    public final DataBindingExpression<String> fontFeatures;
    public final DataBindingExpression<Long> fontSize;
    public final DataBindingExpression<FontSizeUnit> fontSizeUnit;
    public final DataBindingExpression<FontWeight> fontWeight;
    public final DataBindingExpression<Long> fontWeightValue;
    public final DataBindingExpression<Double> letterSpacing;
    public final DataBindingExpression<Long> lineHeight;
    public final ShapeValue shape;
    public final DataBindingExpression<Long> start;
    public final DataBindingExpression<EnumValue> strike;
    public final DataBindingExpression<Integer> textColor;
    public final EllipsisValue ellipsis;
    public final DataBindingExpression<Long> topOffset;
    public final DataBindingExpression<EnumValue> underline;
    /**
     * Null until computeHashCode first runs, then returned on each later call; nothing here resets
     * it.
     */
    public Integer cachedHashCode;

    static {
        DensityUtils.constant(0.0d);
        DensityUtils.constant(FontSizeUnit.SP);
        DensityUtils.constant(0L);
    }

    /**
     * Only baselineOffset, fontSizeUnit and start are checked for null, and the comparison and
     * hashing code uses those three without null checks; every other field may be null. The items
     * list reference is stored as given.
     */
    public TextProperties(List<ItemModel> items, DataBindingExpression<FontType> fontType, FillValue fill, DataBindingExpression<Double> baselineOffset, OutlineValue outline, DataBindingExpression<Long> end, DataBindingExpression<String> fontFamily, DataBindingExpression<String> fontFeatures, DataBindingExpression<Long> fontSize, DataBindingExpression<FontSizeUnit> fontSizeUnit, DataBindingExpression<FontWeight> fontWeight, DataBindingExpression<Long> fontWeightValue, DataBindingExpression<Double> letterSpacing, DataBindingExpression<Long> lineHeight, ShapeValue shape, DataBindingExpression<Long> start, DataBindingExpression<EnumValue> strike, DataBindingExpression<Integer> textColor, EllipsisValue ellipsis, DataBindingExpression<Long> topOffset, DataBindingExpression<EnumValue> underline) {
        Intrinsics.checkNotNullParameter(baselineOffset, "baselineOffset");
        Intrinsics.checkNotNullParameter(fontSizeUnit, "fontSizeUnit");
        Intrinsics.checkNotNullParameter(start, "start");
        this.items = items;
        this.fontType = fontType;
        this.fill = fill;
        this.baselineOffset = baselineOffset;
        this.outline = outline;
        this.end = end;
        this.fontFamily = fontFamily;
        this.fontFeatures = fontFeatures;
        this.fontSize = fontSize;
        this.fontSizeUnit = fontSizeUnit;
        this.fontWeight = fontWeight;
        this.fontWeightValue = fontWeightValue;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.shape = shape;
        this.start = start;
        this.strike = strike;
        this.textColor = textColor;
        this.ellipsis = ellipsis;
        this.topOffset = topOffset;
        this.underline = underline;
    }

    /**
     * Compares in field order and returns false at the first difference. A pair of nulls counts as
     * equal for every optional field. Enum-like values are compared with != (by reference), and
     * boxed numbers and strings through Intrinsics.areEqual.
     */
    public final boolean isEquivalentTo(TextProperties other, NodeContext resolver, NodeContext otherResolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(otherResolver, "otherResolver");
        // A null other is never equivalent, even when every field of this instance is null.
        if (other == null) {
            return false;
        }
        List<ItemModel> list = this.items;
        List<ItemModel> otherList = other.items;
        // Both lists null counts as a match, and exactly one null does not. Otherwise the sizes
        // must match and the items are compared pairwise by index, so the same items in a
        // different order do not match.
        if (list != null) {
            if (otherList == null) {
                return false;
            }
            if (list.size() != otherList.size()) {
                return false;
            }
            int i = 0;
            for (Object obj : list) {
                int next = i + 1;
                // The index only turns negative after it passes Integer.MAX_VALUE, which throws
                // here instead of reading a wrong element.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                if (!((ItemModel) obj).isEquivalentTo((ItemModel) otherList.get(i), resolver, otherResolver)) {
                    return false;
                }
                i = next;
            }
        } else if (otherList != null) {
            return false;
        }
        // The two resolved font types are compared by reference, not by equals.
        FontType fontType = this.fontType != null ? (FontType) this.fontType.resolveValue(resolver) : null;
        if (fontType != (other.fontType != null ? (FontType) other.fontType.resolveValue(otherResolver) : null)) {
            return false;
        }
        FillValue fill = this.fill;
        FillValue otherFill = other.fill;
        boolean fillEquivalent;
        if (fill != null) {
            if (otherFill == null) {
                fillEquivalent = false;
            } else if (fill instanceof SolidFill) {
                // Only the other fill's value is inspected, not its class. When that value is not
                // a ColorValue, null is passed to the color comparison, which then decides.
                Object otherValue = otherFill.getValue();
                ColorValue otherColor = otherValue instanceof ColorValue ? (ColorValue) otherValue : null;
                fillEquivalent = ((SolidFill) fill).color.isEquivalentTo(otherColor, resolver, otherResolver);
            } else {
                if (!(fill instanceof GradientFill)) {
                    // A fill that is neither SolidFill nor GradientFill is rejected with an
                    // exception rather than compared.
                    throw new com.facebook.bolts.h();
                }
                Object otherValue = otherFill.getValue();
                TransitionTemplate otherTransition = otherValue instanceof TransitionTemplate ? (TransitionTemplate) otherValue : null;
                TransitionTemplate transition = ((GradientFill) fill).transition;
                // Duration is compared as an int and start delay as a long. For example, durations
                // resolving to 300 and 300 with delays of 0 and 50 end the check here, because of
                // the delays.
                if (otherTransition == null
                        || ((Number) transition.duration.resolveValue(resolver)).intValue() != ((Number) otherTransition.duration.resolveValue(otherResolver)).intValue()
                        || ((Number) transition.startDelay.resolveValue(resolver)).longValue() != ((Number) otherTransition.startDelay.resolveValue(otherResolver)).longValue()) {
                    fillEquivalent = false;
                } else {
                    // When this transition has no interpolator, it matches only when the other has
                    // none either.
                    fillEquivalent = transition.interpolator != null
                            ? transition.interpolator.isEquivalentTo(otherTransition.interpolator, resolver, otherResolver)
                            : otherTransition.interpolator == null;
                }
            }
        } else {
            fillEquivalent = otherFill == null;
        }
        // The offsets are compared as doubles with !=, so 0.0 and -0.0 match, but two NaN values
        // do not.
        if (!fillEquivalent || ((Number) this.baselineOffset.resolveValue(resolver)).doubleValue() != ((Number) other.baselineOffset.resolveValue(otherResolver)).doubleValue()) {
            return false;
        }
        OutlineValue outline = this.outline;
        OutlineValue otherOutline = other.outline;
        boolean outlineEquivalent;
        if (outline != null) {
            if (otherOutline == null) {
                outlineEquivalent = false;
            } else {
                // A missing width expression resolves to null here, which matches only another
                // missing width.
                Long width = outline.width != null ? (Long) outline.width.resolveValue(resolver) : null;
                if (!Intrinsics.areEqual(width, otherOutline.width != null ? (Long) otherOutline.width.resolveValue(otherResolver) : null)) {
                    outlineEquivalent = false;
                } else {
                    outlineEquivalent = outline.stroke != null
                            ? outline.stroke.isEquivalentTo(otherOutline.stroke, resolver, otherResolver)
                            : otherOutline.stroke == null;
                }
            }
        } else {
            outlineEquivalent = otherOutline == null;
        }
        if (!outlineEquivalent) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so boxed values
        // such as Long 12 and Long 12 match.
        Long end = this.end != null ? (Long) this.end.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(end, other.end != null ? (Long) other.end.resolveValue(otherResolver) : null)) {
            return false;
        }
        String fontFamily = this.fontFamily != null ? (String) this.fontFamily.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(fontFamily, other.fontFamily != null ? (String) other.fontFamily.resolveValue(otherResolver) : null)) {
            return false;
        }
        String fontFeatures = this.fontFeatures != null ? (String) this.fontFeatures.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(fontFeatures, other.fontFeatures != null ? (String) other.fontFeatures.resolveValue(otherResolver) : null)) {
            return false;
        }
        Long fontSize = this.fontSize != null ? (Long) this.fontSize.resolveValue(resolver) : null;
        // The font size unit is required, so it is always resolved and compared by reference, even
        // when both sizes are null.
        if (!Intrinsics.areEqual(fontSize, other.fontSize != null ? (Long) other.fontSize.resolveValue(otherResolver) : null) || this.fontSizeUnit.resolveValue(resolver) != other.fontSizeUnit.resolveValue(otherResolver)) {
            return false;
        }
        FontWeight fontWeight = this.fontWeight != null ? (FontWeight) this.fontWeight.resolveValue(resolver) : null;
        if (fontWeight != (other.fontWeight != null ? (FontWeight) other.fontWeight.resolveValue(otherResolver) : null)) {
            return false;
        }
        Long fontWeightValue = this.fontWeightValue != null ? (Long) this.fontWeightValue.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(fontWeightValue, other.fontWeightValue != null ? (Long) other.fontWeightValue.resolveValue(otherResolver) : null)) {
            return false;
        }
        Double letterSpacing = this.letterSpacing != null ? (Double) this.letterSpacing.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(letterSpacing, other.letterSpacing != null ? (Double) other.letterSpacing.resolveValue(otherResolver) : null)) {
            return false;
        }
        Long lineHeight = this.lineHeight != null ? (Long) this.lineHeight.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(lineHeight, other.lineHeight != null ? (Long) other.lineHeight.resolveValue(otherResolver) : null)) {
            return false;
        }
        ShapeValue shape = this.shape;
        ShapeValue otherShape = other.shape;
        boolean shapeEquivalent;
        if (shape != null) {
            if (otherShape == null) {
                shapeEquivalent = false;
            } else {
                Object otherData;
                // The other shape's data is taken whatever its subclass, and then it must be a
                // RectShapeData for the comparison to go on. A RectShape2 compared with a
                // CircleShape whose data is not a RectShapeData is therefore not equivalent.
                if (shape instanceof RectShape2) {
                    if (otherShape instanceof RectShape2) {
                        otherData = ((RectShape2) otherShape).data;
                    } else {
                        if (!(otherShape instanceof CircleShape)) {
                            throw new com.facebook.bolts.h();
                        }
                        otherData = ((CircleShape) otherShape).data;
                    }
                    RectShapeData otherRectData = otherData instanceof RectShapeData ? (RectShapeData) otherData : null;
                    RectShapeData rectData = ((RectShape2) shape).data;
                    // All five parts must match: color as an int, density as a double, the two
                    // flags, and size through its own equivalence check.
                    shapeEquivalent = !(otherRectData == null
                            || ((Number) rectData.color.resolveValue(resolver)).intValue() != ((Number) otherRectData.color.resolveValue(otherResolver)).intValue()
                            || ((Number) rectData.density.resolveValue(resolver)).doubleValue() != ((Number) otherRectData.density.resolveValue(otherResolver)).doubleValue()
                            || ((Boolean) rectData.animated.resolveValue(resolver)).booleanValue() != ((Boolean) otherRectData.animated.resolveValue(otherResolver)).booleanValue()
                            || ((Boolean) rectData.enabled.resolveValue(resolver)).booleanValue() != ((Boolean) otherRectData.enabled.resolveValue(otherResolver)).booleanValue()
                            || !rectData.size.isEquivalentTo(otherRectData.size, resolver, otherResolver));
                } else {
                    if (!(shape instanceof CircleShape)) {
                        throw new com.facebook.bolts.h();
                    }
                    if (otherShape instanceof RectShape2) {
                        otherData = ((RectShape2) otherShape).data;
                    } else {
                        if (!(otherShape instanceof CircleShape)) {
                            throw new com.facebook.bolts.h();
                        }
                        otherData = ((CircleShape) otherShape).data;
                    }
                    // For circle shapes, only the color and the enabled flag are compared.
                    SettingsSnapshot otherSnapshot = otherData instanceof SettingsSnapshot ? (SettingsSnapshot) otherData : null;
                    SettingsSnapshot snapshot = ((CircleShape) shape).data;
                    shapeEquivalent = !(otherSnapshot == null
                            || ((Number) snapshot.color.resolveValue(resolver)).intValue() != ((Number) otherSnapshot.color.resolveValue(otherResolver)).intValue()
                            || ((Boolean) snapshot.enabled.resolveValue(resolver)).booleanValue() != ((Boolean) otherSnapshot.enabled.resolveValue(otherResolver)).booleanValue());
                }
            }
        } else {
            shapeEquivalent = otherShape == null;
        }
        // The start is required and compared as a long, so 5 and 5 match whatever the expression
        // objects are.
        if (!shapeEquivalent || ((Number) this.start.resolveValue(resolver)).longValue() != ((Number) other.start.resolveValue(otherResolver)).longValue()) {
            return false;
        }
        EnumValue strike = this.strike != null ? (EnumValue) this.strike.resolveValue(resolver) : null;
        if (strike != (other.strike != null ? (EnumValue) other.strike.resolveValue(otherResolver) : null)) {
            return false;
        }
        Integer textColor = this.textColor != null ? (Integer) this.textColor.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(textColor, other.textColor != null ? (Integer) other.textColor.resolveValue(otherResolver) : null)) {
            return false;
        }
        EllipsisValue ellipsis = this.ellipsis;
        // Ellipsis delegates to its own equivalence check, and two nulls match.
        if (!(ellipsis != null ? ellipsis.isEquivalentTo(other.ellipsis, resolver, otherResolver) : other.ellipsis == null)) {
            return false;
        }
        Long topOffset = this.topOffset != null ? (Long) this.topOffset.resolveValue(resolver) : null;
        if (!Intrinsics.areEqual(topOffset, other.topOffset != null ? (Long) other.topOffset.resolveValue(otherResolver) : null)) {
            return false;
        }
        EnumValue underline = this.underline != null ? (EnumValue) this.underline.resolveValue(resolver) : null;
        // The last field: reaching here means every earlier field matched, so the result rests on
        // underline alone.
        return underline == (other.underline != null ? (EnumValue) other.underline.resolveValue(otherResolver) : null);
    }

    /**
     * Returns the cached value when present. Otherwise it adds up a class hash and the hash of
     * each field, with int overflow wrapping silently, and stores the sum. Because the parts are
     * combined by addition, their order does not change the result.
     */
    public final int computeHashCode() {
        Integer cached = this.cachedHashCode;
        if (cached != null) {
            return cached.intValue();
        }
        // The class hash is the base, so an instance with every optional field null still gets a
        // fixed, non-zero-based value.
        int classHash = ClassLookup.classOf(TextProperties.class).hashCode();
        List<ItemModel> list = this.items;
        int itemsHash;
        if (list != null) {
            itemsHash = 0;
            // The item hashes are summed, so the order of the items does not matter. For example,
            // items hashing to 3 and 5 add 8 in either order. A null list and an empty list both
            // add 0.
            for (ItemModel item : list) {
                itemsHash += item.computeHashCode();
            }
        } else {
            itemsHash = 0;
        }
        int result = classHash + itemsHash;
        result += this.fontType != null ? this.fontType.hashCode() : 0;
        FillValue fill = this.fill;
        int fillHash;
        if (fill != null) {
            // The nested fill keeps its own cache, which this method reads first and otherwise
            // fills in.
            Integer cachedFillHash = fill.cachedHashCode;
            if (cachedFillHash != null) {
                fillHash = cachedFillHash.intValue();
            } else {
                // The fill's own runtime class is hashed, so a SolidFill and a GradientFill differ
                // even when their value hashes happen to match.
                int fillClassHash = ClassLookup.classOf(fill.getClass()).hashCode();
                int valueHash;
                if (fill instanceof SolidFill) {
                    valueHash = ((SolidFill) fill).color.computeHashCode();
                } else {
                    if (!(fill instanceof GradientFill)) {
                        throw new com.facebook.bolts.h();
                    }
                    TransitionTemplate transition = ((GradientFill) fill).transition;
                    Integer cachedTransitionHash = transition.cachedHashCode;
                    if (cachedTransitionHash != null) {
                        valueHash = cachedTransitionHash.intValue();
                    } else {
                        int transitionHash = ClassLookup.classOf(TransitionTemplate.class).hashCode();
                        transitionHash += transition.duration.hashCode();
                        transitionHash += transition.startDelay.hashCode();
                        valueHash = transitionHash + (transition.interpolator != null ? transition.interpolator.computeHashCode() : 0);
                        // Caches the transition's hash on the transition itself, so later hashing
                        // of any holder of it reuses the value.
                        transition.cachedHashCode = valueHash;
                    }
                }
                fillHash = fillClassHash + valueHash;
                fill.cachedHashCode = fillHash;
            }
        } else {
            fillHash = 0;
        }
        result += fillHash;
        // baselineOffset, fontSizeUnit and start are required by the constructor, so they are
        // hashed without a null check.
        result += this.baselineOffset.hashCode();
        OutlineValue outline = this.outline;
        int outlineHash;
        if (outline != null) {
            Integer cachedOutlineHash = outline.cachedHashCode;
            if (cachedOutlineHash != null) {
                outlineHash = cachedOutlineHash.intValue();
            } else {
                int outlineClassHash = ClassLookup.classOf(OutlineValue.class).hashCode();
                outlineClassHash += outline.width != null ? outline.width.hashCode() : 0;
                // Outline hashes its width expression and its stroke. A missing part adds 0, so an
                // outline with neither part hashes to its class hash alone.
                outlineHash = outlineClassHash + (outline.stroke != null ? outline.stroke.computeHashCode() : 0);
                outline.cachedHashCode = outlineHash;
            }
        } else {
            outlineHash = 0;
        }
        result += outlineHash;
        result += this.end != null ? this.end.hashCode() : 0;
        result += this.fontFamily != null ? this.fontFamily.hashCode() : 0;
        result += this.fontFeatures != null ? this.fontFeatures.hashCode() : 0;
        result += this.fontSize != null ? this.fontSize.hashCode() : 0;
        result += this.fontSizeUnit.hashCode();
        result += this.fontWeight != null ? this.fontWeight.hashCode() : 0;
        result += this.fontWeightValue != null ? this.fontWeightValue.hashCode() : 0;
        result += this.letterSpacing != null ? this.letterSpacing.hashCode() : 0;
        result += this.lineHeight != null ? this.lineHeight.hashCode() : 0;
        ShapeValue shape = this.shape;
        int shapeHash;
        if (shape != null) {
            Integer cachedShapeHash = shape.cachedHashCode;
            if (cachedShapeHash != null) {
                shapeHash = cachedShapeHash.intValue();
            } else {
                // As with fill, the shape's runtime class is hashed, and any subclass other than
                // RectShape2 or CircleShape throws.
                int shapeClassHash = ClassLookup.classOf(shape.getClass()).hashCode();
                int dataHash;
                if (shape instanceof RectShape2) {
                    RectShapeData rectData = ((RectShape2) shape).data;
                    Integer cachedDataHash = rectData.cachedHashCode;
                    if (cachedDataHash != null) {
                        dataHash = cachedDataHash.intValue();
                    } else {
                        int rectHash = ClassLookup.classOf(RectShapeData.class).hashCode();
                        rectHash += rectData.color.hashCode();
                        rectHash += rectData.density.hashCode();
                        rectHash += rectData.animated.hashCode();
                        // Rect data combines the hashes of color, density, animated, enabled and
                        // size, and caches the sum on the data object.
                        dataHash = rectData.enabled.hashCode() + rectHash + rectData.size.computeHashCode();
                        rectData.cachedHashCode = dataHash;
                    }
                } else {
                    if (!(shape instanceof CircleShape)) {
                        throw new com.facebook.bolts.h();
                    }
                    SettingsSnapshot snapshot = ((CircleShape) shape).data;
                    Integer cachedDataHash = snapshot.cachedHashCode;
                    if (cachedDataHash != null) {
                        dataHash = cachedDataHash.intValue();
                    } else {
                        int snapshotHash = ClassLookup.classOf(SettingsSnapshot.class).hashCode();
                        snapshotHash += snapshot.color.hashCode();
                        // Circle data hashes only color and enabled, which are the same two parts
                        // that isEquivalentTo compares.
                        dataHash = snapshot.enabled.hashCode() + snapshotHash;
                        snapshot.cachedHashCode = dataHash;
                    }
                }
                shapeHash = shapeClassHash + dataHash;
                shape.cachedHashCode = shapeHash;
            }
        } else {
            shapeHash = 0;
        }
        result += shapeHash;
        result += this.start.hashCode();
        result += this.strike != null ? this.strike.hashCode() : 0;
        result += this.textColor != null ? this.textColor.hashCode() : 0;
        result += this.ellipsis != null ? this.ellipsis.computeHashCode() : 0;
        result += this.topOffset != null ? this.topOffset.hashCode() : 0;
        result += this.underline != null ? this.underline.hashCode() : 0;
        // The fields are final, so the cached sum stays valid for this instance's field
        // references.
        this.cachedHashCode = result;
        return result;
    }

    @Override
    public final JSONObject toJson() {
        // Looks up the text-properties serializer through AppContainer.component and writes with
        // AppContainer.context, so both must be set up before this is called.
        return ((ExpressionSerializer) AppContainer.component.textPropertiesSerializer.getValue()).write(AppContainer.context, this);
    }
}
