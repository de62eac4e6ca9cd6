/*
 * One class implements many single-method callback and factory interfaces from two media and ads
 * libraries. The type chosen at construction decides which static method each implementation
 * delegates to. Each method reads type on its own and falls back to a default branch for values it
 * does not list, so a single type value gives a fixed choice in every method.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.mobile.ads.impl.dj2;
import com.yandex.mobile.ads.impl.g22;
import com.yandex.mobile.ads.impl.h72;

public final class MediaCallbacks implements com.dravivan.sdk.video.exo.mediacodec.c0, com.yandex.mobile.ads.impl.a80,
        com.yandex.mobile.ads.impl.dn, com.yandex.mobile.ads.impl.jm.a, com.dravivan.sdk.video.exo.extractor.v,
        com.dravivan.sdk.video.exo.util.j, com.dravivan.sdk.video.exo.util.r, com.dravivan.sdk.video.exo.k,
        com.yandex.mobile.ads.impl.f40.b, OnApplyWindowInsetsListener, com.dravivan.sdk.video.guava.y2 {
   /**
    * A selector shared by all methods. Each method checks its own set of values, for example 5, 13
    * and 18 to 24 in fromBundle.
    */
   public final int type;

   public MediaCallbacks(int type) {
      this.type = type;
   }

   @Override
   public int getMediaType(Object item) {
      int type = this.type;
      // The item must be an instance of q. Type 0 uses d0.a and any other type uses d0.b.
      com.dravivan.sdk.video.exo.mediacodec.q codecInfo = (com.dravivan.sdk.video.exo.mediacodec.q) item;
      if (type != 0) {
         return com.dravivan.sdk.video.exo.mediacodec.d0.b(codecInfo);
      } else {
         return com.dravivan.sdk.video.exo.mediacodec.d0.a(codecInfo);
      }
   }

   @Override
   public com.yandex.mobile.ads.impl.jm fromBundle(Bundle bundle) {
      int type = this.type;
      // Type 5 goes to dn1.c, 13 to ev.b, 18 to fw0.b, 19 to fw0.b.b, 20 to fw0.e.b, 21 to fw0.h.b
      // and 24 to g22.d. Every other value, including 22 and 23, goes to gc0.b.
      if (type != 5) {
         if (type != 13) {
            switch(type) {
               case 18:
                  return com.yandex.mobile.ads.impl.fw0.b(bundle);
               case 19:
                  return com.yandex.mobile.ads.impl.fw0.b.b(bundle);
               case 20:
                  return com.yandex.mobile.ads.impl.fw0.e.b(bundle);
               case 21:
                  return com.yandex.mobile.ads.impl.fw0.h.b(bundle);
               case 22:
               case 23:
               default:
                  return com.yandex.mobile.ads.impl.gc0.b(bundle);
               case 24:
                  return g22.d(bundle);
            }
         } else {
            return com.yandex.mobile.ads.impl.ev.b(bundle);
         }
      } else {
         return com.yandex.mobile.ads.impl.dn1.c(bundle);
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Ignores type and always delegates to fd0.b.
      return com.yandex.mobile.ads.impl.fd0.b(view, insets);
   }

   @Override
   public Object get() {
      // Ignores type and always returns the result of analytics.g.a.
      return com.dravivan.sdk.video.exo.analytics.g.a();
   }

   @Override
   public void release() {
      com.yandex.mobile.ads.impl.f40.b.d();
   }

   @Override
   public com.dravivan.sdk.video.exo.l a(Bundle bundle) {
      int type = this.type;
      // Type 15 goes to f1.a, 23 to g1.a, and any other type to trackselection.i.a.
      if (type != 15) {
         if (type != 23) {
            return com.dravivan.sdk.video.exo.trackselection.i.a(bundle);
         } else {
            return com.dravivan.sdk.video.exo.g1.a(bundle);
         }
      } else {
         return com.dravivan.sdk.video.exo.f1.a(bundle);
      }
   }

   @Override
   public String a(com.yandex.mobile.ads.impl.uv value) {
      return com.yandex.mobile.ads.impl.dn.c(value);
   }

   @Override
   public void a(Object target) {
      int type = this.type;
      // The target must be an instance of drm.u. Type 8 calls its a(), type 9 calls its b(), and
      // any other type passes it with 3 to drm.e.a.
      if (type != 8) {
         if (type != 9) {
            com.dravivan.sdk.video.exo.drm.e.a(3, (com.dravivan.sdk.video.exo.drm.u) target);
         } else {
            ((com.dravivan.sdk.video.exo.drm.u) target).b();
         }
      } else {
         ((com.dravivan.sdk.video.exo.drm.u) target).a();
      }
   }

   @Override
   public void a(Object listener, com.dravivan.sdk.video.exo.util.n events) {
      com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.c) listener, events);
   }

   @Override
   public com.dravivan.sdk.video.exo.extractor.q[] createExtractors() {
      int type = this.type;
      // Type 6 uses the ogg package, 7 uses ts.e, 12 uses ts.e0, and any other type uses the mkv
      // package.
      if (type == 6) {
         return com.dravivan.sdk.video.exo.extractor.ogg.e.b();
      } else if (type == 7) {
         return com.dravivan.sdk.video.exo.extractor.ts.e.b();
      } else if (type == 12) {
         return com.dravivan.sdk.video.exo.extractor.ts.e0.b();
      } else {
         return com.dravivan.sdk.video.exo.extractor.mkv.f.b();
      }
   }

   @Override
   public com.yandex.mobile.ads.impl.w70[] a() {
      int type = this.type;
      com.yandex.mobile.ads.impl.w70[] extractors;
      // Type 2 uses dd, 3 uses dj2, 26 uses h72, 27 uses hb, and any other type uses hu0.
      if (type == 2) {
         extractors = com.yandex.mobile.ads.impl.dd.b();
      } else {
         if (type != 3) {
            if (type == 26) {
               return h72.c();
            }

            if (type == 27) {
               return com.yandex.mobile.ads.impl.hb.b();
            }

            return com.yandex.mobile.ads.impl.hu0.c();
         }

         extractors = dj2.b();
      }

      return extractors;
   }
}
