/*
 * Declares an empty marker annotation. Without @Retention it keeps the default class-file
 * retention.
 */
package com.ixvonix.lib;

public @interface Marker3 {}
