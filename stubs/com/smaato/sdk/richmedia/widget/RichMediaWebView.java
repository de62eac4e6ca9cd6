// Stands in for Smaato's SDK (the SDK can't be had): the web view that shows a rich media ad.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
}
