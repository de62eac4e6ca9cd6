/*
 * Drives a coloring task through files on disk. Before each test, a two-group 100×100 config and a
 * white contour PNG are written into task "t1"'s directory. The tests then load the task through
 * TaskDrawingFacility, touch it, fill a section, save and reopen it. They also check that
 * PaintingTaskView scales the task to its width and maps a tap back to task pixels. Native
 * graphics mode is used because the assertions read back pixels that were drawn, compressed and
 * decoded.
 */
package com.norsalix.art.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.PaintResHelper;
import com.ixvonix.lib.Section;
import com.ixvonix.lib.TaskDrawingFacility;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingTaskViewTest {
    /**
     * Group 1 (red) has section 11 over the top-left square from 0 to 50, and group 2 (blue) has
     * section 21 over the bottom-right square from 50 to 100. So a touch at (10,10) falls in
     * section 11 and one at (80,80) falls in section 21.
     */
    private static final String CONFIG = "{\"version\":3,\"type\":0,\"width\":100,\"height\":100,\"group_list\":["
            + "{\"id\":1,\"delegate_color\":\"#FF0000\",\"section_list\":[{\"id\":11,\"path\":\"M0 0L50 0L50 50L0 50Z\",\"label_pos\":\"25 25 10\"}]},"
            + "{\"id\":2,\"delegate_color\":\"#0000FF\",\"section_list\":[{\"id\":21,\"path\":\"M50 50L100 50L100 100L50 100Z\",\"label_pos\":\"75 75 10\"}]}]}";

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Points AppContextHolder at the test application before any library call in this setup.
        AppContextHolder.contextRef = new WeakReference<>(context);
        String dir = PaintResHelper.getPaintingDirectoryPath(context, "t1");
        // Both files go into the directory PaintResHelper gives for id "t1", which is the id every
        // test passes to PaintingTask.
        Files.write(new File(dir, PaintingTask.CONFIG_FILE).toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        // The contour matches the config's 100×100 size and is written as a PNG under the name
        // "contourv_bitmap".
        Bitmap contour = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        contour.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "contourv_bitmap"))) {
            contour.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void fillingTappedRegionOfActiveColourRecordsProgress() throws Exception {
        PaintingTask task = new PaintingTask(context, "t1", "t1");
        TaskDrawingFacility facility = new TaskDrawingFacility(task);
        // prepare must succeed before touches are handled, and group 1 starts as the activated
        // group.
        assertTrue(facility.prepare(context));
        assertEquals(1, task.getActivatedGroup());

        // (10,10) lies in section 11, which belongs to the activated group, so handleTouch returns
        // it.
        Section section = task.handleTouch(10, 10);
        assertNotNull(section);
        // executeSection records progress on the task and fillSection paints the facility's
        // bitmap. The checks that follow need both: the recorded id "11" and Processing status,
        // and the red pixel.
        task.executeSection(section);
        facility.fillSection(section);

        assertEquals("11", task.getExecutedSectionsInfo());
        assertEquals(ExecuteStatus.Processing, task.getExecuteStatus());
        assertEquals(Color.RED, facility.paintedBitmap.getPixel(10, 10));
        // After saving, a new task and facility for the same id run prepare. The red pixel they
        // read shows that prepare loads the saved painting.
        assertTrue(facility.saveExecutedBitmap(context));

        PaintingTask reopened = new PaintingTask(context, "t1", "t1");
        TaskDrawingFacility restored = new TaskDrawingFacility(reopened);
        assertTrue(restored.prepare(context));
        assertEquals(Color.RED, restored.paintedBitmap.getPixel(10, 10));
    }

    @Test
    public void tapOnRegionOfAnotherNumberPaintsNothing() throws Exception {
        PaintingTask task = new PaintingTask(context, "t1", "t1");
        TaskDrawingFacility facility = new TaskDrawingFacility(task);
        assertTrue(facility.prepare(context));

        // (80,80) is in section 21 of group 2, not the activated group 1, so handleTouch gives
        // null while findGroupId still names group 2. Nothing is recorded, and the painted pixel
        // stays 0, which is fully transparent.
        assertNull(task.handleTouch(80, 80));
        assertEquals(Integer.valueOf(2), task.findGroupId(80, 80));
        assertEquals(0, task.getExecutedSectionCount());
        assertEquals(0, facility.paintedBitmap.getPixel(80, 80));
    }

    @Test
    public void viewDrawsTheTask() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaintingTask task = new PaintingTask(context, "t1", "t1");
        TaskDrawingFacility facility = new TaskDrawingFacility(task);
        assertTrue(facility.prepare(context));
        PaintingTaskView view = new PaintingTaskView(activity, null);
        activity.setContentView(view);
        view.setDrawingFacility(facility);
        // Readiness arrives later, so the loop polls up to 100 times, 20 ms apart (about 2 s).
        // Each pass idles the main looper so posted work can run.
        for (int i = 0; i < 100 && !view.isReady(); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(view.isReady());
        int w = view.getWidth();
        // Drawing into an offscreen bitmap the size of the view runs one draw pass before the
        // geometry is checked.
        Bitmap out = Bitmap.createBitmap(w, view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        // the start sizes the bitmap to the screen (at most 1024): 8 times that
        assertEquals(PaintingTaskView.MAX_BITMAP_SIZE * 8, view.getCoordSize().x);
        // The square task fits the view's width: task pixel 50 (of 100) lies in the middle.
        android.graphics.PointF p = PaintingTaskView.getMaskPointPositionWithPixel(view, 50, 50);
        // Both checks allow 1 pixel for rounding. A horizontal offset of 0 puts the task at the
        // view's left edge, while its vertical placement is read from getOffset().y in the taps
        // below.
        assertEquals(w / 2f, p.x, 1f);
        assertEquals(0f, view.getOffset().x, 1f);
        int[] tapped = new int[2];
        view.setTaskViewTouchListener(point -> { tapped[0] = (int) point.x; tapped[1] = (int) point.y; });
        long t = android.os.SystemClock.uptimeMillis();
        // The touch point is w*0.2 across and w*0.2 below the vertical offset, which is 20% into
        // the task both ways. With a 100-pixel task, the listener should therefore get the point
        // (20,20).
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.2f, view.getOffset().y + w * 0.2f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, w * 0.2f, view.getOffset().y + w * 0.2f, 0));
        // A down and an up 50 ms apart make a tap; idling a second of looper time lets any delayed
        // click handling deliver it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(20, tapped[0], 1);
        assertEquals(20, tapped[1], 1);
    }
}
