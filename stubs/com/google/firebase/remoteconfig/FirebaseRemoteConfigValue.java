// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
// (firebase-config, not served here).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    int getSource();

    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();
}
