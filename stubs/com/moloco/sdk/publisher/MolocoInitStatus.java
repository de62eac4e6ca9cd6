// Stands in for Moloco's initialization status (the Moloco SDK can't be had); nothing of it is
// read here.
package com.moloco.sdk.publisher;

public final class MolocoInitStatus {
}
