package com.ixvonix.lib;

import java.util.List;

/**
 * One parameter of an event that codeless setup defines: a fixed value, or the text of the view
 * that path leads to (from the clicked view's root, or from the event's own view when pathType is
 * "relative").
 */
public final class ParameterComponent {
    public final String name;
    public final String value;
    public final List<PathComponent> path;
    public final String pathType;

    public ParameterComponent(String name, String value, List<PathComponent> path, String pathType) {
        this.name = name;
        this.value = value;
        this.path = path;
        this.pathType = pathType;
    }
}
