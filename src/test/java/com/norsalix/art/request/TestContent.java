package com.norsalix.art.request;

import java.io.IOException;
import java.net.BindException;

/**
 * The content server stand-in for the whole test run, on the port that the build's setting
 * painting.content.baseUrl (pom.xml) points RequestManager at.
 */
public final class TestContent {
    private static ContentServer server;

    private TestContent() {
    }

    /** Starts the server unless this run already serves it. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        String url = System.getProperty(ContentServer.BASE_URL_PROPERTY);
        int port = Integer.parseInt(url.replaceAll("^http://[^:]+:(\\d+)/.*$", "$1"));
        try {
            server = new ContentServer(port);
            server.start();
        } catch (BindException servedByAnotherSandbox) {
            // Robolectric loads this class once per sandbox; the first one serves the port.
        }
    }
}
