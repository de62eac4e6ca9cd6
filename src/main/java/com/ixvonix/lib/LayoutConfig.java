/*
 * Mutable holder for one element's layout bounds, size limits, visibility, enter/exit and
 * show/hide transitions, spacing and tags. The no-arg constructor sets the size limits, target
 * size and counts to Integer.MAX_VALUE and every transition to TransitionInfo.EMPTY. applyState
 * overwrites every field from a LayoutState and puts the tags into new collections. removeByGroup
 * drops tag-map entries by group id, and setSize sets the target size and forces visibility.
 */
package com.ixvonix.lib;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class LayoutConfig {
    public boolean animated;
    public boolean clipped;
    public int bottom;
    public int enterDuration;
    public TransitionInfo enterTransition;
    public int exitDuration;
    public TransitionInfo exitTransition;
    /**
     * The values are TagEntry objects; removeByGroup casts each value to TagEntry and matches on
     * its group id.
     */
    public HashMap tagMap;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public int maxHeight;
    public int left;
    public HashSet tagSet;
    public int top;
    public int right;
    public int targetHeight;
    public int targetWidth;
    public boolean visible;
    public boolean wrapped;

    public int padding;

    public TransitionInfo showTransition;
    public TransitionInfo hideTransition;

    public int minCount;
    public int maxCount;
    public int spacing;

    public LayoutConfig() {
        // left, top, right and bottom are not assigned here and keep Java's default of 0.
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.targetWidth = Integer.MAX_VALUE;
        this.targetHeight = Integer.MAX_VALUE;
        this.visible = true;
        this.enterTransition = TransitionInfo.EMPTY;
        this.enterDuration = 0;
        this.exitTransition = TransitionInfo.EMPTY;
        this.exitDuration = 0;
        this.minCount = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.showTransition = TransitionInfo.EMPTY;
        this.hideTransition = TransitionInfo.EMPTY;
        this.spacing = 0;
        this.padding = 0;
        this.clipped = false;
        this.wrapped = false;
        this.animated = false;
        this.tagMap = new HashMap();
        this.tagSet = new HashSet();
    }

    public final void applyState(LayoutState state) {
        this.minWidth = state.minWidth;
        this.minHeight = state.minHeight;
        this.maxWidth = state.maxWidth;
        this.maxHeight = state.maxHeight;
        this.left = state.left;
        this.top = state.top;
        this.right = state.right;
        this.bottom = state.bottom;
        this.targetWidth = state.targetWidth;
        this.targetHeight = state.targetHeight;
        this.visible = state.visible;
        this.enterTransition = state.enterTransition;
        this.enterDuration = state.enterDuration;
        this.exitTransition = state.exitTransition;
        this.exitDuration = state.exitDuration;
        this.minCount = state.minCount;
        this.maxCount = state.maxCount;
        this.showTransition = state.showTransition;
        this.hideTransition = state.hideTransition;
        this.spacing = state.spacing;
        this.padding = state.padding;
        this.clipped = state.clipped;
        this.wrapped = state.wrapped;
        this.animated = state.animated;
        // New collections are built so that later adds or removes on this config do not change the
        // state's set or map, and the reverse; the elements themselves are shared, not copied.
        this.tagSet = new HashSet(state.tagSet);
        this.tagMap = new HashMap(state.tagMap);
    }

    public void removeByGroup(int groupId) {
        // The loop walks the map's values view, and it.remove() deletes the whole key-value entry;
        // calling remove on the map during this loop would throw ConcurrentModificationException.
        Iterator it = this.tagMap.values().iterator();
        while (it.hasNext()) {
            if (((TagEntry) it.next()).group.id == groupId) {
                it.remove();
            }
        }
    }

    /**
     * Returns this so calls can be chained, and sets visible to true even if it was false before.
     */
    public LayoutConfig setSize(int width, int height) {
        this.targetWidth = width;
        this.targetHeight = height;
        this.visible = true;
        return this;
    }

    /**
     * Unlike the no-arg constructor, this one assigns nothing: numbers stay 0, flags stay false,
     * and the transitions and tag collections stay null until applyState fills them.
     */
    public LayoutConfig(int i) {
    }
}
