// Stands in for Jetpack Compose UI's LayoutCoordinatesKt under the minified name the app's code
// calls (Compose is not served here): e is positionInRoot.
package androidx.compose.ui.layout;

public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {
    }

    public static long e(LayoutCoordinates coordinates) {
        return coordinates.positionInRoot();
    }
}
