/*
 * Reacts when the diamond purchase dialog is confirmed by trying to pay diamondCost from the
 * fragment's diamond view model. Depending on the result, it either unlocks the brief or shows an
 * insufficient-balance toast.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AppToast
import com.ixvonix.lib.EventReporter
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class DiamondPurchaseListener(
    private val fragment: PaintingTaskListFragment,
    private val diamondCost: Int,
    private val taskClickListener: TaskClickListener,
    private val brief: PaintingTaskBrief,
    private val activity: FragmentActivity) : DiamondPurchaseDialog.Listener {

    override fun onConfirm() {
        // Only the Boolean from consume picks the branch. The unlock path tags its source as
        // "diamond" and logs the brief's id under cardName.
        val canUnlock = fragment.diamondViewModel.consume(diamondCost)

        if (canUnlock) {
            //购买钻石的解锁方式
            taskClickListener.subscribeUnlockState(brief, "diamond")
            EventReporter.logEvent(Bundle().apply { putString("cardName", brief.getId()) }, "Gallery_ImagePurchase_onCreate")
        } else {
            AppToast.makeText(activity, R.string.diamond_insufficient, 1, 0).show()
        }

    }
}
