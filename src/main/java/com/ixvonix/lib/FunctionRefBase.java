/*
 * Function reference base. The first constructor makes an unbound reference using
 * CallableRef.NO_RECEIVER, and the second binds the given receiver.
 */
package com.ixvonix.lib;

public class FunctionRefBase extends FunctionRefImpl {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
