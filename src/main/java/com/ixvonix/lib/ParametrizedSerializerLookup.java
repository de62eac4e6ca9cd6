package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Maps a generic class and the types of its arguments to its serializer: the result of making it
 * (a serializer, or the failure the factory threw), as SerializerCache keeps it.
 */
public interface ParametrizedSerializerLookup {
    Object getOrCreate(KClass clazz, ArrayList types);
}
