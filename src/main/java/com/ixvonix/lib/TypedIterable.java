/*
 * Groups a source, context, root function, path and mask so they can be walked. Every iterator()
 * call starts a fresh WalkState over this object. withOwner copies everything except the root
 * function.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TypedIterable implements ViewSlot {

	final public BaseSource base;
	final public NodeContext context;
	final public BaseLambda root;
	final public ListUpdateFunction path;
	final public int mask;

	public TypedIterable(BaseSource base, NodeContext context, Function1 root, ListUpdateFunction arrayList, int i) {
		this.base = base;
		this.context = context;
		// The root must in fact be a BaseLambda; any other Function1 raises ClassCastException
		// here.
		this.root = (BaseLambda) root;
		path = arrayList;
		mask = i;
	}

	public final TypedIterable withOwner(Function1 channel) {
		return new TypedIterable(base, context, channel, path, mask);
	}

	@Override
	public final Iterator iterator() {
		return new WalkState(this, base, context);
	}
}
