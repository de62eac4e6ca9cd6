/*
 * Checks that PaintingResourceReader refuses a content file whose header magic it does not accept.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintingResourceReaderTest {
    @Test
    public void anArchiveWhoseMagicIsNotTheHiddenOneIsNotRead() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "task.content");
        // The content file's header: 4 bytes of magic, version 1 (big-endian), 10 bytes skipped.
        Files.write(file.toPath(), new byte[]{'a', 'b', 'c', 'd', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

        // Asks for the "contourv" entry of the file just written.
        LoadResult result = PaintingResourceReader.readStringSync(file.getPath(), "contourv");

        assertNull(result.data);
        // The read gives no data and result code 1.
        assertEquals(1, result.code);
    }
}
