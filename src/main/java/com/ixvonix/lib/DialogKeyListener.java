/*
 * Back-key handler shared by two dialog fragments and chosen by kind. Kind 0 closes a badge detail
 * dialog on any back key event. Any other kind acts only on back key-up, for the task detail
 * dialog.
 */
package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatDialogFragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;

    public final AppCompatDialogFragment owner;

    public DialogKeyListener(AppCompatDialogFragment owner, int kind) {
        this.kind = kind; // 取值: 0 = BadgeDetailFragment（按返回键关闭）, 其他 = PaintingTaskDetailFragment（返回键抬起时处理）

        this.owner = owner; // 监听器所属的弹窗实例
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        AppCompatDialogFragment owner = this.owner;
        switch (this.kind) {
            case 0: { // BadgeDetailFragment: dismiss 徽章详情 Fragment 弹窗
                // Returning true marks the back key as handled; every other key returns false and
                // goes to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((BadgeDetailFragment) owner).dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
            default: { // PaintingTaskDetailFragment: 返回键抬起时，进度视图可见则关闭弹窗
                // Checking ACTION_UP makes the work run once per press, not on both the down and
                // the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    PaintingTaskDetailFragment taskDetailDialogFragment = (PaintingTaskDetailFragment) owner;
                    View view = taskDetailDialogFragment.progressView;
                    // A null progressView never falls through to the visibility check; this branch
                    // throws instead.
                    if (view == null) {
                        Intrinsics.h0("progressView");
                        throw null;
                    } else if (view.getVisibility() == View.VISIBLE) {
                        taskDetailDialogFragment.dismissAllowingStateLoss();
                    }
                    // downloading is cleared on every back key-up, whether or not the dialog was
                    // dismissed. False is still returned, so default back handling also runs.
                    taskDetailDialogFragment.downloading = false;
                }
                return false;
            }
        }
    }

}
