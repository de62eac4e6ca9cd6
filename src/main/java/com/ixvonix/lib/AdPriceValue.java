package com.ixvonix.lib;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

// Класс для "отложенного вычисления" значения.
public final class AdPriceValue implements LazyValue {

    public final InternalAd ad;
    public final Waterfall.Result.EstimatedPrice price;

    public final int id;

    /**
     * id picks which InternalAd method get() calls.
     */
    public AdPriceValue(InternalAd ad, Waterfall.Result.EstimatedPrice price, int id) {

        this.id = id;
        this.ad = ad;
        this.price = price;
    }
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // The call happens only when get() is invoked, not at construction.
                return InternalAd.b(this.ad, this.price); // Ключевой момент: отсюда и начнется выполнение метода b при вызове переменной.
            // Every id other than 0 uses d.
            default:return InternalAd.d(this.ad, this.price);
        }
    }
}
