// Stand-in for Singular's com.singular.sdk.SingularConfig (Singular SDK, not served here): the
// settings given to Singular.init.
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    final String apiKey;
    final String secret;
    boolean loggingEnabled;
    int logLevel;
    String facebookAppId;
    Intent openIntent;
    SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() {
        this.loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        this.logLevel = level;
        return this;
    }

    public SingularConfig withFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.openIntent = intent;
        this.linkHandler = handler;
        return this;
    }
}
