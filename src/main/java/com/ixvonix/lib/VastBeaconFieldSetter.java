/*
 * Consumer that stores a string value into one field of a VastBeacon builder.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconFieldSetter implements Consumer {
    public final int $field;

    public final VastBeacon.Builder builder;

    public VastBeaconFieldSetter(VastBeacon.Builder builder, int i) {
        this.$field = i;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Field 0 sets the id, and any other value, such as 1 or -1, sets the uri. A non-String
        // value throws ClassCastException.
        if (this.$field != 0) {
            this.builder.setUri((String) obj);
        } else {
            this.builder.setId((String) obj);
        }
    }
}
