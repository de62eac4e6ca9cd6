/*
 * Forwards one kind of activity event to a FragmentManager, with the kind fixed by the integer
 * given at construction. Type 0 takes a Configuration, 1 an Integer, 2 a
 * MultiWindowModeChangedInfo, and any other value a PictureInPictureModeChangedInfo. Each branch
 * acts only while the manager's K() returns true, and always passes false as the flag argument.
 */
package com.ixvonix.lib;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int type;
    public final FragmentManager fragmentManager;

    /**
     * The type chooses the accept branch for the whole life of the instance. It must match the
     * events this consumer receives, because each branch casts without checking and a mismatch
     * throws ClassCastException.
     */
    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.type = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentManager fragmentManager = this.fragmentManager;
                if (fragmentManager.K()) {
                    fragmentManager.i(false, configuration);
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                FragmentManager fragmentManager2 = this.fragmentManager;
                // The Integer case acts only when the value is exactly 80; any other value is
                // dropped.
                if (fragmentManager2.K() && num.intValue() == 80) {
                    fragmentManager2.m(false);
                }
                break;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                FragmentManager fragmentManager3 = this.fragmentManager;
                if (fragmentManager3.K()) {
                    fragmentManager3.n(multiWindowModeChangedInfo.a, false);
                }
                break;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                FragmentManager fragmentManager4 = this.fragmentManager;
                if (fragmentManager4.K()) {
                    fragmentManager4.s(pictureInPictureModeChangedInfo.a, false);
                    break;
                }
                break;
        }
    }
}
