/*
 * Enumerates three campaign categories, with CUSTOM and OTHER beside app installs.
 */
package com.ixvonix.lib;

public enum CampaignType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
