// Stands in for Smaato's SDK (the SDK can't be had): a VAST icon, with its builder that gathers the icon's parsed resources.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Icon {
    public static class Builder {
        public final List resources = new ArrayList();
    }
}
