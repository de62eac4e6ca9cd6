/*
 * Supplies a current item and a fallback default item.
 */
package com.ixvonix.lib;

public interface ItemProvider {

    ProviderItem getItem();

    ProviderItem getDefaultItem();
}
