/*
 * Declares an empty activity on BaseActivity with only a zero constant.
 */
package com.norsalix.art.activity;

public final class PuzzleEventActivity extends BaseActivity {

    public static final int defaultValue = 0;
}
