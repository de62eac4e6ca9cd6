package com.norsalix.art.request;

import java.io.IOException;
import java.net.BindException;

/**
 * The content server stand-in for the whole test run, on the port that the build's setting
 * painting.content.baseUrl (pom.xml) points RequestManager at.
 */
public final class TestContent {
    private static final String SERVED_PROPERTY = "painting.content.servedByThisRun";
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
            // System is one for the whole run: the other sandboxes' copies of this class see it.
            System.setProperty(SERVED_PROPERTY, "true");
        } catch (BindException servedByAnotherSandbox) {
            // Robolectric loads this class once per sandbox; the first one serves the port. A port
            // that no sandbox of this run serves is another run's server, with that run's state.
            if (System.getProperty(SERVED_PROPERTY) == null) {
                throw servedByAnotherSandbox;
            }
        }
    }
}
