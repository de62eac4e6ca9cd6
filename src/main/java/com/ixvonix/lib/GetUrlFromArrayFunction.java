/*
 * Names the getUrlFromArray function through a shared INSTANCE built with 7, returning the NAME
 * constant.
 */
package com.ixvonix.lib;

public final class GetUrlFromArrayFunction extends ConstantBase {
public static final GetUrlFromArrayFunction INSTANCE = new GetUrlFromArrayFunction(7);
public static final String NAME = "getUrlFromArray";

public GetUrlFromArrayFunction(int i) {
super(i);
}

@Override
public final String getFunctionName() {
return NAME;
}
}
