/*
 * Delegates every SerialDescriptor method to a descriptor that the supplied function builds on the
 * first call to any of them; later calls reuse that one result. Building lazily lets the function
 * refer to descriptors that are not yet constructed when this one is. The constructor builds
 * nothing, so a function that fails only shows this at that first call.
 */
package com.ixvonix.lib;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor whose real descriptor is built on first use, so that descriptors which refer to each
 * other (a JSON element and the object or array holding elements) can be declared together.
 */
public final class DeferredDescriptor implements SerialDescriptor {
    private final Lazy original;

    /**
     * LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still run
     * the function once.
     */
    public DeferredDescriptor(Function0 deferred) {
        this.original = LazyKt.lazy(deferred);
    }

    /**
     * Every override goes through here. The cast fails at first use if the function returns
     * something that is not a SerialDescriptor.
     */
    private SerialDescriptor original() {
        return (SerialDescriptor) original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
