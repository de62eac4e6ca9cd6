package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The end of a detail dialog's video export (its video button): the bar goes and the button works
 * again; a written video is kept for reuse (videoReady) and offered for sharing. An export stopped
 * or failed leaves nothing to share.
 */
public final class VideoDownloadConsumer implements Observer<Object> {
    public final PaintingTaskDetailFragment fragment;

    public VideoDownloadConsumer(PaintingTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object path) {
        reset();
        fragment.videoReady = true;
        fragment.shareVideoFile((String) path);
    }

    @Override
    public void onError(Throwable e) {
        reset();
        fragment.videoReady = false;
        Log.w("PaintingTaskDetail", "video export failed", e);
    }

    @Override
    public void onComplete() {
    }

    private void reset() {
        fragment.downloading = false;
        View bar = fragment.downloadProgressBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        View button = fragment.tvDownloadVideo;
        if (button != null) {
            button.setEnabled(true);
        }
    }
}
