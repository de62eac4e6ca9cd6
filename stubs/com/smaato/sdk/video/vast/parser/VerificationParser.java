// Stands in for Smaato's SDK (the SDK can't be had), under the minified member names the app's
// consumers call: b and g take a parse result, keep its errors and (g) add its value to the list.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;
import java.util.List;

public class VerificationParser {
    public static void b(Verification.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
    }

    public static void g(List values, List errors, ParseResult result) {
        if (result.value != null) {
            values.add(result.value);
        }
        errors.addAll(result.errors);
    }
}
