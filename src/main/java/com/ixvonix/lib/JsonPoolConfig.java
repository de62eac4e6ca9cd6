/*
 * Reads the pool size once at class load from the system property
 * kotlinx.serialization.json.pool.size.
 */
package com.ixvonix.lib;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            KotlinChecks.checkExpression(property, "getProperty(\"kotlinx.ser\u2026lization.json.pool.size\")");
            result = JsonParseUtils.parseIntOrNull(property);
        } catch (Throwable th) {
            result = FlowUtils.createFailure(th);
        }
        // A thrown failure or a value that does not parse as an int falls back to 2097152. Setting
        // the property to 4096 gives 4096.
        Integer num = (Integer) (result instanceof ResultFailure ? null : result);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
