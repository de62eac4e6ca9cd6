package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * How objects are written as JSON: the encoders registered by class, the encoder of any other
 * object, and whether null values are left out.
 */
public final class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
