// Stands in for BidMachine's SDK (the SDK can't be had): its video player screen; here it has no player.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity {
    public static Object a(VideoPlayerActivity activity) {
        return null;
    }
}
