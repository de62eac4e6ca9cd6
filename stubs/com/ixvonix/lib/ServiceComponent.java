// Stand-in for Firebase's component model (com.google.firebase.components.Component; Firebase can't
// be had), under the name the app's merged code gives it: what a library registers with Firebase's
// component container (the type it provides, its dependencies, how it is made). No container runs
// here, so nothing asks a component for its value.
package com.ixvonix.lib;

import java.util.List;

public final class ServiceComponent {
    public final Class providedInterface;
    public final List dependencies;
    /** 0 for a value component, 1 for one collected into a set. */
    public final int type;
    /** The factory the container would call to make the value. */
    public final Object factory;

    ServiceComponent(Class providedInterface, List dependencies, int type, Object factory) {
        this.providedInterface = providedInterface;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class providedInterface) {
        return new ComponentBuilder(providedInterface);
    }
}
