// Stands in for Firebase A/B testing's component registrar (Firebase can't be had): its factory, which gives the component.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        return new AbtRegistrar();
    }
}
