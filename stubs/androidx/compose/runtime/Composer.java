package androidx.compose.runtime;

/**
 * Stands in for Jetpack Compose's Composer under the minified member names that the app's code
 * calls (Compose is not served with these names): C(key) starts a replaceable group.
 */
public interface Composer {
    void C(int key);
}
