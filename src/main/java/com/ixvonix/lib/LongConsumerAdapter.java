/*
 * Lets a generic Consumer receive primitive longs by boxing each value before passing it on.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

    public final class LongConsumerAdapter implements LongConsumer {

        public final Consumer delegate;

        public LongConsumerAdapter(Consumer delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void accept(long value) {
            // Long.valueOf reuses cached boxes for -128 to 127 and allocates for other values.
            Long boxed = Long.valueOf(value);
            
            delegate.accept(boxed);
        }
    }
