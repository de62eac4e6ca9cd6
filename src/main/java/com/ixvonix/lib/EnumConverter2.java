/*
 * Converts between lowercase strings and the library's enum constants, and tests whether an object
 * is one of those enums, all through one Kotlin Function1 class. Each shared instance carries a
 * kind number that picks one branch of invoke. FromString kinds map a string to a constant or to
 * null. ToString kinds return the constant's value field. The is-kinds return a boxed Boolean from
 * an instanceof test. An instance holds nothing but kind, so the static ones can be shared and
 * passed wherever a one-argument function is expected.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * Thirty preset instances cover kinds 0 through 29. A kind outside that range can still be
 * constructed, but invoke sends it to the default branch.
 */
public final class EnumConverter2 extends KotlinLambda implements Function1 {
    /**
     * Every preset passes arity 1 to KotlinLambda, which matches the single argument of invoke.
     * Kinds 0 to 2 parse, format and type-test HttpMethod.
     */
    public static final EnumConverter2 httpMethodFromString = new EnumConverter2(1, 0);
    public static final EnumConverter2 httpMethodToString = new EnumConverter2(1, 1);
    public static final EnumConverter2 isHttpMethod = new EnumConverter2(1, 2);

    /**
     * Kinds 3 to 5 and 6 to 8 repeat the parse, format and type-test triple for TransitionState
     * and AnimationState. Later enums are not all grouped in triples, so read each field's kind
     * from its initializer rather than from its position.
     */
    public static final EnumConverter2 transitionStateFromString = new EnumConverter2(1, 3);
    public static final EnumConverter2 transitionStateToString = new EnumConverter2(1, 4);
    public static final EnumConverter2 isTransitionState = new EnumConverter2(1, 5);
    public static final EnumConverter2 animationStateFromString = new EnumConverter2(1, 6);
    public static final EnumConverter2 animationStateToString = new EnumConverter2(1, 7);
    public static final EnumConverter2 isAnimationState = new EnumConverter2(1, 8);
    /**
     * HorizontalAlign and VerticalAlign have only parse and format kinds (9 to 12), with no
     * instanceof test.
     */
    public static final EnumConverter2 horizontalAlignFromString = new EnumConverter2(1, 9);
    public static final EnumConverter2 horizontalAlignToString = new EnumConverter2(1, 10);
    public static final EnumConverter2 verticalAlignFromString = new EnumConverter2(1, 11);
    public static final EnumConverter2 verticalAlignToString = new EnumConverter2(1, 12);
    public static final EnumConverter2 transitionTypeFromString = new EnumConverter2(1, 13);
    public static final EnumConverter2 transitionTypeToString = new EnumConverter2(1, 14);
    public static final EnumConverter2 repeatModeFromString = new EnumConverter2(1, 15);
    public static final EnumConverter2 repeatModeToString = new EnumConverter2(1, 16);
    public static final EnumConverter2 easingFromString = new EnumConverter2(1, 17);
    public static final EnumConverter2 easingToString = new EnumConverter2(1, 18);
    public static final EnumConverter2 isEasing = new EnumConverter2(1, 19);
    /**
     * Kind 20 tests for TransitionType, even though it is declared among the easing fields.
     */
    public static final EnumConverter2 isTransitionTypeValue = new EnumConverter2(1, 20);
    public static final EnumConverter2 blendModeFromString = new EnumConverter2(1, 21);
    public static final EnumConverter2 blendModeToString = new EnumConverter2(1, 22);
    /**
     * Kinds 19, 23 and 25 run the same instanceof Easing test, so isEasing, isEasingValue and
     * isEasingEntry give identical results.
     */
    public static final EnumConverter2 isEasingValue = new EnumConverter2(1, 23);
    public static final EnumConverter2 isRepeatMode = new EnumConverter2(1, 24);
    public static final EnumConverter2 isEasingEntry = new EnumConverter2(1, 25);
    public static final EnumConverter2 wrapModeFromString = new EnumConverter2(1, 26);
    public static final EnumConverter2 wrapModeToString = new EnumConverter2(1, 27);
    public static final EnumConverter2 orientationFromString = new EnumConverter2(1, 28);
    public static final EnumConverter2 orientationToString = new EnumConverter2(1, 29);
    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    public final int kind;

