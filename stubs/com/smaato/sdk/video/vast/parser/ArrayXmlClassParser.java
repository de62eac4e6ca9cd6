// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: a adds an error met while parsing a list to the parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;

public class ArrayXmlClassParser {
    public static void a(ArrayXmlClassParser parser, ArrayList errors, Exception error) {
        errors.add(error);
    }
}
