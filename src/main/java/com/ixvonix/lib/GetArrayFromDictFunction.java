/*
 * Names the getArrayFromDict function: a shared INSTANCE built with 0, with getFunctionName
 * returning the NAME constant.
 */
package com.ixvonix.lib;

public final class GetArrayFromDictFunction extends DictMethodBase {
	public static final GetArrayFromDictFunction INSTANCE = new GetArrayFromDictFunction(0);
	public static final String NAME = "getArrayFromDict";

	public GetArrayFromDictFunction(int i) {
		super(i);
	}

	@Override
	public final String getFunctionName() {
		return NAME;
	}
}
