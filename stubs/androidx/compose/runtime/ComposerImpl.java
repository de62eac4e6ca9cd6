package androidx.compose.runtime;

/**
 * Stands in for Jetpack Compose's ComposerImpl under its minified member names: C(key) starts a
 * group and V(isNode) ends the innermost one. No UI is composed here; the composer keeps the group
 * keys it has open, and ending a group that was never started is an error, as in Compose.
 */
public class ComposerImpl implements Composer {
    private final java.util.ArrayDeque<Integer> groups = new java.util.ArrayDeque<>();

    @Override
    public void C(int key) {
        groups.push(key);
    }

    public void V(boolean isNode) {
        if (groups.isEmpty()) {
            PreconditionsKt.b("Unbalanced end of group");
        }
        groups.pop();
    }
}
