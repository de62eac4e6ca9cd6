// Stands in for BidMachine's repackaged media3 PlayerControlView (the SDK can't be had): only the
// click handler of its controls, under the minified name the app's click dispatcher calls. No
// player is attached: a click toggles whether the controls are shown.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context) {
        super(context);
    }

    public static void b(PlayerControlView controlView, View view) {
        controlView.setVisibility(controlView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
