// Stands in for ExoPlayer 2's SCTE-35 SpliceNullCommand as an SDK's copy builds it: a command that
// carries nothing.
package com.google.android.exoplayer2.metadata.scte35;

public class SpliceNullCommand {
}
