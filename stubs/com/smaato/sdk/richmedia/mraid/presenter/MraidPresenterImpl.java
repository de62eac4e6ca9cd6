// Stands in for Smaato's SDK (the SDK can't be had): the MRAID presenter; no rich-media ad is shown here, so attaching a view changes nothing.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import android.view.View;

public class MraidPresenterImpl {
    public static void k(MraidPresenterImpl presenter, View view, Context context) {
    }
}
