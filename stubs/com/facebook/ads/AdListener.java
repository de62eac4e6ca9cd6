// Stands in for Facebook Audience Network's AdListener (the SDK can't be had): only the error
// callback that the app calls.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);
}
