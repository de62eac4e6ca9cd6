// Stands in for the Dravivan SDK's initialization callback (the SDK can't be had).
package com.dravivan.sdk.core;

public interface InitCallback {
    void onSuccess();
}
