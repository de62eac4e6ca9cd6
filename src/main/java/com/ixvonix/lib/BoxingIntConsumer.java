/*
 * Lets a Smaato object Consumer act as a primitive IntConsumer by boxing each int before passing
 * it on.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BoxingIntConsumer implements IntConsumer {
    public final Consumer consumer;

    public BoxingIntConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(int value) {
        Integer boxed = Integer.valueOf(value);
        consumer.accept(boxed);
    }
}
