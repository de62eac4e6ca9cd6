/*
 * On the crop fragment's ready signal, marks the crop as started and hands the activity's crop
 * width, height and a CropResultCallback to the image view.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.CropResultCallback
import com.norsalix.art.activity.fragment.CropFragment

class CropReadyCallback(private val activity: CropActivity) : CropFragment.Listener {

    override fun onReady() {
        activity.cropStarted = true
        val sWidth = activity.cropWidth
        val sHeight = activity.cropHeight
        activity.mGestureCropImageView.m(sWidth, sHeight, CropResultCallback(activity))
    }
}
