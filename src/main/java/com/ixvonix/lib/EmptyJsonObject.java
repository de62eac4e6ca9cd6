/*
 * A JSONObject subclass that adds no members of its own.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class EmptyJsonObject extends JSONObject {
}
