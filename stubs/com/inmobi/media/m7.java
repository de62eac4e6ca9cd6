// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): a native ad's asset click.
package com.inmobi.media;

public class m7 {
}
