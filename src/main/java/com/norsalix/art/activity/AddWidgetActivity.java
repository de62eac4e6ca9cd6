package com.norsalix.art.activity;

import android.os.Bundle;

import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ViewIds2;

/**
 * The add-widget screen that the settings' widget row opens: the widget's preview and the three
 * steps that add it to the home screen. The tree holds no widget provider for the app to ask the
 * launcher to pin, so the screen guides and does not pin.
 */
public final class AddWidgetActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_add_widget);
        findViewById(ViewIds2.iv_back).setOnClickListener(v -> finish());
    }
}
