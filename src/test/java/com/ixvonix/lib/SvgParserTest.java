/*
 * Checks the SVG parser, which fills the caller's list with one SvgGroupPath per path and returns
 * whether the text parsed. It also checks the parser's date formatter, which takes a flag and a
 * time.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SvgParserTest {
    /** A path takes what it doesn't set from its group; fill="none" leaves only the stroke drawn. */
    @Test
    public void pathsInheritTheirGroupsPaint() {
        List<SvgGroupPath> paths = new ArrayList<>();
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\"><g fill=\"#FF0000\" stroke=\"#00FF00\">"
                + "<path d=\"M0 0L10 0L10 10Z\"/>"
                + "<path d=\"M0 0L5 5\" style=\"fill:none;stroke-width:3\"/></g></svg>";

        assertTrue(SvgParser.parseSvgString(svg, paths));

        assertEquals(2, paths.size());
        assertEquals(Color.RED, paths.get(0).fillPaint.getColor());
        assertEquals(Paint.Style.FILL, paths.get(0).fillPaint.getStyle());
        // With fill:none, the second path's fill paint switches to STROKE style. Its stroke keeps
        // the group's green and takes the width 3 from its own style attribute.
        assertEquals(Paint.Style.STROKE, paths.get(1).fillPaint.getStyle());
        assertEquals(Color.GREEN, paths.get(1).strokePaint.getColor());
        assertEquals(3f, paths.get(1).strokePaint.getStrokeWidth(), 0f);
    }

    /** Flag 3 leaves the time out (today); flag 2 formats the given time, in the same day pattern. */
    @Test
    public void defaultedDateIsTodayAndAGivenTimeIsFormatted() {
        assertEquals(SvgParser.getTodayString(), SvgParser.formatDateWithFlag(3, 0L));
        long time = new java.util.GregorianCalendar(2024, java.util.Calendar.FEBRUARY, 29, 12, 0).getTimeInMillis();
        // Flag 2 gives year, month and day joined by dashes, here for a leap day.
        assertEquals("2024-02-29", SvgParser.formatDateWithFlag(2, time));
    }

    @Test
    public void textThatIsNoSvgFails() {
        // Text that is not XML makes the parse return false rather than throw.
        assertFalse(SvgParser.parseSvgString("not svg", new ArrayList<>()));
    }
}
