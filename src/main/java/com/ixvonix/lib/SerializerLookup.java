package com.ixvonix.lib;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

/**
 * Maps a class to its serializer.
 */
public interface SerializerLookup {
    /**
     * Returns a [KSerializer] for the given [type].
     */
    KSerializer<?> serializerFor(KClass<?> type);
}
