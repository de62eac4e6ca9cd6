package com.ixvonix.lib;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote config's update stream client: the stream URL of a namespace of the project, and a
 * stream connection's request (the installation's auth token as a header, the project, namespace
 * and installation id as the JSON body).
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

    public void setRequestProperties(HttpURLConnection connection, String installationId, String authToken) throws IOException {
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        JSONObject body = new JSONObject();
        try {
            body.put("project", projectNumber);
            body.put("namespace", endpoint);
            body.put("appInstanceId", installationId);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
