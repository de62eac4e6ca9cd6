// Stands in for Jetpack Compose UI's LayoutCoordinates under the minified names the app's code
// calls (Compose is not served here): a() is the laid-out size packed in a long (width in the high
// 32 bits, height in the low ones).
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
    long a();

    /** The position in the root, packed as Offset packs it. */
    long positionInRoot();
}
