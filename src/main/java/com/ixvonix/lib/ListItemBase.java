/*
 * Abstract class that declares no members; it can only be subclassed.
 */
package com.ixvonix.lib;

public abstract class ListItemBase {
}
