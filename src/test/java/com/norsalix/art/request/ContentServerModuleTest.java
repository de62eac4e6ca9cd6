/*
 * Starts a local ContentServer and fetches module items over plain HttpURLConnection, checking
 * paging and the error envelope returned for an unknown module key.
 */
package com.norsalix.art.request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ContentServerModuleTest {
    /**
     * getInputStream throws on an HTTP error status, so the 404 case below is readable only
     * because the envelope arrives with a success status.
     */
    private static String get(ContentServer server, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** A module's second page starts after the first; an unknown module key is answered 404 in the envelope. */
    @Test
    public void moduleItemsArePagedAndUnknownKeysRefused() throws Exception {
        // Port 0 asks the system for any free port, and the URLs are built from getBaseUrl.
        ContentServer server = new ContentServer(0);
        server.start();
        try {
            String second = get(server, "coloring/getModuleItems?moduleKey=animal&pageNum=2&pageSize=2&language=en");
            // With pageSize 2, page 2 covers items 3 and 4: owl must be there and cat must not.
            assertTrue(second, second.contains("task_owl"));
            assertFalse(second, second.contains("task_cat"));
            String unknown = get(server, "coloring/getModuleItems?moduleKey=nope&pageNum=1&pageSize=2&language=en");
            assertTrue(unknown, unknown.contains("\"errorCode\":404"));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            server.stop();
        }
    }
}
