/*
 * Caches serializers per Java class of a KClass, produced by a Kotlin function supplied at
 * construction. serializerFor stores one SerializerHolder per class. createInstance stores one
 * ParametrizedEntry per class, whose own map is keyed by the wrapped type-argument list and boxes
 * either the serializer or a captured failure. Both levels insert with putIfAbsent, so concurrent
 * callers may each compute a value but all return whichever was stored first. Each method casts
 * config to the function type of one constructor and expects its own entry type in the shared map.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SerializerCache2 implements SerializerLookup, InstanceFactory2 {
    public final KotlinLambda config;

    public final ConcurrentHashMap cache;

    public SerializerCache2(Function1 channel) {
        this.config = (KotlinLambda) channel;
        this.cache = new ConcurrentHashMap();
    }

    @Override // com.ixvonix.lib.InstanceFactory2
    public final Object createInstance(KClass kClass, ArrayList arrayList) {
        ConcurrentHashMap concurrentHashMap = this.cache;
        Class javaClass = KClasses.getJavaClass(kClass);
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            obj = new ParametrizedEntry();
            Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        ParametrizedEntry entry = (ParametrizedEntry) obj;
        // Type arguments are wrapped in KTypeWrapper to form the key list, so lookups depend on
        // the wrappers' equals and hashCode.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new KTypeWrapper((KType) it.next()));
        }
        ConcurrentHashMap concurrentHashMap2 = entry.serializers;
        Object obj2 = concurrentHashMap2.get(arrayList2);
        if (obj2 == null) {
            Object obj3;
            try {
                // A factory exception is caught and stored as a failure value. That failure is
                // cached, and later calls with the same class and arguments get it back without
                // calling the factory again.
                obj3 = (KSerializer) ((Function2) this.config).invoke(kClass, arrayList);
            } catch (Throwable th) {
                obj3 = FlowUtils.createFailure(th);
            }
            ResultBox box = new ResultBox(obj3);
            obj2 = concurrentHashMap2.putIfAbsent(arrayList2, box);
            if (obj2 == null) {
                obj2 = box;
            }
        }
        return ((ResultBox) obj2).value;
    }

    @Override // com.ixvonix.lib.SerializerLookup
    public final KSerializer serializerFor(KClass kClass) {
        ConcurrentHashMap concurrentHashMap = this.cache;
        Class javaClass = KClasses.getJavaClass(kClass);
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            // Unlike createInstance, a factory exception here propagates and nothing is cached for
            // the class.
            obj = new SerializerHolder((KSerializer) ((Function1) this.config).invoke(kClass));
            Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return ((SerializerHolder) obj).serializer;
    }

    public SerializerCache2(Function2 function2Type) {
        this.config = (KotlinLambda) function2Type;
        this.cache = new ConcurrentHashMap();
    }
}
