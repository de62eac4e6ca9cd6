/*
 * Caches serializers per Java class in a ClassCacheMap through two lookups. serializerFor returns
 * the serializer of a per-class SerializerHolder, built through TaskSwitchCallable when the
 * entry's reference is empty. getOrCreate instead keeps per class a ConcurrentHashMap from
 * type-argument lists to ResultHolder objects filled by the function given to the constructor. It
 * casts that function to Function2, so it works only on an instance built through the Function2
 * constructor.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function2;

public final class SerializerCache implements SerializerLookup, ParametrizedSerializerLookup
{
    public final Function factoryProvider;
    public final ClassCacheMap cache;
    
    public SerializerCache(final Function1 factory) {
        this.factoryProvider = factory;
        this.cache = new ClassCacheMap();
    }
    
    // Looks up the serializer for the class and type arguments, creating and caching it on first use.
    @Override
    public final Object getOrCreate(final KClass clazz, final ArrayList list) {
        final Object value = this.cache.get(JvmClassMappingKt.getJavaClass(clazz));
        dq0.i(value, "get(key)");
        final LazyCacheRef entry = (LazyCacheRef)value;
        final Object current = entry.ref.get();
        final ParametrizedCacheEntry cacheEntry = (ParametrizedCacheEntry)(current == null ? entry.compute(ParametrizedCacheEntry::new) : current);
        // The arguments are copied into a new list that serves as the map key, and the size value
        // only presizes it; a null list fails in the loop below, and every element must be a
        // KType.
        final ArrayList list2 = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (final KType type : (ArrayList<KType>)list) {
            list2.add(type);
        }
        final ConcurrentHashMap a = cacheEntry.serializers;
        Object value2 = a.get(list2);
        if (value2 == null) {
            Object invoke;
            try {
                // The factory receives the caller's list, while the copy is kept as key; a thrown
                // Throwable is converted by FlowUtils.failureOf and cached like a success, so
                // later calls with equal arguments on the same entry get the stored outcome
                // without calling the factory again.
                invoke = (KSerializer)((Function2)this.factoryProvider).invoke(clazz, list);
            }
            catch (final Throwable t) {
                invoke = FlowUtils.failureOf(t);
            }
            final ResultHolder holder = new ResultHolder();
            holder.value = invoke;
            // If two threads race here, both may call the factory, but putIfAbsent keeps the first
            // holder and both return its value.
            value2 = a.putIfAbsent(list2, holder);
            if (value2 == null) {
                value2 = holder;
            }
        }
        return ((ResultHolder)value2).value;
    }
    
    @Override
    public final KSerializer serializerFor(final KClass clazz) {
        final Object value = this.cache.get(JvmClassMappingKt.getJavaClass(clazz));
        dq0.i(value, "get(key)");
        final LazyCacheRef entry = (LazyCacheRef)value;
        final Object current = entry.ref.get();
        return ((SerializerHolder)(current == null ? entry.compute(new TaskSwitchCallable(2, this, clazz)) : current)).serializer;
    }
    
    public SerializerCache(final Function2 factory) {
        this.factoryProvider = factory;
        this.cache = new ClassCacheMap();
    }
}
