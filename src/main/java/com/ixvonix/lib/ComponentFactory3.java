/*
 * Builds one of thirty component objects, chosen by the index fixed at construction, as a
 * ResultProvider whose holder decides when invoke runs. Every call creates a fresh instance. Most
 * indices only check the held component and then ignore it, while indices 3 to 5 hand it to the
 * new object.
 */
package com.ixvonix.lib;

public final class ComponentFactory3 extends KotlinLambda implements ResultProvider {
   /**
    * Shared by every index; only cases 3, 4 and 5 pass it on, the others just check it.
    */
   public final ComponentHolder component;
   /**
    * Selects the branch in invoke; it is final, so one instance always yields the same kind of
    * object.
    */
   public final int index;

   public ComponentFactory3(ComponentHolder component, int index) {
      super(0);
      this.index = index;
      this.component = component;
   }

   /**
    * Creates a new object for the stored index on each call with no caching, so two calls return
    * distinct instances. For example index 4 returns new ComponentPart4(component), while index 2
    * returns an IndexedComponentAction built with the constant 21 rather than a ComponentPart2.
    */
   public final Object invoke() {
      switch(this.index) {
      case 0:
         // The component check runs here at invoke time, not in the constructor, so a bad holder
         // is only caught when a result is requested.
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart0();
      case 1:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart1();
      case 2:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new IndexedComponentAction(21);
      case 3:
         // Indices 3 to 5 skip the check and give the component straight to the new object's
         // constructor.
         return new ComponentPart3(this.component);
      case 4:
         return new ComponentPart4(this.component);
      case 5:
         return new ComponentPart5(this.component);
      case 6:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart6();
      case 7:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart7();
      case 8:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart8();
      case 9:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart9();
      case 10:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart10();
      case 11:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart11();
      case 12:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart12();
      case 13:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart13();
      case 14:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart14();
      case 15:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart15();
      case 16:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart16();
      case 17:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart17();
      case 18:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart18();
      case 19:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart19();
      case 20:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart20();
      case 21:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart21();
      case 22:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart22();
      case 23:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart23();
      case 24:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart24();
      case 25:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart25();
      case 26:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart26();
      case 27:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart27();
      case 28:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart28();
      // Index 29 and every other value, including negative ones or anything above 29, end up here.
      default:
         Intrinsics.checkNotNullParameter(this.component, "component");
         return new ComponentPart29();
      }
   }
}
