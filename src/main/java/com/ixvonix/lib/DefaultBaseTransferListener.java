/*
 * Subclass of RewardDialog2 with no members of its own.
 */
package com.ixvonix.lib;

public class DefaultBaseTransferListener extends RewardDialog2 {

}
