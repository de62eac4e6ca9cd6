// Stands in for Yandex Mobile Ads' owner of the dialogs it opens (the SDK can't be had), under the
// name the app's merged code gives it; it carries nothing here.
package com.ixvonix.lib;

public final class DialogHost {
}
