package com.ixvonix.lib;

/**
 * One local push message: its title and body, the key that analytics and the splash screen read
 * back from the notification, and an optional banner picture's address.
 */
public final class PushData {
    private final String title;
    private final String body;
    private final String key;
    private final String banner;

    public PushData(String title, String body, String key, String banner) {
        this.title = title;
        this.body = body;
        this.key = key;
        this.banner = banner;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getKey() {
        return key;
    }

    public String getBanner() {
        return banner;
    }
}
