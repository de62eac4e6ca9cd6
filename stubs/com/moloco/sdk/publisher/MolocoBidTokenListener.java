// Stands in for Moloco's bid token listener (the Moloco SDK can't be had): the token, or the
// error that kept it from being made.
package com.moloco.sdk.publisher;

public interface MolocoBidTokenListener {
    void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType);
}
