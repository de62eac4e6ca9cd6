// Stands in for Smaato's SDK (the SDK can't be had): a VAST extension, with its builder that gathers the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Extension {
    public static class Builder {
        public final List parts = new ArrayList();
    }
}
