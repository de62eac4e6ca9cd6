// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): a network request's listener.
package com.inmobi.media;

public interface Qb {
}
