// Stands in for the Moloco SDK's ad (the SDK can't be had): s, the tracker that keeps the buttons the ad renders.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d;

import java.util.ArrayList;
import java.util.List;

public class Q {
    public final ButtonTracker s = new ButtonTracker();

    public static final class ButtonTracker {
        public final List<d> buttons = new ArrayList<>();

        public void a(d button) {
            buttons.add(button);
        }
    }
}
