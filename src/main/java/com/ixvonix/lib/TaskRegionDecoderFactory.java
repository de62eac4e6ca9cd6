package com.ixvonix.lib;

import android.content.Context;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

/** Gives PaintingTaskView a TaskRegionDecoder for the task that the facility draws. */
public final class TaskRegionDecoderFactory implements DecoderFactory<ImageRegionDecoder> {
    private final TaskDrawingFacility facility;

    /** The context is the view's; the decoder gets its own in init(). */
    public TaskRegionDecoderFactory(Context context, TaskDrawingFacility facility) {
        this.facility = facility;
    }

    @Override
    public ImageRegionDecoder make() {
        return new TaskRegionDecoder(facility.paintingTask);
    }
}
