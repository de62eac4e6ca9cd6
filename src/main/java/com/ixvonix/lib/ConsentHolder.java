package com.ixvonix.lib;

import com.google.android.ump.ConsentInformation;

/**
 * The consent state that the library screen fetched when it was created. The screens read it to
 * decide whether ads may be started; it is null until the library screen has been created.
 */
public final class ConsentHolder {
    public static ConsentInformation consentInformation;

    private ConsentHolder() {
    }
}
