/*
 * Single dialog click listener that chooses one of six behaviours by actionType. The target is
 * cast to the type that the chosen case expects, so the constructor arguments must be paired
 * accordingly. Case 0 clears a forced remote-config value, case 2 closes the questionnaire, and
 * the remaining cases hand the click to other libraries' handlers.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;

import com.norsalix.art.activity.QuestionnaireActivity;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public DialogClickListener2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                // The preference key is the prefix plus the text shown in the row, so the row's
                // key text must match the stored key exactly.
                String key = "prefFirebaseForceValue_" + ((SettingsViewHolder) target).keyText.getText();
                Checks.checkParameterNotNull(key, "key");
                SharedPreferences.Editor editorEdit = Prefs.preferences().edit();
                editorEdit.remove(key);
                // apply writes asynchronously; the toast tells the user the removed override only
                // takes effect after a restart.
                editorEdit.apply();
                Context context = ((SettingsViewHolder) target).itemView.getContext();
                Checks.checkValueNotNull(context, "getContext(...)");
                SnackbarUtils.makeToast(context, "Restart app to take effect.", 1, 0).show();
                break;
            case 1:
                // Cases 1, 3 and 4 pass the dialog and the clicked button through unchanged.
                NativeAdPresenter.a((NativeAdPresenter) target, dialog, which);
                break;
            case 2:
                ((QuestionnaireActivity) target).finish();
                break;
            case 3:
                com.yandex.mobile.ads.impl.cy.b((DialogHost) target, dialog, which);
                break;
            case 4:
                com.applovin.impl.f3.e((com.applovin.impl.f3) target, dialog, which);
                break;
            default:
                // Any actionType outside 0 to 4 treats the target as a Uri.
                com.applovin.impl.p0.e((Uri) target, dialog, which);
                break;
        }
    }
}
