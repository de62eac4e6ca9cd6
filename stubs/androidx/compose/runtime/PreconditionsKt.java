package androidx.compose.runtime;

/**
 * Stands in for Jetpack Compose's runtime preconditions under the minified name that the app's
 * code calls: b(message) is Compose's immediate runtime error, it always throws.
 */
public final class PreconditionsKt {
    private PreconditionsKt() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
