/*
 * Final subclass of RewardDialog2 that adds no members.
 */
package com.ixvonix.lib;

public final class ExtendedEntry extends RewardDialog2 {
}
