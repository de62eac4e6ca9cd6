/*
 * JSON-serializable wrapper around a DataBindingExpression; toJson passes itself and the shared
 * ServiceLocator context to the static JsonFormatter.format.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ReportPayload implements JsonSerializable {

    public final DataBindingExpression source;

    public Integer cachedId = null;

    public ReportPayload(DataBindingExpression source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        JsonFormatter formatter = (JsonFormatter) ServiceLocator.services.reportFormatter.getValue();
        ContextHolder context = ServiceLocator.context;
        return JsonFormatter.format(context, this);
    }
}
