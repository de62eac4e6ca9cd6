// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: d hands an error met while parsing a named element to the error consumer.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void d(String name, Exception error, Consumer consumer) {
        consumer.accept(error);
    }
}
