package com.ixvonix.lib;

/** The action a list item runs when chosen (TextItem.action); nothing reads more of it yet. */
public final class ItemAction {
}
