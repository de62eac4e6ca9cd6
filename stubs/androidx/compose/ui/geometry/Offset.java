// Stands in for Jetpack Compose UI's Offset under the minified names the app's code calls (Compose
// is not served here): an offset packed in a long, x in the high 32 bits and y in the low ones,
// each a float's bits. c reads x, d reads y.
package androidx.compose.ui.geometry;

public final class Offset {
    private Offset() {
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
