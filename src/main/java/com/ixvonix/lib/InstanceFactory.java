/*
 * Zero-argument function reference whose invoke builds a new CreatedObject. The shared instance
 * describes that constructor by name and signature.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class InstanceFactory extends FunctionRefBase implements Function0 {
    public static final InstanceFactory instance = new InstanceFactory(0, CreatedObject.class, "<init>", "<init>()V", 0);

    public InstanceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new CreatedObject();
    }
}
