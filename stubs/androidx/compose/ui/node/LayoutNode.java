// Stands in for Jetpack Compose's LayoutNode (compose-ui is not on Maven Central): only the two
// fields that the app's z-order comparator reads, under the names the app's code uses - F, the
// node's z-index, and w, its place order among its siblings.
package androidx.compose.ui.node;

public class LayoutNode {
    public float F;
    public int w;
}
