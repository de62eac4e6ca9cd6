/*
 * Value holder for a timed request with a required duration and an optional delay, tags, values,
 * name and title. It can be converted to JSON.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONObject;

public final class TimedRequest implements JsonConvertible {
    public final DurationProperty delay;
    public final DurationProperty duration;
    public final List tags;
    public final List values;
    public final String name;
    public final String title;

    public TimedRequest(DurationProperty duration, List tags, String name, List values, DurationProperty delay, String title) {
        Checks.checkNotNull(duration, "duration");
        this.duration = duration;
        this.tags = tags;
        this.name = name;
        this.values = values;
        this.delay = delay;
        this.title = title;
    }

    @Override
    public final JSONObject toJson() {
        // Uses a shared serializer and the shared JSON context from JsonHolder, so the output
        // depends only on this object's fields and that shared setup.
        return ((TimedRequestSerializer) JsonHolder.serializers.timedRequest.getValue()).serialize(JsonHolder.jsonContext, this);
    }
}
