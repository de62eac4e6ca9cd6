// Stands in for Moloco's ad error (the Moloco SDK can't be had): only its error type.
package com.moloco.sdk.publisher;

public final class MolocoAdError {
    private MolocoAdError() {
    }

    public enum ErrorType {
    }
}
