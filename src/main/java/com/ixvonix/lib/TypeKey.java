/*
 * Key describing a list of item types plus a nullable flag and a mode, both held as data-binding
 * expressions. isEquivalentTo compares two keys under separate resolvers: same length, pairwise
 * equivalent items in order, then equal resolved flags and identical resolved modes.
 * computeHashCode adds the class hash, each item's computeHash and the two expressions' hashes,
 * then caches the sum in cachedHashCode.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import org.json.JSONObject;

public final class TypeKey implements JsonConvertible {

    public final List<ItemModel> types;

    public final DataBindingExpression nullableFlag;

    public final DataBindingExpression mode;

    public Integer cachedHashCode;

    public TypeKey(List<ItemModel> types, DataBindingExpression nullableFlag, DataBindingExpression mode) {
        KotlinHelpers.checkParam(mode, "mode");
        this.types = types;
        this.nullableFlag = nullableFlag;
        this.mode = mode;
    }

    public final boolean isEquivalentTo(TypeKey w, NodeContext resolver, NodeContext otherResolver) {
        KotlinHelpers.checkParam(resolver, "resolver");
        KotlinHelpers.checkParam(otherResolver, "otherResolver");
        // A null other key or a different item count fails at once, before any resolver is used.
        if (w == null || this.types.size() != w.types.size()) {
            return false;
        }
        int i = 0;
        Iterator it = this.types.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            // i can only go negative after int overflow; throwIndexOverflow handles that case and
            // the throw after it marks the branch as ending.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            if (!((ItemModel) it.next()).isEquivalentTo(w.types.get(i), resolver, otherResolver)) {
                return false;
            }
            i = i2;
        }
        // The flag is cast to Boolean, so each resolver must yield one; the modes are compared
        // with ==, so both resolved values must be the same object.
        return ((Boolean) this.nullableFlag.resolveValue(resolver)).booleanValue() == ((Boolean) w.nullableFlag.resolveValue(otherResolver)).booleanValue() && this.mode.resolveValue(resolver) == w.mode.resolveValue(otherResolver);
    }

    public final int computeHashCode() {
        Number number = this.cachedHashCode;
        if (number != null) {
            return number.intValue();
        }
        // Addition ignores order: item hashes 3 and 5 add 8 either way, so keys that differ only
        // in item order share a hash.
        int hashCode = Reflection.getOrCreateKotlinClass(TypeKey.class).hashCode();
        Iterator<ItemModel> it = this.types.iterator();
        while (it.hasNext()) {
            hashCode += it.next().computeHash();
        }
        int hashCode2 = this.nullableFlag.hashCode() + hashCode;
        int hashCode3 = this.mode.hashCode() + hashCode2;
        this.cachedHashCode = Integer.valueOf(hashCode3);
        return hashCode3;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((TypeKeySerializer) JsonParserComponent.component.typeKeySerializer.getValue()).serialize(JsonParserComponent.parsingContext, this);
    }
}
