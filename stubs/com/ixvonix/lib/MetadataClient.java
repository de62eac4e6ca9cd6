// Stands in for Firebase Remote Config's metadata client (Firebase can't be had), under the name
// the app's code gives it: the realtime client is made with one; nothing calls it here.
package com.ixvonix.lib;

public final class MetadataClient {
}
