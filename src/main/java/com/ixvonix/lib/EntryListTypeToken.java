/*
 * Subclassing records ArrayList<ListEntry> as the superclass type argument, which survives
 * erasure.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class EntryListTypeToken extends zj1<ArrayList<ListEntry>> {
}
