package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Ref;

/**
 * Makes the picture to share off the main thread: the finished image, with the watermark while the
 * screen shows it, written as a JPEG under the given name in the app's cache; its content URI (the
 * app's file provider) goes to shareResult and on. The task becomes the one being shared
 * (Utils.sharedTaskId), which the share's result (request 112) reads.
 */
public final class ShareImageAction implements ObservableOnSubscribe<Object> {
    public final String imagePath;
    public final String fileName;
    public final Ref.ObjectRef<Object> shareResult;
    public final PaintingTask task;
    public final TaskFinishedActivity activity;

    public ShareImageAction(String imagePath, String fileName, Ref.ObjectRef<Object> shareResult,
            PaintingTask task, TaskFinishedActivity activity) {
        this.imagePath = imagePath;
        this.fileName = fileName;
        this.shareResult = shareResult;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap == null) {
                throw new IOException("no finished image at " + imagePath);
            }
            if (activity.getWatermarkImage().getVisibility() == View.VISIBLE) {
                WatermarkHelper.addWatermark(activity, bitmap);
            }
            File dir = new File(activity.getCacheDir(), "share");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't make " + dir);
            }
            File file = new File(dir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                bitmap.recycle();
            }
            Uri uri = FileProvider.getUriForFile(activity, Utils.getFileProviderAuthority(activity), file);
            shareResult.element = uri;
            Utils.sharedTaskId = task.getId();
            emitter.onNext(uri);
            emitter.onComplete();
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
