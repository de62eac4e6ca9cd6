/*
 * Implements a single-method list check by passing the stored owner and the list to one of four
 * static methods on k41. Kinds 0, 1 and 2 each pick their own method.
 */
package com.ixvonix.lib;

import java.util.List;

public final class ListFilter implements com.yandex.mobile.ads.impl.w71.a {
  public final int kind;

  public final com.yandex.mobile.ads.impl.k41 owner;

  public ListFilter(com.yandex.mobile.ads.impl.k41 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final boolean a(List list) {
    switch (this.kind) {
      case 0:
        return com.yandex.mobile.ads.impl.k41.g(this.owner, list);
      case 1:
        return com.yandex.mobile.ads.impl.k41.h(this.owner, list);
      case 2:
        return com.yandex.mobile.ads.impl.k41.e(this.owner, list);
      // Any kind outside 0 to 2, including negative values, uses this last method.
      default:
        return com.yandex.mobile.ads.impl.k41.f(this.owner, list);
    }
  }
}
