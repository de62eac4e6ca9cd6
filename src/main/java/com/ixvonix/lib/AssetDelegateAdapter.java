/*
 * Gives a Lottie animation its images from files on disk: fetchBitmap looks each asset's file name
 * up in the task's anim images folder and decodes that file.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.norsalix.art.model.PaintingTask;

import java.io.File;

/**
 * Gives a task's Lottie animation its images (kind 21) from the task's anim/images folder, where
 * the downloaded animation keeps them.
 */
public final class AssetDelegateAdapter implements ImageAssetDelegate {
    private final int kind;
    private final View view;
    private final String taskId;

    public AssetDelegateAdapter(int kind, View view, String taskId) {
        this.kind = kind;
        this.view = view;
        this.taskId = taskId;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        String folder = PaintingTask.Companion.getAnimImagesFolder(view.getContext(), taskId);
        File file = new File(folder, asset.getFileName());
        // An empty folder path or a missing file returns null instead of attempting a decode.
        if (folder.isEmpty() || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        // The file is decoded as if drawn at 160 dpi, Android's baseline density.
        options.inDensity = 160;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
