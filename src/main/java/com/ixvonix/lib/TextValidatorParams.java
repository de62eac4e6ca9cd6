/*
 * Holds the parameters of a text validator: a required allowEmpty expression, optional minimum and
 * maximum length expressions, and a pattern string. JSON output is not built here. toJson gets the
 * template converter from the shared JsonEnvironment component and passes it this object together
 * with the shared JSON context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TextValidatorParams implements JsonConvertible {
    public final Expression allowEmpty;
    public Integer cachedHash;
    public final Expression maxLength;
    public final Expression minLength;
    public final String pattern;

    public TextValidatorParams(Expression allowEmpty, Expression minLength, Expression maxLength, String str) {
        // Only allowEmpty is null-checked; the lengths and the pattern may be null.
        Checks.checkNotNullParameter(allowEmpty, "allowEmpty");
        this.allowEmpty = allowEmpty;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.pattern = str;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        // The converter and context come from global state, so toJson depends on JsonEnvironment
        // having been set up first.
        TextValidatorParamsConverter textValidatorParamsConverter = (TextValidatorParamsConverter) JsonEnvironment.component.templateConverter.getValue();
        JsonContext context = JsonEnvironment.context;
        textValidatorParamsConverter.getClass();
        return TextValidatorParamsConverter.writeParams(context, this);
    }
}
