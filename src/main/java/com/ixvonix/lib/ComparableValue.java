/*
 * Base for wrappers that each hold one of eight kinds of named value object. Each wrapper must be
 * comparable, hashable and convertible to JSON. Every method dispatches on the concrete subclass
 * through the same instanceof chain and reads that subclass's wrapped field. getValue exposes the
 * wrapped object so that matches can test it against another wrapper's. Hashes are cached at two
 * levels, on this wrapper and on the wrapped value, so neither is recomputed after the first call.
 * A new subclass needs a branch in all three chains, or calls on it throw.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class ComparableValue implements JsonConvertible {
    /**
     * Holds the result of computeHashCode. It is null until the first call and is then returned
     * directly.
     */
    public Integer hashCache;

    /**
     * Returns true only when the other wrapper's object is an instance of the same value class and
     * both its name and its payload are equal; the boolean kind uses key and enabled instead. Both
     * resolvers must be non-null, or the checks throw before any comparison.
     */
    public final boolean matches(ComparableValue comparableValue, NodeContext resolver, NodeContext otherResolver) {
        Checks.requireParameter(resolver, "resolver");
        Checks.requireParameter(otherResolver, "otherResolver");
        // A null argument is a plain mismatch, not an error.
        if (comparableValue == null) {
            return false;
        }
        if (this instanceof ComparableString) {
            NameValuePair stringValue = ((ComparableString) this).value;
            Object value = comparableValue.getValue();
            // The other side is cast only if its wrapped object has the matching type. A wrapper
            // of another kind yields null here and so false: a ComparableInt never matches a
            // ComparableLong, even with an equal name and number.
            NameValuePair stringValue2 = value instanceof NameValuePair ? (NameValuePair) value : null;
            return stringValue2 != null && Checks.areEqual(stringValue.name, stringValue2.name) && Checks.areEqual(stringValue.value, stringValue2.value);
        } else if (this instanceof ComparableDouble) {
            DoubleValue doubleValue = ((ComparableDouble) this).value;
            Object value2 = comparableValue.getValue();
            DoubleValue doubleValue2 = value2 instanceof DoubleValue ? (DoubleValue) value2 : null;
            // Payloads are compared with primitive ==, so a NaN payload never matches, not even
            // itself.
            return doubleValue2 != null && Checks.areEqual(doubleValue.name, doubleValue2.name) && doubleValue.value == doubleValue2.value;
        } else if (this instanceof ComparableLong) {
            LongValue longValue = ((ComparableLong) this).value;
            Object value3 = comparableValue.getValue();
            LongValue longValue2 = value3 instanceof LongValue ? (LongValue) value3 : null;
            return longValue2 != null && Checks.areEqual(longValue.name, longValue2.name) && longValue.value == longValue2.value;
        } else if (this instanceof ComparableBoolean) {
            NamedJsonProvider booleanValue = ((ComparableBoolean) this).value;
            Object value4 = comparableValue.getValue();
            NamedJsonProvider booleanValue2 = value4 instanceof NamedJsonProvider ? (NamedJsonProvider) value4 : null;
            return booleanValue2 != null && Checks.areEqual(booleanValue.key, booleanValue2.key) && booleanValue.enabled == booleanValue2.enabled;
        } else if (this instanceof ComparableInt) {
            IntValue intValue = ((ComparableInt) this).value;
            Object value5 = comparableValue.getValue();
            IntValue intValue2 = value5 instanceof IntValue ? (IntValue) value5 : null;
            return intValue2 != null && Checks.areEqual(intValue.name, intValue2.name) && intValue.value == intValue2.value;
        } else if (this instanceof ComparableUri) {
            UriValue uriValue = ((ComparableUri) this).value;
            Object value6 = comparableValue.getValue();
            UriValue uriValue2 = value6 instanceof UriValue ? (UriValue) value6 : null;
            return uriValue2 != null && Checks.areEqual(uriValue.name, uriValue2.name) && Checks.areEqual(uriValue.value, uriValue2.value);
        } else if (this instanceof ParentBinding) {
            // ParentBinding keeps its wrapped object in parent rather than value.
            NamedJsonValue dictValue = ((ParentBinding) this).parent;
            Object value7 = comparableValue.getValue();
            NamedJsonValue dictValue2 = value7 instanceof NamedJsonValue ? (NamedJsonValue) value7 : null;
            return dictValue2 != null && Checks.areEqual(dictValue.name, dictValue2.name) && Checks.areEqual(dictValue.value, dictValue2.value);
        } else if (this instanceof ComparableArray) {
            ArrayValue arrayValue = ((ComparableArray) this).value;
            Object value8 = comparableValue.getValue();
            ArrayValue arrayValue2 = value8 instanceof ArrayValue ? (ArrayValue) value8 : null;
            return arrayValue2 != null && Checks.areEqual(arrayValue.name, arrayValue2.name) && Checks.areEqual(arrayValue.value, arrayValue2.value);
        } else {
            // Any subclass without a branch above ends here with an exception.
            throw new com.facebook.bolts.h();
        }
    }

    // hash of the concrete class plus the (cached) hash of the wrapped value
    public final int computeHashCode() {
        // Fast path: once stored, the combined hash is returned without touching the wrapped
        // value.
        Number number = this.hashCache;
        if (number != null) {
            return number.intValue();
        }
        // Starts from a hash of this wrapper's class through ClassRefs, so wrappers of different
        // kinds holding alike values add different class terms.
        int hashCode = ClassRefs.of(getClass()).hashCode();
        int valueHash;
        if (this instanceof ComparableString) {
            NameValuePair stringValue = ((ComparableString) this).value;
            // Each wrapped value type keeps its own cache field, named differently per type. It is
            // filled on first use here and reused by every wrapper that holds that same object.
            Number number2 = stringValue.cachedIndex;
            if (number2 != null) {
                valueHash = number2.intValue();
            } else {
                // The value hash is the value class hash plus the name and value hashes; a null
                // name or value throws here.
                valueHash = ClassRefs.of(NameValuePair.class).hashCode() + stringValue.name.hashCode() + stringValue.value.hashCode();
                stringValue.cachedIndex = valueHash;
            }
        } else if (this instanceof ComparableDouble) {
            DoubleValue doubleValue = ((ComparableDouble) this).value;
            Number number3 = doubleValue.hashCache;
            if (number3 != null) {
                valueHash = number3.intValue();
            } else {
                valueHash = ClassRefs.of(DoubleValue.class).hashCode() + doubleValue.name.hashCode() + Double.hashCode(doubleValue.value);
                doubleValue.hashCache = valueHash;
            }
        } else if (this instanceof ComparableLong) {
            LongValue longValue = ((ComparableLong) this).value;
            Number number4 = longValue.hashCache;
            if (number4 != null) {
                valueHash = number4.intValue();
            } else {
                valueHash = ClassRefs.of(LongValue.class).hashCode() + longValue.name.hashCode() + Long.hashCode(longValue.value);
                longValue.hashCache = valueHash;
            }
        } else if (this instanceof ComparableBoolean) {
            NamedJsonProvider booleanValue = ((ComparableBoolean) this).value;
            Number number5 = booleanValue.cachedValue;
            if (number5 != null) {
                valueHash = number5.intValue();
            } else {
                valueHash = ClassRefs.of(NamedJsonProvider.class).hashCode() + booleanValue.key.hashCode() + Boolean.hashCode(booleanValue.enabled);
                booleanValue.cachedValue = valueHash;
            }
        } else if (this instanceof ComparableInt) {
            IntValue intValue = ((ComparableInt) this).value;
            Number number6 = intValue.hashCache;
            if (number6 != null) {
                valueHash = number6.intValue();
            } else {
                // Example: an IntValue named "a" holding 5 gives C + 97 + 5, where C is the
                // IntValue class hash and 97 is "a".hashCode().
                valueHash = ClassRefs.of(IntValue.class).hashCode() + intValue.name.hashCode() + Integer.hashCode(intValue.value);
                intValue.hashCache = valueHash;
            }
        } else if (this instanceof ComparableUri) {
            UriValue uriValue = ((ComparableUri) this).value;
            Number number7 = uriValue.hashCache;
            if (number7 != null) {
                valueHash = number7.intValue();
            } else {
                valueHash = ClassRefs.of(UriValue.class).hashCode() + uriValue.name.hashCode() + uriValue.value.hashCode();
                uriValue.hashCache = valueHash;
            }
        } else if (this instanceof ParentBinding) {
            NamedJsonValue dictValue = ((ParentBinding) this).parent;
            Number number8 = dictValue.cachedHash;
            if (number8 != null) {
                valueHash = number8.intValue();
            } else {
                valueHash = ClassRefs.of(NamedJsonValue.class).hashCode() + dictValue.name.hashCode() + dictValue.value.hashCode();
                dictValue.cachedHash = valueHash;
            }
        } else if (this instanceof ComparableArray) {
            ArrayValue arrayValue = ((ComparableArray) this).value;
            Number number9 = arrayValue.hashCache;
            if (number9 != null) {
                valueHash = number9.intValue();
            } else {
                valueHash = ClassRefs.of(ArrayValue.class).hashCode() + arrayValue.name.hashCode() + arrayValue.value.hashCode();
                arrayValue.hashCache = valueHash;
            }
        } else {
            throw new com.facebook.bolts.h();
        }
        // The int sum may wrap past Integer.MAX_VALUE into negative numbers; it is cached on this
        // wrapper before being returned.
        int result = hashCode + valueHash;
        this.hashCache = result;
        return result;
    }

    /**
     * Returns the wrapped object itself, typed as Object, in the same subclass order as matches,
     * which narrows it by type again.
     */
    public final Object getValue() {
        if (this instanceof ComparableString) {
            return ((ComparableString) this).value;
        }
        if (this instanceof ComparableDouble) {
            return ((ComparableDouble) this).value;
        }
        if (this instanceof ComparableLong) {
            return ((ComparableLong) this).value;
        }
        if (this instanceof ComparableBoolean) {
            return ((ComparableBoolean) this).value;
        }
        if (this instanceof ComparableInt) {
            return ((ComparableInt) this).value;
        }
        if (this instanceof ComparableUri) {
            return ((ComparableUri) this).value;
        }
        if (this instanceof ParentBinding) {
            return ((ParentBinding) this).parent;
        }
        if (this instanceof ComparableArray) {
            return ((ComparableArray) this).value;
        }
        throw new com.facebook.bolts.h();
    }

    @Override
    public final JSONObject toJson() {
        // Serializes through the serializer obtained from AppContainer.component and passes
        // AppContainer.context. Both must be set before toJson is called, or this line throws.
        return ((ComparableValueSerializer) AppContainer.component.comparableValueSerializer.getValue()).serialize(AppContainer.context, this);
    }
}
