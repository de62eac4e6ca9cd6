/*
 * Describes JSON arrays to kotlinx.serialization through one shared INSTANCE. Most answers are
 * fixed constants, while c, d, g and i call a CollectionDescriptor built over the element
 * descriptor.
 */
package com.ixvonix.lib;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor of a JSON array: answers like a list descriptor of JSON elements
 * but reports its own serial name.
 */
public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final CollectionDescriptor delegate;

    public JsonArrayDescriptor() {
        SerialDescriptor descriptor = ElementSerializer.INSTANCE.getDescriptor();
        Intrinsics.checkNotNullParameter(descriptor, "elementDesc");
        delegate = new CollectionDescriptor(descriptor, 1);
    }

    @Override
    public String h() {
        return SERIAL_NAME;
    }

    @Override
    public int e() {
        delegate.getClass();
        // delegate.getClass() here and in the other constant methods only touches the field; the
        // returned value never depends on the delegate.
        return 1;
    }

    @Override
    public boolean b() {
        delegate.getClass();
        return false;
    }

    @Override
    public String f(int index) {
        delegate.getClass();
        // Element names are just the index in decimal, so index 0 is named "0".
        return String.valueOf(index);
    }

    @Override
    public int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return delegate.c(name);
    }

    @Override
    public BaseDecoder getKind() {
        delegate.getClass();
        return StructureKinds.LIST;
    }

    @Override
    public List getAnnotations() {
        delegate.getClass();
        return EmptyLists.INSTANCE;
    }

    @Override
    public List g(int index) {
        // The delegate call still runs for index, but its result is dropped for an empty list; i
        // likewise returns false whatever the delegate returns.
        delegate.g(index);
        return EmptyLists.INSTANCE;
    }

    @Override
    public SerialDescriptor d(int index) {
        return delegate.d(index);
    }

    @Override
    public boolean i(int index) {
        delegate.i(index);
        return false;
    }

    @Override
    public boolean isInline() { // Not inline
        delegate.getClass();
        return false;
    }
}
