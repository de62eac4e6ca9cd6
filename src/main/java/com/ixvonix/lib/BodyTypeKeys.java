/*
 * Holds one shared TypedKey constant, named "BodyTypeAttributeKey", created at class load.
 */
package com.ixvonix.lib;

public abstract class BodyTypeKeys {
    public static final TypedKey bodyTypeKey = new TypedKey("BodyTypeAttributeKey");
}
