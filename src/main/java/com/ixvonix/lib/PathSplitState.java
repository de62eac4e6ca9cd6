/*
 * Holds a list of parts with two integer cursors, and shares two static splitters built once at
 * class load, one for ':' and one for '*'.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class PathSplitState {

    public final ArrayList parts = new ArrayList();

    public int index = 0;

    public int position;

    public final static CharSplitter COLON_SPLITTER;

    public final static CharSplitter STAR_SPLITTER;

    static {
        // ':' 字符的切割器
        COLON_SPLITTER = CharSplitter.forChar(':');
        // '*' 字符的切割器
        STAR_SPLITTER = CharSplitter.forChar('*');
    }
}
