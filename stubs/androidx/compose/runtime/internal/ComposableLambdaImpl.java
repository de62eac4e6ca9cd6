package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for Jetpack Compose's ComposableLambdaImpl: a composable lambda of two arguments plus
 * the changed flags; invoke runs the block it holds.
 */
public final class ComposableLambdaImpl implements Function3 {
    public final int key;
    private final Function3 block;

    public ComposableLambdaImpl(int key, Function3 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return block.invoke(first, composer, changed);
    }
}
