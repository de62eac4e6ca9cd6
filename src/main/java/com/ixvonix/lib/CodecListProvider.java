/*
 * Implements the library's kv0 interface by passing the same three arguments straight to the
 * static ov0.a and returning its list.
 */
package com.ixvonix.lib;

import java.util.List;

public final class CodecListProvider implements com.yandex.mobile.ads.impl.kv0
{
    @Override
    public final List a(final String s, final boolean b, final boolean b2) throws com.yandex.mobile.ads.impl.ov0.b
    {
        return com.yandex.mobile.ads.impl.ov0.a(s, b, b2);
    }
}
