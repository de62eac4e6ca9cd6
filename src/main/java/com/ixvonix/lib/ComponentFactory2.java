/*
 * Maps an integer kind to one of the constructors listed in invoke, packaged as a zero-argument
 * Kotlin lambda so callers can defer creation until invoke. Each invoke builds a fresh object and
 * nothing is cached. Most kinds hand the shared ComponentHolder to the new object. A few only
 * check the holder for null and build something that does not take it.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the object selected by {@code kind}; some kinds only check that the component is present.
 */
public final class ComponentFactory2 extends Lambda implements Invokable {
    /**
     * Shared by every branch; kinds that do not pass it on still require it to be non-null.
     */
    public final ComponentHolder component;
    public final int kind;

    public ComponentFactory2(ComponentHolder component, int i) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.kind = i;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so a given instance always yields the same class; for
        // example kind 3 always gives a new ComponentScopedController on the stored holder.
        switch (kind) {
            case 0:
                return new ComponentScopedAdapter(this.component);
            case 1:
                return new ComponentScopedBridge(this.component);
            case 2:
                ComponentHolder componentHolder = this.component;
                return new ComponentScopedBuilder(componentHolder);
            case 3:
                ComponentHolder holder = this.component;
                return new ComponentScopedController(holder);
            case 4:
                return new ComponentScopedDelegate(this.component);
            case 5:
                return new ComponentScopedDispatcher(this.component);
            case 6:
                return new ComponentScopedEngine(this.component);
            case 7:
                return new ComponentScopedFacade(this.component);
            case 8:
                return new ComponentScopedGateway(this.component);
            case 9:
                // Kinds 9, 10, 11, 15, 16, 17, 21, 22 and 23 follow this pattern: the holder is
                // only checked, then an object that does not take it is built.
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneAdapter();
            case 10:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneBuilder();
            case 11:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new IndexedFactory(3);
            case 12:
                return new ComponentScopedHandler(this.component);
            case 13:
                return new ComponentScopedInteractor(this.component);
            case 14:
                return new ComponentScopedLoader(this.component);
            case 15:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneFormatter();
            case 16:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneHandler();
            case 17:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneParser();
            case 18:
                return new ComponentScopedManager(this.component);
            case 19:
                return new ComponentScopedMediator(this.component);
            case 20:
                // Unlike its neighbours, this branch passes a fixed second argument along with the
                // holder, as case 11 does with IndexedFactory.
                return new TemplateResolver(this.component, 4);
            case 21:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneProvider();
            case 22:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneStore();
            case 23:
                Intrinsics.checkNotNullParameter(this.component, "component");
                return new StandaloneValidator();
            case 24:
                return new ComponentScopedObserver(this.component);
            case 25:
                return new ComponentScopedPresenter(this.component);
            case 26:
                return new ComponentScopedProcessor(this.component);
            case 27:
                return new ComponentScopedRegistry(this.component);
            case 28:
                return new ComponentScopedResolver(this.component);
            // Every kind outside 0 to 28, including negative values, falls through to
            // ComponentScopedService rather than failing.
            default:
                return new ComponentScopedService(this.component);
        }
    }
}
