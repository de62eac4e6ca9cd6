/*
 * Packs many Smaato SDK dependency-injection factories into one ClassFactory. The kind fixed at
 * construction picks the static factory that builds an object from the given DiConstructor. Kinds
 * 0 to 3 use the banner module interface and kinds 4 to 28 the core module interface. Any other
 * kind, negatives included, falls to one more core factory. Each call builds through the chosen
 * factory again, because nothing is cached here.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;

public final class ModuleClassFactory implements ClassFactory {
   public final int kind;

   public ModuleClassFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get(DiConstructor constructor) {
      // The kind is read on every call, so one instance always maps to the same factory.
      switch(this.kind) {
      case 0:
         return BannerModuleInterface.a(constructor);
      case 1:
         return BannerModuleInterface.e(constructor);
      case 2:
         return BannerModuleInterface.f(constructor);
      case 3:
         return BannerModuleInterface.d(constructor);
      case 4:
         return CoreModuleInterface.q(constructor);
      case 5:
         return CoreModuleInterface.d(constructor);
      case 6:
         return CoreModuleInterface.l(constructor);
      case 7:
         return CoreModuleInterface.b(constructor);
      case 8:
         return CoreModuleInterface.C(constructor);
      case 9:
         return CoreModuleInterface.j(constructor);
      case 10:
         return CoreModuleInterface.G(constructor);
      case 11:
         return CoreModuleInterface.g(constructor);
      case 12:
         return CoreModuleInterface.x(constructor);
      case 13:
         return CoreModuleInterface.z(constructor);
      case 14:
         return CoreModuleInterface.I(constructor);
      case 15:
         return CoreModuleInterface.m(constructor);
      case 16:
         return CoreModuleInterface.t(constructor);
      case 17:
         return CoreModuleInterface.P(constructor);
      case 18:
         return CoreModuleInterface.H(constructor);
      case 19:
         return CoreModuleInterface.K(constructor);
      case 20:
         return CoreModuleInterface.e(constructor);
      case 21:
         return CoreModuleInterface.i(constructor);
      case 22:
         return CoreModuleInterface.v(constructor);
      case 23:
         return CoreModuleInterface.E(constructor);
      case 24:
         return CoreModuleInterface.u(constructor);
      case 25:
         return CoreModuleInterface.c(constructor);
      case 26:
         return CoreModuleInterface.a(constructor);
      case 27:
         return CoreModuleInterface.k(constructor);
      case 28:
         return CoreModuleInterface.n(constructor);
      // The default branch covers kind 29 and every value not listed above.
      default:
         return CoreModuleInterface.r(constructor);
      }
   }
}
