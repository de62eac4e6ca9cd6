// Stands in for the Smaato SDK's VAST tree builder (the SDK can't be had): b, under its minified
// name, ends a parse: the parsed value goes to the consumer, each error to the logger.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

public class VastTreeBuilder {
    public static void b(VastTreeBuilder builder, NonNullConsumer<Object> consumer, Logger logger, ParseResult<Object> result) {
        for (Exception error : result.errors) {
            logger.error(String.valueOf(error.getMessage()));
        }
        if (result.value != null) {
            consumer.accept(result.value);
        }
    }
}
