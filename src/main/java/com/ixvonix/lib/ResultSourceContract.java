/*
 * Interface that adds no members to ResultSourceBase.
 */
package com.ixvonix.lib;

public interface ResultSourceContract extends ResultSourceBase {
}
