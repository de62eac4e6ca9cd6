package com.ixvonix.lib;

/** The icon of a list item (TextItem.icon); nothing reads more of it yet. */
public final class ItemIcon {
}
