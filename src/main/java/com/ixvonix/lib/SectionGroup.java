/*
 * Holds a group id, a synchronized list of sections and view flags, and hit-tests points against
 * the sections. findSectionAt tries exact containment over all sections before it tries the touch
 * circle, so an exact hit beats a nearby one earlier in the list. Null sections and sections whose
 * id is in exclude are skipped in both passes.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SectionGroup {

    public boolean hidden;
    public boolean locked;
    public final int id;
    public final List<Section> sections;
    public boolean expanded;
    public int lastIndex;
    public boolean activated;
    // Cleared once every section is executed; PaintingTask keeps it as a cache.
    public boolean hasUnexecuted = true;
    public int delegateColor = android.graphics.Color.WHITE;

    public SectionGroup(int i) {
        this.id = i;
        this.sections = Collections.synchronizedList(new ArrayList<>());
        this.expanded = true;
        // -1 lies outside every valid list index.
        this.lastIndex = -1;
    }

    /**
     * Returns the first section whose region contains the point, or else the first one that
     * intersects a small touch circle around it.
     */
    public final Section findSectionAt(int x, int y, Collection<Integer> exclude, boolean includeHidden) {
        Intrinsics.j(exclude, "exclude");
        for (Section section : this.sections) {
            if (section != null && !exclude.contains(section.id) && section.getRegion().contains(x, y)) {
                return section;
            }
        }
        // 6 dp converted to pixels with the system display density, for example 18 px at density
        // 3.0.
        float allowedRange = 6.0f * Resources.getSystem().getDisplayMetrics().density;
        for (Section section : this.sections) {
            if (section != null && !exclude.contains(section.id)) {
                Path path = new Path();
                path.addCircle(x, y, allowedRange, Path.Direction.CW);
                Region touchRegion = new Region();
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                // The clip is the circle's bounding box truncated to int, so setPath yields the
                // circle rasterised inside that box.
                touchRegion.setPath(path, new Region(
                        (int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
                Region sectionRegion = new Region();
                sectionRegion.op(section.getRegion(), touchRegion, Region.Op.INTERSECT);
                if (!sectionRegion.isEmpty()) {
                    return section;
                }
            }
        }
        return null;
    }

    public final List<Section> getSectionList() {
        return this.sections;
    }

    public final int getGroupId() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "SectionGroup, id: " + this.id;
    }

}
