// Stands in for BidMachine's repackaged media3 DefaultTimeBar (the SDK can't be had): a plain view
// holding the scrubber's scale, with the two lambdas the app's code calls under their minified
// names: b, a frame of the scrubber-scaling animator (the scale follows the animated value, then
// a redraw), and a, the runnable that ends a scrub.
package io.bidmachine.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public float scrubberScale = 1f;
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public static void b(DefaultTimeBar timeBar, ValueAnimator animation) {
        timeBar.scrubberScale = (Float) animation.getAnimatedValue();
        timeBar.invalidate();
    }

    public static void a(DefaultTimeBar timeBar) {
        timeBar.scrubbing = false;
        timeBar.invalidate();
    }
}
