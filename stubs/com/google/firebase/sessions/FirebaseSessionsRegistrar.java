// Stands in for Firebase sessions' component registrar (Firebase can't be had): its factory, which gives the component.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object b(Object container) {
        return new FirebaseSessionsRegistrar();
    }
}
