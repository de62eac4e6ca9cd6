/*
 * Checks that the greet screen shown after a picture is finished loads that picture from disk and
 * hands the finish on to the recommend list. The test writes a one-section red config and a red 16
 * by 16 PNG named finished into the painting folder PaintResHelper gives for id g1. It then starts
 * the activity with that id and polls the main looper until the preview has a drawable. Last, it
 * clicks next and inspects the intent that was started.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.PaintResHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskFinishGreetActivityTest {
    private static final String CONFIG = "{\"version\":3,\"type\":0,\"width\":16,\"height\":16,\"group_list\":["
            + "{\"id\":1,\"delegate_color\":\"#FF0000\",\"section_list\":[{\"id\":11,\"path\":\"M0 0L16 0L16 16L0 16Z\",\"label_pos\":\"8 8 2\"}]}]}";

    @Test
    public void showsTheFinishedPictureAndGoesOnToTheRecommendList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Points the library's shared context holder at the test application before the painting
        // folder is looked up through the helper.
        AppContextHolder.contextRef = new WeakReference<>(context);
        String dir = PaintResHelper.getPaintingDirectoryPath(context, "g1");
        Files.write(new File(dir, "config").toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        Bitmap finished = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        finished.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "finished"))) {
            finished.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent intent = new Intent(context, TaskFinishGreetActivity.class)
                .putExtra("extra_id", "g1").putExtra("from", "library").putExtra("daily_date", "2026-12-01");
        TaskFinishGreetActivity activity = Robolectric.buildActivity(TaskFinishGreetActivity.class, intent).setup().get();
        // Up to 200 rounds of a 20 ms sleep followed by a main-looper idle, about 4 seconds in
        // all, since the preview may still be empty when setup returns.
        for (int i = 0; i < 200 && activity.previewImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BitmapDrawable preview = (BitmapDrawable) activity.previewImage.getDrawable();
        assertNotNull(preview);
        // Pixel 8,8 is the centre of the 16 by 16 picture, so red there shows the preview decoded
        // the saved finished file.
        assertEquals(Color.RED, preview.getBitmap().getPixel(8, 8));

        activity.nextButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The next screen must get the same task id and daily date extras the greet screen was
        // started with, and the greet screen finishes so it does not stay behind it.
        assertEquals(TaskFinishedWithRecommendListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("extra_id"));
        assertEquals("2026-12-01", next.getStringExtra("daily_date"));
        assertTrue(activity.isFinishing());
    }
}
