// Stands in for Firebase's common registrar (Firebase can't be had): its safe form of a value for a user agent, with spaces and slashes made underscores, as Firebase makes it.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
