// Stands in for the Smaato SDK's VAST video player creator (the SDK can't be had): a, under its
// minified name, ends a creation: a player (left) goes to the consumer, a failure (right) to the
// logger.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;

public class VastVideoPlayerCreator {
    public static void a(VastVideoPlayerCreator creator, Logger logger, NonNullConsumer<Object> consumer, Either<Object, Object> result) {
        if (result.left() != null) {
            consumer.accept(result.left());
        } else {
            logger.error(String.valueOf(result.right()));
        }
    }
}
