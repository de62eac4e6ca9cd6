/*
 * One class that serves many factory and callback interfaces at once, each method a thin forwarder
 * to a static method elsewhere. The kind fixed at construction picks the target in the methods
 * that switch on it. The other methods ignore kind and have a single target. Every switch reads
 * the same kind, and a kind missing from a switch falls to that switch's default target, so the
 * caller must pick the kind that fits the interface it uses.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.yandex.mobile.ads.impl.r52;
import com.yandex.mobile.ads.impl.s42;
import com.yandex.mobile.ads.impl.s52;
import com.yandex.mobile.ads.impl.u62;

import java.lang.reflect.Constructor;
import java.util.List;

public final class MultiFactory implements com.yandex.mobile.ads.impl.pi0.a, com.yandex.mobile.ads.impl.jm.a,
    com.dravivan.sdk.video.exo.k, Function, com.my.tracker.obfuscated.c2, com.yandex.mobile.ads.impl.a80,
    com.dravivan.sdk.video.exo.extractor.v, com.dravivan.sdk.video.guava.s0, com.yandex.mobile.ads.impl.uz.a.a_2,
    com.dravivan.sdk.video.exo.mediacodec.v {
  /**
   * Read by every switch, so kind 3 used with a(Bundle) goes to that method's default target, not
   * to any apply target.
   */
  public final int kind;

  public MultiFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public com.dravivan.sdk.video.exo.l a(Bundle bundle) {
    switch (this.kind) {
      case 2:
        return com.dravivan.sdk.video.exo.q2.a(bundle);
      case 12:
        return com.dravivan.sdk.video.exo.r0.a(bundle);
      case 14:
        return com.dravivan.sdk.video.exo.source.s0.a(bundle);
      case 15:
        return com.dravivan.sdk.video.exo.s1.b(bundle);
      case 16:
        return com.dravivan.sdk.video.exo.s2.a(bundle);
      case 20:
        return com.dravivan.sdk.video.exo.source.t0.a(bundle);
      case 21:
        return com.dravivan.sdk.video.exo.trackselection.u.a(bundle);
      case 23:
        return com.dravivan.sdk.video.exo.u0.a(bundle);
      default:
        return com.dravivan.sdk.video.exo.u2.a(bundle);
    }
  }

  @Override
  public Object apply(Object obj) {
    // The cast comes before the switch, so an input of the wrong type throws ClassCastException
    // whatever the kind.
    com.applovin.impl.v4 item = (com.applovin.impl.v4) obj;
    switch (this.kind) {
      case 3:
        return com.applovin.impl.q2.u(item);
      case 5:
        return com.applovin.impl.q2.y(item);
      case 6:
        return com.applovin.impl.q2.x(item);
      case 7:
        return com.applovin.impl.q2.v(item);
      // Kinds other than 3, 5, 6 and 7 end here; kinds 4 and 8, for example, share this target.
      default:
        return com.applovin.impl.q2.w(item);
    }
  }

  @Override
  public com.yandex.mobile.ads.impl.jm fromBundle(Bundle bundle) {
    switch (this.kind) {
      case 1:
        return com.yandex.mobile.ads.impl.pq.b(bundle);
      case 13:
        return r52.b(bundle);
      case 17:
        return s42.d(bundle);
      case 18:
        return s52.b(bundle);
      default:
        return u62.a.b(bundle);
    }
  }

  /**
   * Ignores kind; always forwards to one no-argument static method.
   */
  @Override
  public Object a_7() {
    return com.my.tracker.obfuscated.q2.e();
  }

  /**
   * Ignores kind; the argument is cast before forwarding, so other input types throw
   * ClassCastException.
   */
  @Override
  public Object a_8(Object obj) {
    return com.dravivan.sdk.video.exo.extractor.mp4.r.a((com.dravivan.sdk.video.exo.extractor.mp4.x) obj);
  }

  /**
   * Kind 27 picks the first of two constructor lookups and any other kind the second.
   */
  @Override
  public Constructor a_9() {
    switch (this.kind) {
      case 27:
        return com.yandex.mobile.ads.impl.uz.d();
      default:
        return com.yandex.mobile.ads.impl.uz.e();
    }
  }

  /**
   * Ignores kind and passes the MIME type and the two flags on unchanged; the delegate's checked
   * exception propagates.
   */
  @Override
  public List a(String mimeType, boolean secure, boolean tunneling) throws com.dravivan.sdk.video.exo.mediacodec.y {
    return com.dravivan.sdk.video.exo.mediacodec.d0.a(mimeType, secure, tunneling);
  }

  /**
   * Ignores kind; the version and the four ids are passed on in the same order.
   */
  @Override
  public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
    return com.yandex.mobile.ads.impl.pi0.c(majorVersion, id0, id1, id2, id3);
  }

  /**
   * Ignores kind; returns the delegate's array as is.
   */
  @Override
  public com.dravivan.sdk.video.exo.extractor.q[] a_6() {
    return com.dravivan.sdk.video.exo.extractor.mp4.r.e();
  }

  /**
   * Kinds 9, 19 and 22 pick a target and every other kind uses the default.
   */
  @Override
  public com.yandex.mobile.ads.impl.w70[] a() {
    switch (this.kind) {
      case 9:
        return com.yandex.mobile.ads.impl.r.b();
      case 19:
        return com.yandex.mobile.ads.impl.sb0.b();
      case 22:
        return com.yandex.mobile.ads.impl.u.b();
      default:
        return com.yandex.mobile.ads.impl.um1.b();
    }
  }
}
