package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * One paintable region of a task: its outline in task pixels, the group (colour number) it belongs
 * to and where its number is drawn.
 */
public final class Section {
    public static final SectionStyle DEFAULT_STYLE = SectionStyle.FILL;

    /** Scale of the section path data, set by PaintingTask.parseTask before a task's sections are read. */
    public static float pathScale = 1.0f;

    public final int id;
    public String groupId = "";
    public final Path path = new Path();
    public LabelPosition labelPosition = new LabelPosition(0, 0, 0);

    private Region region;
    private RectF bounds;

    public Section(int id) {
        this.id = id;
    }

    /** Bounds of the outline, computed once; a copy is returned. */
    public RectF getBounds() {
        if (bounds == null) {
            bounds = new RectF();
            path.computeBounds(bounds, true);
        }
        return new RectF(bounds);
    }

    /** The outline as a region, for hit tests; built once from the path clipped to its bounds. */
    public Region getRegion() {
        if (region == null) {
            RectF rect = getBounds();
            Region clip = new Region((int) Math.floor(rect.left), (int) Math.floor(rect.top),
                    (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
            region = new Region();
            region.setPath(path, clip);
        }
        return region;
    }

    /** The number drawn on the section: its group id. */
    public String getLabel() {
        return groupId;
    }

    @Override
    public String toString() {
        return "Section, id: " + id;
    }
}
