/*
 * Each setting except filters is a DataBindingExpression, so this class holds expressions rather
 * than resolved numbers, strings or flags. filters is a plain list of ImageFilter.
 */
package com.ixvonix.lib;

import java.util.List;

/** An image background: its URL, alpha, alignment, scale, filters and whether it is preloaded. */
public final class ImageBackgroundData {
    public final DataBindingExpression alpha;
    public final DataBindingExpression horizontalAlignment;
    public final DataBindingExpression verticalAlignment;
    public final List<ImageFilter> filters;
    public final DataBindingExpression imageUrl;
    public final DataBindingExpression preloadRequired;
    public final DataBindingExpression scale;

    /**
     * Stores each argument unchanged and checks none of them for null, so a null list or
     * expression reaches whoever reads that field.
     */
    public ImageBackgroundData(DataBindingExpression alpha, DataBindingExpression horizontalAlignment, DataBindingExpression verticalAlignment, List<ImageFilter> filters, DataBindingExpression imageUrl, DataBindingExpression preloadRequired, DataBindingExpression scale) {
        this.alpha = alpha;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.filters = filters;
        this.imageUrl = imageUrl;
        this.preloadRequired = preloadRequired;
        this.scale = scale;
    }
}
