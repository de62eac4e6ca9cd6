/*
 * Callback interface for painting task events: a finished painting with its pixels, bitmap and
 * brief; color and hint use; zoom; touch interception between two views; undo, redo, reset and
 * start; brief changes and selection; and a picked point.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

public interface TaskItemCallbacks {
	void onPaintingFinished(int[] pixels, PaintingTaskBrief brief, int height, boolean shareReady, Bitmap bitmap, boolean includeSourcePath);

	void onColorSelected(int id, PaintingTaskBrief brief);

	void onZoom(float scale, float density);

	void onBriefChanged(PaintingTaskBrief brief, boolean z);

	void onHintUsed(int colorIndex, PaintingTaskBrief brief);

	void onTouchViews(boolean intercept, View scrollView, View panelView);

	void onUndo();

	void onRedo();

	void onReset();

	void onStart();

	void onBriefSelected(PaintingTaskBrief brief);

	void onPointPicked(PaintingTaskBrief brief, Point light);
}
