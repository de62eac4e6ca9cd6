/*
 * Callbacks that report an AdformElement's load, show and error outcomes to a listener; each
 * failure callback passes both the element and a non-null Error.
 */
package io.bidmachine.rendering.internal.adform;

import io.bidmachine.rendering.model.Error;
import org.jetbrains.annotations.NotNull;

public interface AdformEventListener {

    void onAdLoaded(@NotNull AdformElement adformElement);

    void onAdLoadFailed(@NotNull AdformElement adformElement,
                        @NotNull Error error);

    void onAdShown(@NotNull AdformElement adformElement);

    void onAdShowFailed(@NotNull AdformElement adformElement,
                        @NotNull Error error);

    /**
     * A general error, separate from the load and show failure callbacks.
     */
    void onAdError(@NotNull AdformElement adformElement,
                   @NotNull Error error);

}
