// Stand-in for androidx.activity's ComponentDialog (activity 1.5 and later, which can't be used here:
// its ComponentActivity needs androidx.core 1.7's MenuHost, and core 1.8's values use android:lStar
// of API 31, which Debian's API-29 framework-res can't link): a Dialog whose back-press fallback,
// `a` (the name SwitchTaskRunnable kind 6 calls it by), is the Dialog's own back press.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public static void a(ComponentDialog dialog) {
        dialog.dialogOnBackPressed();
    }

    private void dialogOnBackPressed() {
        super.onBackPressed();
    }
}
