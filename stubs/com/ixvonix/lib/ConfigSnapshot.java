// Stand-in for Firebase Remote Config's config container (one stored config; the SDK can't be had),
// under the name the app's merged code gives it. The app's code only stores and hands it on.
package com.ixvonix.lib;

public final class ConfigSnapshot {
}
