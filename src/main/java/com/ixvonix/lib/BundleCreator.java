package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Rebuilds a media value (a format, a rating, a period and the like) from the Bundle it was saved
 * to; the keys are the value's field indices in base 36.
 */
public interface BundleCreator {
    Object fromBundle(Bundle bundle);
}
