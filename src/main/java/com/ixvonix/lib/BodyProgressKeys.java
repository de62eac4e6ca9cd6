/*
 * Holds two shared constants: a default vg instance and the d9 key named "BodyProgress".
 */
package com.ixvonix.lib;

public final class BodyProgressKeys {
   public static final vg DEFAULT_FORMAT = new vg(0);
   public static final d9 BODY_PROGRESS_KEY = new d9("BodyProgress");
}
