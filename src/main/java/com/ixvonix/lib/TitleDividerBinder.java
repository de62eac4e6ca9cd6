/*
 * Binds one part of a TabsLayout from a SequenceNode each time it is invoked. Index 0 binds the
 * divider with separatorStyle, and any other index binds the title layout with titleStyle, both
 * through UrlUtils against the stored NodeContext. The invoke argument is ignored.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class TitleDividerBinder extends Lambda implements OnItemSelectedListener {
	public final int index; public final TabsLayout divider; public final SequenceNode binding; public final NodeContext context;
	public TitleDividerBinder(TabsLayout divider, SequenceNode binding, NodeContext context, int index) {
		super(1);
		this.index = index; this.divider = divider; this.binding = binding; this.context = context;}
	public Object invoke(Object param) {
		switch (index) {
			case 0:
				UrlUtils.bindDivider(divider.getDivider(), binding.separatorStyle, context);
				return Bk1.a;
			default:
				UrlUtils.bindTitle(divider.getTitleLayout(), binding.titleStyle, context);
				return Bk1.a;
		}
	}
}
