// Stand-in for Firebase's component builder (com.google.firebase.components.Component.Builder;
// Firebase can't be had), under the name the app's merged code gives it; the app sets its type and
// factory fields directly, as its minified build does.
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public final class ComponentBuilder {
    public final Class providedInterface;
    public final List<ComponentDependency> dependencies = new ArrayList<>();
    public int type;
    public Object factory;

    ComponentBuilder(Class providedInterface) {
        this.providedInterface = providedInterface;
    }

    /** Adds a dependency; a component can't depend on the type it provides. */
    public ComponentBuilder add(ComponentDependency dependency) {
        if (dependency.anInterface == providedInterface) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        return this;
    }

    public ServiceComponent build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ServiceComponent(providedInterface, new ArrayList<>(dependencies), type, factory);
    }
}
