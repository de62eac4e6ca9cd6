/*
 * Builds a backend for a name from its CctBackendFactory on the first request, and returns the
 * cached one afterwards.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class ZB0 {

  public final EN a;
  public final HashMap c;
  public final Gs b;

  public ZB0(Context context, Gs b) {
    this.a = new EN(context);
    this.c = new HashMap<>();
    this.b = b;
  }

  /**
   * Synchronized, so each name is built only once. Names with no factory return null and are not
   * cached.
   */
  public final synchronized bi1 a(String name) {
    if (this.c.containsKey(name)) {
      return (bi1) this.c.get(name);
    }

    CctBackendFactory factory = this.a.v(name);
    if (factory == null) {
      return null;
    }
    Gs contextFactory = this.b;
    bi1 backend =
        factory.create(
            new za(
                contextFactory.a, contextFactory.b, contextFactory.c, name));
    this.c.put(name, backend);
    return backend;
  }
}
