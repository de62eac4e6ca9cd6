/*
 * Wraps a Definition so it can be compared with another after evaluating their expressions, hashed
 * with a cached value, and written to JSON. isEquivalent evaluates each side with its own
 * resolver. computeHash stores its partial sum on the Definition and its total here. toJson
 * fetches both the serializer and the context from AppContainer instead of taking them from the
 * caller.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class DefinitionHolder implements JsonConvertible {
    /**
     * Null until computeHash first runs; afterwards it holds the result returned on every later
     * call.
     */
    public Integer cachedHash;
    public final Definition definition;

    public DefinitionHolder(Definition definition) {
        this.definition = definition;
    }

    /**
     * A null other holder is never equivalent. Both resolvers must be non-null even when the other
     * holder is null, because they are checked first.
     */
    public final boolean isEquivalent(DefinitionHolder definitionHolder, ExpressionResolver resolver, ExpressionResolver otherResolver) {
        Checks.checkNotNullParameter(resolver, "resolver");
        Checks.checkNotNullParameter(otherResolver, "otherResolver");
        if (definitionHolder == null) {
            return false;
        }
        Definition otherDefinition = definitionHolder.definition;
        Definition ownDefinition = this.definition;
        // The values are compared as truncated ints, each evaluated with its own side's resolver,
        // so a Double 2.7 and an Integer 2 count as equal. content is compared only when the
        // values match.
        if (((Number) ownDefinition.value.evaluate(resolver)).intValue() != ((Number) otherDefinition.value.evaluate(otherResolver)).intValue() || !ownDefinition.content.isEquivalent(otherDefinition.content, resolver, otherResolver)) {
            return false;
        }
        DefinitionExtra otherExtra = otherDefinition.extra;
        DefinitionExtra ownExtra = ownDefinition.extra;
        if (ownExtra != null) {
            return ownExtra.isEquivalent(otherExtra, resolver, otherResolver);
        }
        // With no own extra, the holders are equal only if the other has no extra either. A null
        // otherExtra passed to ownExtra.isEquivalent is left for that method to judge.
        return otherExtra == null;
    }

    public final int computeHash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The result is the Definition's hash plus the hash of DefinitionHolder's class. The
        // Definition part sums its class hash, value hash, content hash and extra hash (0 when
        // extra is absent), and int overflow wraps silently.
        int hashCode = ClassUtils.classOf(DefinitionHolder.class).hashCode();
        Definition definition = this.definition;
        Integer definitionHash = definition.hash;
        int b;
        if (definitionHash != null) {
            b = definitionHash.intValue();
        } else {
            b = ClassUtils.classOf(Definition.class).hashCode() + definition.value.hashCode() + definition.content.computeHash();
            DefinitionExtra extra = definition.extra;
            b += extra != null ? extra.computeHash() : 0;
            definition.hash = b;
        }
        int i = b + hashCode;
        // Both caches assume the definition and its parts do not change after the first call; a
        // later change would not alter the returned hash.
        this.cachedHash = Integer.valueOf(i);
        return i;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        DefinitionHolderSerializer serializer = (DefinitionHolderSerializer) AppContainer.components.definitionHolderSerializer.getValue();
        ItemClickHandler2 context = AppContainer.environment;
        serializer.getClass();
        Checks.checkNotNullParameter(context, "context");
        return ((DefinitionSerializer) serializer.components.definitionSerializer.getValue()).serialize(context, this.definition);
    }
}
