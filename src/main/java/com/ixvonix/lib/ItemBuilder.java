package com.ixvonix.lib;

import java.util.List;

/**
 * Builds a list's items from data: data is an expression giving a JSON array, each element is
 * exposed under dataElementName and built with the first prototype whose selector holds.
 */
public final class ItemBuilder {
    public final ResolvableValue data;
    public final String dataElementName;
    public final List<ItemPrototype> prototypes;

    public ItemBuilder(ResolvableValue data, String dataElementName, List<ItemPrototype> prototypes) {
        this.data = data;
        this.dataElementName = dataElementName;
        this.prototypes = prototypes;
    }
}
