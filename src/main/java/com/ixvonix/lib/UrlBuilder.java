package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The URL of a request while it is built: its path segments.
 */
public final class UrlBuilder {
    private List<String> pathSegments = new ArrayList<>();

    public List<String> getPathSegments() {
        return this.pathSegments;
    }

    /** Sets the segments to a copy of the given list, so later changes to it do not show here. */
    public void setPathSegments(List<String> segments) {
        this.pathSegments = new ArrayList<>(segments);
    }

    /** Makes this builder a copy of the other one. */
    public UrlBuilder takeFrom(UrlBuilder other) {
        this.pathSegments = new ArrayList<>(other.pathSegments);
        return this;
    }
}
