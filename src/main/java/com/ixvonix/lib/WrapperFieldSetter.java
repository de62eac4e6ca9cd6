/*
 * Consumer that writes one value into a field of a VAST Wrapper builder, with the field chosen at
 * construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperFieldSetter implements Consumer {
    public final int $field;

    public final Wrapper.Builder builder;

    public WrapperFieldSetter(Wrapper.Builder builder, int i) {
        this.$field = i;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // 0 sets ad verifications (List), 1 follow additional wrappers, 2 allow multiple ads and 3
        // fallback on no ad (all Boolean), 4 creatives (List) and 5 the ad tag URI (String). 6 or
        // any other value, including negatives, sets blocked ad categories from a String. A value
        // of the wrong type throws ClassCastException.
        switch (this.$field) {
            case 0:
                this.builder.setAdVerifications((List) obj);
                break;
            case 1:
                this.builder.setFollowAdditionalWrappers((Boolean) obj);
                break;
            case 2:
                this.builder.setAllowMultipleAds((Boolean) obj);
                break;
            case 3:
                this.builder.setFallbackOnNoAd((Boolean) obj);
                break;
            case 4:
                this.builder.setCreatives((List) obj);
                break;
            case 5:
                this.builder.setVastAdTagUri((String) obj);
                break;
            default:
                this.builder.setBlockedAdCategories((String) obj);
                break;
        }
    }
}
