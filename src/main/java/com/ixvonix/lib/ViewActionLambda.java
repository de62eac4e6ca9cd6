/*
 * Supplies three deferred actions for a LuckyFlopDialog, chosen by caseIndex. Case 0 looks up the
 * BriefListViewModel from the dialog's parent fragment and returns null when there is no parent.
 * Case 1 posts a FlopDialogTask with mode 1 to the cover image, and any other index posts one with
 * mode 2; both run 300 ms later and return Unit.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import kotlin.Unit;

public final class ViewActionLambda implements ResultProvider, kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final LuckyFlopDialog owner;

    public ViewActionLambda(LuckyFlopDialog luckyFlopDialog, int i) {
        this.caseIndex = i;
        this.owner = luckyFlopDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    Fragment parentFragment = this.owner.getParentFragment();
                    return parentFragment != null
                            ? (BriefListViewModel) AppUtils.getViewModel(BriefListViewModel.class, parentFragment)
                            : null;
                }
            case 1:
                {
                    LuckyFlopDialog dialog = this.owner;
                    LuckyFlopLayoutBinding itemBinding = dialog.binding;
                    // invoke must run after the dialog's binding is set; otherwise it throws an
                    // uninitialized-property error.
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ImageView) itemBinding.coverImage).postDelayed(new FlopDialogTask(dialog, 1), 300L);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LuckyFlopDialog dialog = this.owner;
                    LuckyFlopLayoutBinding itemBinding = dialog.binding;
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ImageView) itemBinding.coverImage).postDelayed(new FlopDialogTask(dialog, 2), 300L);
                    return Unit.INSTANCE;
                }
        }
    }
}
