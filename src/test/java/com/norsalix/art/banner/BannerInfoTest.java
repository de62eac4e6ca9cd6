/*
 * Pins BannerInfo's equality, hashCode and toString against one fixed set of constructor
 * arguments, varying only the priority.
 */
package com.norsalix.art.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Equal banners hash alike, and a banner's text names its fields in order.
 */
public class BannerInfoTest {

    private static BannerInfo banner(int priority) {
        // Every other argument is fixed, so two calls with the same priority build equal banners
        // and different priorities differ in that field alone.
        return new BannerInfo("b1", "Spring", "b.png", "spring", null, "", 5, priority, 0);
    }

    @Test
    public void equalBannersHashAlikeAndTheTextFollowsTheFields() {
        assertEquals(banner(2), banner(2));
        assertEquals(banner(2).hashCode(), banner(2).hashCode());
        // A change of priority must change the hash, so the field takes part in hashCode.
        assertNotEquals(banner(2).hashCode(), banner(3).hashCode());
        String text = banner(2).toString();
        assertTrue(text, text.startsWith("BannerInfo(id=b1, title=Spring, bannerType=5, bannerImg=b.png, "
                + "referenceKey=spring, url=null, priority=2, bannerGif=, parentKey="));
        // The theme is nested, so only its opening text is matched, not the whole of it.
        assertTrue(text, text.contains(", theme=BannerInfoTheme(id="));
    }
}
