/*
 * Builds a new parser or resolver object on each invoke, picking the class by the index fixed at
 * construction, and first checks that the captured component is not null. Indices come in groups
 * of three: array, bool, color, dict and integer, each first as value and then as variable. Within
 * a group come the entity parser, the template parser and the resolver, in that order. For example
 * index 7 is group 7 / 3 = 2 (bool value) and slot 7 % 3 = 1, which is the template parser.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentFactory extends Lambda implements Function0 {
    /**
     * Selects the product. Values 0 to 28 map one to one, and any other value, including 29 or a
     * negative one, gives the integer variable resolver.
     */
    public final int i;
    public final ComponentHolder $component;

    public ComponentFactory(ComponentHolder componentHolder, int i2) {
        // Arity 0 matches the argument-free invoke of Function0.
        super(0);
        this.i = i2;
        this.$component = componentHolder;
    }

    @Override
    public final Object invoke() {
        // The component is passed to no constructor; each branch only checks that it is non-null.
        switch (this.i) {
            // Array value group, indices 0 to 2.
            case 0:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ArrayValueEntityParser();
            case 1:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ArrayValueTemplateParser();
            case 2:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ArrayValueTemplateResolver();
            // Array variable group, indices 3 to 5.
            case 3:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ArrayVariableEntityParser();
            case 4:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ArrayVariableTemplateParser();
            case 5:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ArrayVariableTemplateResolver();
            // Bool value group, indices 6 to 8.
            case 6:
                Checks.checkNotNullParameter(this.$component, "component");
                return new BoolValueEntityParser();
            case 7:
                Checks.checkNotNullParameter(this.$component, "component");
                return new BoolValueTemplateParser();
            case 8:
                Checks.checkNotNullParameter(this.$component, "component");
                return new BoolValueTemplateResolver();
            // Bool variable group, indices 9 to 11.
            case 9:
                Checks.checkNotNullParameter(this.$component, "component");
                return new BoolVariableEntityParser();
            case 10:
                Checks.checkNotNullParameter(this.$component, "component");
                return new BoolVariableTemplateParser();
            case 11:
                Checks.checkNotNullParameter(this.$component, "component");
                return new BoolVariableTemplateResolver();
            // Color value group, indices 12 to 14.
            case 12:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ColorValueEntityParser();
            case 13:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ColorValueTemplateParser();
            // The resolver slot of the color value group is ColorValueParser, whose resolve turns
            // a ColorData template and JSON data into a ParsedColor.
            case 14:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ColorValueParser();
            // Color variable group, indices 15 to 17.
            case 15:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ColorVariableEntityParser();
            case 16:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ColorVariableTemplateParser();
            case 17:
                Checks.checkNotNullParameter(this.$component, "component");
                return new ColorVariableTemplateResolver();
            // Dict value group, indices 18 to 20.
            case 18:
                Checks.checkNotNullParameter(this.$component, "component");
                return new DictValueEntityParser();
            case 19:
                Checks.checkNotNullParameter(this.$component, "component");
                return new DictValueTemplateParser();
            case 20:
                Checks.checkNotNullParameter(this.$component, "component");
                return new DictValueTemplateResolver();
            // Dict variable group, indices 21 to 23.
            case 21:
                Checks.checkNotNullParameter(this.$component, "component");
                return new DictVariableEntityParser();
            case 22:
                Checks.checkNotNullParameter(this.$component, "component");
                return new DictVariableTemplateParser();
            case 23:
                Checks.checkNotNullParameter(this.$component, "component");
                return new DictVariableTemplateResolver();
            // Integer value group, indices 24 to 26.
            case 24:
                Checks.checkNotNullParameter(this.$component, "component");
                return new IntegerValueEntityParser();
            case 25:
                Checks.checkNotNullParameter(this.$component, "component");
                return new IntegerValueTemplateParser();
            case 26:
                Checks.checkNotNullParameter(this.$component, "component");
                return new IntegerValueTemplateResolver();
            // Integer variable group: 27 and 28 are here, and its resolver is reached through
            // default.
            case 27:
                Checks.checkNotNullParameter(this.$component, "component");
                return new IntegerVariableEntityParser();
            case 28:
                Checks.checkNotNullParameter(this.$component, "component");
                return new IntegerVariableTemplateParser();
            default:
                Checks.checkNotNullParameter(this.$component, "component");
                return new IntegerVariableTemplateResolver();
        }
    }
}
