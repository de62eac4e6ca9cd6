package androidx.compose.ui.input.key;

/**
 * Stands in for Jetpack Compose's Key_android.kt under its minified member name (Compose is not
 * served with these names): a(nativeKeyCode) gives the Compose key of an Android key code, which
 * packs the key code in the high 32 bits.
 */
public final class Key_androidKt {
    private Key_androidKt() {
    }

    public static long a(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
