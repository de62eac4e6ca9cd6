// Stands in for Moloco's initialization listener (the Moloco SDK can't be had).
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
