package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A body with no fields, read and written by Empty$$JsonObjectMapper.
 */
@JsonObject
public final class Empty {
}
