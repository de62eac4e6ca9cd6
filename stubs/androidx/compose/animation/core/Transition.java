package androidx.compose.animation.core;

/**
 * Stands in for Jetpack Compose's animation Transition (Compose is not served with the app's
 * minified names): only its Segment type (the initial and target state of a running change) is
 * named by the app's code.
 */
public final class Transition {
    private Transition() {
    }

    public interface Segment {
    }
}
