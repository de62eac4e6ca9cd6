package com.ixvonix.lib;

import java.net.HttpURLConnection;
import java.net.ProtocolException;

/**
 * The remote config's update stream client: the stream URL of a namespace of the project, and
 * the request properties (installation auth token and id) of a stream connection.
 */
public final class ConfigStreamClient {
    public final String projectNumber;
    /** The config namespace whose updates are streamed. */
    public final String endpoint;

    public ConfigStreamClient(String projectNumber, String endpoint) {
        this.projectNumber = projectNumber;
        this.endpoint = endpoint;
    }

    public String buildUrl(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/" + projectNumber + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    public void setRequestProperties(HttpURLConnection connection, String installationId, String authToken) throws ProtocolException {
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
    }
}
