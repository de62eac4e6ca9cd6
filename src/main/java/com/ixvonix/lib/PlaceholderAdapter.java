/*
 * Final subclass of RewardDialog2 that adds no members of its own.
 */
package com.ixvonix.lib;

public final class PlaceholderAdapter extends RewardDialog2 {

}
