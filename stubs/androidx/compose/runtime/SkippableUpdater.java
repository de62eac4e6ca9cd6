package androidx.compose.runtime;

/**
 * Stands in for Jetpack Compose's SkippableUpdater: the composer that a layout's modifier
 * materializer updates.
 */
public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
