package com.ixvonix.lib;

import android.content.Context;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

/** Gives PaintingTaskView a TaskRegionDecoder for the task that the facility draws. */
public final class TaskRegionDecoderFactory implements DecoderFactory<ImageRegionDecoder> {
    private final Context context;
    private final TaskDrawingFacility facility;

    public TaskRegionDecoderFactory(Context context, TaskDrawingFacility facility) {
        this.context = context.getApplicationContext();
        this.facility = facility;
    }

    @Override
    public ImageRegionDecoder make() {
        return new TaskRegionDecoder(facility.paintingTask);
    }
}
