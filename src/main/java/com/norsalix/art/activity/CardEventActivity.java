/*
 * Adds only one integer constant to BaseActivity.
 */
package com.norsalix.art.activity;

public final class CardEventActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
}
