// Stand-in for androidx.activity.EdgeToEdge (androidx.activity 1.8+). That version can't be used
// here: it needs androidx.core 1.8, whose values use android:lStar (API 31), which Debian's API-29
// framework-res can't link.
// enable() does what the library's does on these API levels: the window draws behind the system
// bars (no decor fitting) and both bars are transparent.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
