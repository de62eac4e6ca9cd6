// Stands in for ExoPlayer 2's extractor type (ExoPlayer 2 is not in the build): only the type that
// the legacy FLAC and MIDI extension extractors, loaded by name, are checked against.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
