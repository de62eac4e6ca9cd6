// Stand-in for Firebase's component dependency (com.google.firebase.components.Dependency; Firebase
// can't be had), under the name the app's merged code gives it: a type a component needs.
package com.ixvonix.lib;

public final class ComponentDependency {
    public final Class anInterface;
    /** 1: required, 0: optional. */
    public final int type;

    private ComponentDependency(Class anInterface, int type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    public static ComponentDependency required(Class anInterface) {
        return new ComponentDependency(anInterface, 1);
    }
}
