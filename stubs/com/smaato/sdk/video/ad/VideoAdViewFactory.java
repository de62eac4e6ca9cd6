// Stands in for the Smaato SDK's video ad view factory (the SDK can't be had): a, under its
// minified name, ends a creation: the listener gets the created view (left) or the failure
// (right).
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

public class VideoAdViewFactory {
    public interface VideoPlayerListener {
        void onCreated(Object view, VastScenario scenario);

        void onFailed(Object error);
    }

    public static void a(VideoAdViewFactory factory, VideoPlayerListener listener, VastScenario scenario, Either<Object, Object> result) {
        if (result.left() != null) {
            listener.onCreated(result.left(), scenario);
        } else {
            listener.onFailed(result.right());
        }
    }
}
