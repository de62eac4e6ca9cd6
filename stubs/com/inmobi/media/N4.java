// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): a listener that a
// kd task reports to; nothing reports here.
package com.inmobi.media;

public final class N4 {
}
