package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen that can open a painting task for a dialog it hosts (the lucky flop card): the task,
 * where the opening came from, the dialog's loading view to show while the task loads, and what
 * to run once it is open.
 */
public interface TaskOpener {
    void openTask(PaintingTaskBrief brief, String from, LoadingView loadingView, Function0<Unit> onOpened);
}