    /**
     * The arity is forwarded unchanged to KotlinLambda; kind is stored for invoke to switch on.
     */
    public EnumConverter2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Each local starts at the first constant its parse branch checks. The parse branch
        // reassigns it before each later comparison, so every return yields the constant whose
        // string was just compared. The ToString and is-kinds ignore these locals.
        HttpMethod httpMethod = HttpMethod.GET;
        TransitionState transitionState = TransitionState.START;
        AnimationState animationState = AnimationState.START;
        HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;
        VerticalAlign verticalAlign = VerticalAlign.TOP;
        TransitionType transitionType = TransitionType.FADE;
        RepeatMode repeatMode = RepeatMode.NORMAL;
        Easing easing = Easing.LINEAR;
        BlendMode blendMode = BlendMode.SOURCE_IN;
        WrapMode wrapMode = WrapMode.NO_WRAP;
        Orientation orientation = Orientation.VERTICAL;
        int kind = this.kind;
        // The input is cast to whatever type the chosen branch expects, so a wrong type, such as a
        // String given to a ToString kind, throws ClassCastException.
        switch (kind) {
            case 0: {
                String str = (String) input;
                dq0.j(str, "value");
                // Matching uses String.equals, so it is exact and case-sensitive: "get" gives GET,
                // while "GET" falls through to null. Example with "put": the "get" and "post"
                // tests fail, the local becomes PUT, the third test matches and PUT is returned.
                if (str.equals("get")) {
                    return httpMethod;
                }
                httpMethod = HttpMethod.POST;
                if (str.equals("post")) {
                    return httpMethod;
                }
                httpMethod = HttpMethod.PUT;
                if (str.equals("put")) {
                    return httpMethod;
                }
                httpMethod = HttpMethod.PATCH;
                if (str.equals("patch")) {
                    return httpMethod;
                }
                httpMethod = HttpMethod.DELETE;
                if (str.equals("delete")) {
                    return httpMethod;
                }
                httpMethod = HttpMethod.HEAD;
                if (str.equals("head")) {
                    return httpMethod;
                }
                httpMethod = HttpMethod.OPTIONS;
                if (str.equals("options")) {
                    return httpMethod;
                }
                // Any string not in the list returns null instead of throwing, so callers of
                // httpMethodFromString must handle a null result.
                return null;
            }
            case 1: {
                HttpMethod httpMethod2 = (HttpMethod) input;
                dq0.j(httpMethod2, "value");
                // Formatting returns the enum's own value field, so parsing and then formatting
                // gives back the input string only if that field holds the same lowercase string
                // checked above.
                return httpMethod2.value;
            }
            case 2: {
                dq0.j(input, "it");
                // The result is a boxed Boolean because Function1.invoke returns Object; any input
                // that is not an HttpMethod gives false.
                return Boolean.valueOf(input instanceof HttpMethod);
            }
            case 3: {
                String str2 = (String) input;
                dq0.j(str2, "value");
                // Recognizes six transition states (start, stop, pause, resume, cancel, reset);
                // any other string yields null.
                if (str2.equals("start")) {
                    return transitionState;
                }
                transitionState = TransitionState.STOP;
                if (str2.equals("stop")) {
                    return transitionState;
                }
                transitionState = TransitionState.PAUSE;
                if (str2.equals("pause")) {
                    return transitionState;
                }
                transitionState = TransitionState.RESUME;
                if (str2.equals("resume")) {
                    return transitionState;
                }
                transitionState = TransitionState.CANCEL;
                if (str2.equals("cancel")) {
                    return transitionState;
                }
                transitionState = TransitionState.RESET;
                if (str2.equals("reset")) {
                    return transitionState;
                }
                return null;
            }
            case 4: {
                TransitionState transitionState2 = (TransitionState) input;
                dq0.j(transitionState2, "value");
                // Follows the same formatting rule as kind 1: it returns the TransitionState's
                // value field.
                return transitionState2.value;
            }
            case 5: {
                dq0.j(input, "it");
                return Boolean.valueOf(input instanceof TransitionState);
            }
            case 6: {
                String str3 = (String) input;
                dq0.j(str3, "value");
                // Only start and pause are recognized for AnimationState; other strings return
                // null.
                if (str3.equals("start")) {
                    return animationState;
                }
                animationState = AnimationState.PAUSE;
                if (str3.equals("pause")) {
                    return animationState;
                }
                return null;
            }
            case 7: {
                AnimationState animationState2 = (AnimationState) input;
                dq0.j(animationState2, "value");
                return animationState2.value;
            }
            case 8: {
                dq0.j(input, "it");
                return Boolean.valueOf(input instanceof AnimationState);
            }
            case 9: {
                String str4 = (String) input;
                dq0.j(str4, "value");
                // Five names are checked in the order left, center, right, start, end; a string
                // matching none of them gives null.
                if (str4.equals("left")) {
                    return horizontalAlign;
                }
                horizontalAlign = HorizontalAlign.CENTER;
                if (str4.equals("center")) {
                    return horizontalAlign;
                }
                horizontalAlign = HorizontalAlign.RIGHT;
                if (str4.equals("right")) {
                    return horizontalAlign;
                }
                horizontalAlign = HorizontalAlign.START;
                if (str4.equals("start")) {
                    return horizontalAlign;
                }
                horizontalAlign = HorizontalAlign.END;
                if (str4.equals("end")) {
                    return horizontalAlign;
                }
                return null;
            }
            case 10: {
                HorizontalAlign horizontalAlign2 = (HorizontalAlign) input;
                dq0.j(horizontalAlign2, "value");
                return horizontalAlign2.value;
            }
            case 11: {
                String str5 = (String) input;
                dq0.j(str5, "value");
                // Recognizes four vertical names: top, center, bottom and baseline.
                if (str5.equals("top")) {
                    return verticalAlign;
                }
                verticalAlign = VerticalAlign.CENTER;
                if (str5.equals("center")) {
                    return verticalAlign;
                }
                verticalAlign = VerticalAlign.BOTTOM;
                if (str5.equals("bottom")) {
                    return verticalAlign;
                }
                verticalAlign = VerticalAlign.BASELINE;
                if (str5.equals("baseline")) {
                    return verticalAlign;
                }
                return null;
            }
            case 12: {
                VerticalAlign verticalAlign2 = (VerticalAlign) input;
                dq0.j(verticalAlign2, "value");
                return verticalAlign2.value;
            }
            case 13: {
                String str6 = (String) input;
                dq0.j(str6, "value");
                // Multi-word names use underscores, so "no_animation" matches but "no-animation"
                // returns null.
                if (str6.equals("fade")) {
                    return transitionType;
                }
                transitionType = TransitionType.TRANSLATE;
                if (str6.equals("translate")) {
                    return transitionType;
                }
                transitionType = TransitionType.SCALE;
                if (str6.equals("scale")) {
                    return transitionType;
                }
                transitionType = TransitionType.NATIVE;
                if (str6.equals("native")) {
                    return transitionType;
                }
                transitionType = TransitionType.SET;
                if (str6.equals("set")) {
                    return transitionType;
                }
                transitionType = TransitionType.NO_ANIMATION;
                if (str6.equals("no_animation")) {
                    return transitionType;
                }
                return null;
            }
            case 14: {
                TransitionType transitionType2 = (TransitionType) input;
                dq0.j(transitionType2, "value");
                return transitionType2.value;
            }
            case 15: {
                String str7 = (String) input;
                dq0.j(str7, "value");
                // Example with "alternate_reverse": the first three tests fail, including
                // "alternate", because equals compares whole strings, so ALTERNATE_REVERSE is
                // returned.
                if (str7.equals("normal")) {
                    return repeatMode;
                }
                repeatMode = RepeatMode.REVERSE;
                if (str7.equals("reverse")) {
                    return repeatMode;
                }
                repeatMode = RepeatMode.ALTERNATE;
                if (str7.equals("alternate")) {
                    return repeatMode;
                }
                repeatMode = RepeatMode.ALTERNATE_REVERSE;
                if (str7.equals("alternate_reverse")) {
                    return repeatMode;
                }
                return null;
            }
            case 16: {
                RepeatMode repeatMode2 = (RepeatMode) input;
                dq0.j(repeatMode2, "value");
                return repeatMode2.value;
            }
            case 17: {
                String str8 = (String) input;
                dq0.j(str8, "value");
                // Tests six easing names. Checking "ease" before "ease_in" is harmless, because
                // equals compares whole strings and never matches a prefix.
                if (str8.equals("linear")) {
                    return easing;
                }
                easing = Easing.EASE;
                if (str8.equals("ease")) {
                    return easing;
                }
                easing = Easing.EASE_IN;
                if (str8.equals("ease_in")) {
                    return easing;
                }
                easing = Easing.EASE_OUT;
                if (str8.equals("ease_out")) {
                    return easing;
                }
                easing = Easing.EASE_IN_OUT;
                if (str8.equals("ease_in_out")) {
                    return easing;
                }
                easing = Easing.SPRING;
                if (str8.equals("spring")) {
                    return easing;
                }
                return null;
            }
            case 18: {
                Easing easing2 = (Easing) input;
                dq0.j(easing2, "value");
                return easing2.value;
            }
            case 19: {
                // Runs the same instanceof Easing test as kinds 23 and 25.
                dq0.j(input, "it");
                return Boolean.valueOf(input instanceof Easing);
            }
            case 20: {
                dq0.j(input, "it");
                // Returns true only for TransitionType instances.
                return Boolean.valueOf(input instanceof TransitionType);
            }
            case 21: {
                String str9 = (String) input;
                dq0.j(str9, "value");
                // Blend names are checked starting with source_in, the local's initial value, then
                // source_atop, darken, lighten, multiply and screen.
                if (str9.equals("source_in")) {
                    return blendMode;
                }
                blendMode = BlendMode.SOURCE_ATOP;
                if (str9.equals("source_atop")) {
                    return blendMode;
                }
                blendMode = BlendMode.DARKEN;
                if (str9.equals("darken")) {
                    return blendMode;
                }
                blendMode = BlendMode.LIGHTEN;
                if (str9.equals("lighten")) {
                    return blendMode;
                }
                blendMode = BlendMode.MULTIPLY;
                if (str9.equals("multiply")) {
                    return blendMode;
                }
                blendMode = BlendMode.SCREEN;
                if (str9.equals("screen")) {
                    return blendMode;
                }
                return null;
            }
            case 22: {
                BlendMode blendMode2 = (BlendMode) input;
                dq0.j(blendMode2, "value");
                // Returns the BlendMode's value field as it is, without mapping back through the
                // parse list.
                return blendMode2.value;
            }
            case 23: {
                dq0.j(input, "it");
                return Boolean.valueOf(input instanceof Easing);
            }
            case 24: {
                dq0.j(input, "it");
                // Tests for RepeatMode.
                return Boolean.valueOf(input instanceof RepeatMode);
            }
            case 25: {
                dq0.j(input, "it");
                return Boolean.valueOf(input instanceof Easing);
            }
            case 26: {
                String str10 = (String) input;
                dq0.j(str10, "value");
                // WrapMode has two names: no_wrap, which the local starts at, and wrap.
                if (str10.equals("no_wrap")) {
                    return wrapMode;
                }
                wrapMode = WrapMode.WRAP;
                if (str10.equals("wrap")) {
                    return wrapMode;
                }
                return null;
            }
            case 27: {
                WrapMode wrapMode2 = (WrapMode) input;
                dq0.j(wrapMode2, "value");
                return wrapMode2.value;
            }
            case 28: {
                String str11 = (String) input;
                dq0.j(str11, "value");
                // Orientation accepts vertical, horizontal and overlap.
                if (str11.equals("vertical")) {
                    return orientation;
                }
                orientation = Orientation.HORIZONTAL;
                if (str11.equals("horizontal")) {
                    return orientation;
                }
                orientation = Orientation.OVERLAP;
                if (str11.equals("overlap")) {
                    return orientation;
                }
                return null;
            }
            default: {
                // Reached by kind 29 (orientationToString) and by any kind not listed above. Every
                // one of these casts the input to Orientation and returns its value field.
                Orientation orientation2 = (Orientation) input;
                dq0.j(orientation2, "value");
                return orientation2.value;
            }
        }
    }
}
