package com.norsalix.art.activity;

/**
 * The add-widget screen that the settings' widget row opens. The tree holds no page for it: a
 * plain screen, listed in no manifest.
 */
public final class AddWidgetActivity extends BaseActivity {
}
