package com.ixvonix.lib;

/**
 * ListLongPressDialog's companion object; nothing is called on it.
 */
public final class ListLongPressDialogCompanion {
}
