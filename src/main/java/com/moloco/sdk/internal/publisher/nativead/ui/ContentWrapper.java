/*
 * Compose lambda that takes a modifier, a composer and an int of change flags. It builds a
 * VastVideoContent from its stored ad state, listener and layout together with the given modifier,
 * and hands that content to host.d. The four fields are set once at construction and reused on
 * every invocation.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.facebook.E;
import com.ixvonix.lib.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.nativead.NativeAdEventListener;

public final class ContentWrapper implements Function3 {

    public final E host;
    public final VideoAdState adState;
    public final NativeAdEventListener listener;
    public final com.facebook.b nativeLayout;

    public ContentWrapper(E host, VideoAdState adState, NativeAdEventListener listener, com.facebook.b nativeLayout) {
        this.host = host;
        this.adState = adState;
        this.listener = listener;
        this.nativeLayout = nativeLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier m;
        Composer composer;
        int i;
        int intValue = ((Number) obj3).intValue();
        m = (Modifier) obj;
        composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(m, "modifier");
        // The code fills the bits of the 6 mask itself only when the caller left both of them
        // clear: 4 if composer.l(m) is true, 2 otherwise.
        if ((intValue & 6) == 0) {
            if (composer.l(m)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Work is done unless flags & 19 equals 18 and composer.c() is true. For example, incoming
        // flags of 16 with l returning false become 16 | 2 = 18, the one case that can reach
        // composer.i().
        if (((intValue & 19) != 18) || !composer.c()) {
            this.host.d(ComposableLambdaKt.b(composer, 1035844210, new VastVideoContent(this.adState, this.listener, m, this.nativeLayout)), composer, 6);
        } else {
            composer.i();
        }
        return Unit.INSTANCE;
    }
}
