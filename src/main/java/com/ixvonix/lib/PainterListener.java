package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

/**
 * A painter's listener on its task: when another group becomes the active one, the regions of that
 * group's sections are decoded ahead into the painter's cache.
 */
public final class PainterListener implements PaintingTask.OnActivatedGroupChangedListener {
    public final ContourPainter painter;

    public PainterListener(ContourPainter painter) {
        this.painter = painter;
    }

    @Override
    public void onActivatedGroupChanged(int activatedGroup, boolean unlocked) {
        if (painter.isReady()) {
            ContourPainter.badImage2(painter);
        }
    }
}
