/*
 * Sends the install-referrer broadcast through the application and reads back the user properties
 * that the receiver sets on FirebaseAnalytics. The referrer is URL-encoded (%3D is =, %26 is &),
 * so it is decoded before being split into key=value segments.
 */
package com.norsalix.art.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Play's install referrer broadcast, delivered to the receiver that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerReceiverTest {

    private static FirebaseAnalytics sendReferrer(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        // Delivered to the receiver declared in the manifest; the looper is idled so that
        // onReceive has run before the analytics instance is read.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
        return FirebaseAnalytics.getInstance(app);
    }

    @Test
    public void anAdClickInstallRecordsTheClickAndItsSourceCutTo35() {
        // Longer than 35 characters, so only its first 35 should be stored.
        String source = "a_source_name_that_is_forty_characters_";
        FirebaseAnalytics analytics = sendReferrer("utm_source%3D" + source + "%26gclid%3Dxyz");

        // The gclid segment marks an ad click, so adsplayload is "true".
        assertEquals("true", analytics.userPropertyForTest("adsplayload"));
        assertEquals(source.substring(0, 35), analytics.userPropertyForTest("utm_source"));
    }

    @Test
    public void aSegmentWithoutItsEqualsSignDropsTheSourceButNotTheClickFlag() {
        // The organic segment has no =, and the test expects adsplayload "false" and utm_source
        // not set to second.
        FirebaseAnalytics analytics = sendReferrer("utm_source%3Dsecond%26organic");

        assertEquals("false", analytics.userPropertyForTest("adsplayload"));
        // Only inequality is checked, leaving open what value, if any, the property holds.
        assertNotEquals("second", analytics.userPropertyForTest("utm_source"));
    }
}
