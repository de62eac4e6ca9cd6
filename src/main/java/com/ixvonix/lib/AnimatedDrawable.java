/*
 * Abstract base whose two untyped slots, value and items, are cast by each method to the type that
 * method expects. resolveVariable reads them as error collectors and a runtime provider, getView
 * and applyAnimationAction as a weak view reference and an animator list, and toString for kind 1
 * as content text and a parameter list. No method checks kind before casting, so callers must only
 * use the methods that match the constructor that built the instance. Subclasses supply prepare,
 * draw, reset, release, format and getAnimators.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One class serving three roles chosen by kind: 1 holds content text and parameters, 2 holds a
 * view reference and animators, 3 holds error collectors and a runtime provider; value and items
 * are cast per role.
 */
public abstract class AnimatedDrawable {
    /**
     * Holds the content string, a WeakReference to a view, or an ErrorCollectors, depending on
     * which constructor ran.
     */
    public Object value;
    /**
     * Holds the parameter list, the animator list or a RuntimeProvider.
     */
    public Object items;
    /**
     * Fixed at construction; only the int constructor and toString branch on it.
     */
    public final int kind;

    /**
     * Builds the kind 1 form that toString renders; a null content or parameter list fails the
     * Kotlin null check at once.
     */
    public AnimatedDrawable(String str, List list) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(list, "parameters");
        this.value = str;
        this.items = list;
    }

    /**
     * Finds the variable controller for the scope's view and registers variableName with it,
     * returning the handle from enqueueParam. When the view has no div data it returns
     * ResourceHandle.DEFAULT_INSTANCE and leaves sink untouched. Before the enqueue, the sink's
     * listener is set to a VariableBindingCallback for this name and scope.
     */
    public ResourceHandle resolveVariable(ResolverScope resolverScope, String variableName, ResultSink sink, StatePath path) {
        Intrinsics.checkNotNullParameter(resolverScope, "bindingContext");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Intrinsics.checkNotNullParameter(path, "path");
        final DivView divView = resolverScope.source;
        TransitionDefinition divData = divView.getDivData();
        if (divData == null) {
            return ResourceHandle.DEFAULT_INSTANCE;
        }
        // One mutable slot handed to both the binding callback and the enqueue callback, so they
        // share a value.
        final kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
        DataTag dataTag = divView.getDataTag();
        RuntimeStore store = resolverScope.scope;
        ParameterList controller;
        // The store's runtime controller is preferred; a missing store, no runtime for this
        // resolver, or a runtime without a controller all fall back to the provider in items.
        if (store != null) {
            ExpressionContext expressionContext = store.getRuntime(resolverScope.resolver);
            controller = expressionContext != null ? expressionContext.variableController : null;
            if (controller == null) {
                controller = ((RuntimeProvider) this.items).obtainRuntime(dataTag, divData, divView).variableController;
            }
        } else {
            controller = ((RuntimeProvider) this.items).obtainRuntime(dataTag, divData, divView).variableController;
        }
        sink.setListener(new VariableBindingCallback(holder, divView, variableName, this, resolverScope, 13));
        return controller.enqueueParam(variableName, ((ErrorCollectors) this.value).getOrCreate(divData, dataTag), true, new com.facebook.login.t(15, holder, sink));
    }

    public abstract void prepare();

    /**
     * postInvalidate queues the redraw, so this can be called off the UI thread.
     */
    public void invalidateView() {
        if (getView() != null) {
            getView().postInvalidate();
        }
    }

    /**
     * Both size getters return 0 when no reference is set or the view has been collected.
     */
    public int getWidth2() {
        if (getView() != null) {
            return getView().getWidth();
        }
        return 0;
    }

    public int getHeight2() {
        if (getView() != null) {
            return getView().getHeight();
        }
        return 0;
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract void reset();

    public abstract void release();

    /**
     * Maps the action through StateUtil.ordinalOf: ordinal 0 starts animators that are not
     * running, 1 ends running ones so they jump to their final values, 2 cancels running ones, and
     * any other ordinal changes nothing. A null list makes this a no-op. The isRunning checks keep
     * running animators from restarting and leave idle ones alone on end or cancel.
     */
    public void applyAnimationAction(int animationActionType) {
        List animators = (List) this.items;
        if (animators == null) {
            return;
        }
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator valueAnimator = (Animator) ((List) this.items).get(i);
            boolean isRunning = valueAnimator.isRunning();
            int targetObser = StateUtil.ordinalOf(animationActionType);
            if (targetObser != 0) {
                if (targetObser != 1) {
                    if (targetObser == 2 && isRunning) {
                        valueAnimator.cancel();
                    }
                } else {
                    if (isRunning) {
                        valueAnimator.end();
                    }
                }
            } else if (!isRunning) {
                valueAnimator.start();
            }
        }
    }

    /**
     * Returns null when no reference is stored or the view has been garbage-collected; the weak
     * reference keeps this object from holding the view alive.
     */
    public View getView() {
        WeakReference weakReference = (WeakReference) this.value;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    public abstract String format(Object obj);

    public abstract ArrayList getAnimators();

    /**
     * Builds the kind 3 form used by resolveVariable; unlike kind 1 there are no null checks.
     */
    public AnimatedDrawable(ErrorCollectors value, RuntimeProvider items) {
        this.kind = 3;
        this.value = value;
        this.items = items;
    }

    /**
     * Kind 2 starts value as a ResumeCallback bound to this; every other kind leaves both slots
     * null.
     */
    public AnimatedDrawable(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                value = new ResumeCallback(this);
                return;
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                List list = (List) this.items;
                boolean empty = list.isEmpty();
                String content = (String) this.value;
                if (empty) {
                    return content;
                }
                // Sizes the builder up front: each parameter adds its name, its value and 3 for ";
                // " and "=", e.g. charset and utf8 give 14. Quoting and escaping can exceed this,
                // and the builder then grows.
                int extra = 0;
                for (ContentParameter parameter : (List<ContentParameter>) list) {
                    int nameLength = parameter.name.length();
                    extra += parameter.value.length() + nameLength + 3;
                }
                StringBuilder builder = new StringBuilder(content.length() + extra);
                builder.append(content);
                int lastIndex = CollectionsKt.getLastIndex(list);
                for (int i = 0; i <= lastIndex; i++) {
                    ContentParameter parameter = (ContentParameter) list.get(i);
                    builder.append("; ");
                    builder.append(parameter.name);
                    builder.append("=");
                    Set separators = ContentSeparators.SEPARATOR_CHARS;
                    String value = parameter.value;
                    // Quote when empty, when holding a separator, or when an unescaped quote sits inside quotes
                    boolean quote;
                    // An empty value is always quoted, rendering as name="".
                    if (value.length() == 0) {
                        quote = true;
                    } else {
                        boolean checkSeparators = true;
                        // A value already wrapped in quotes skips the separator scan only if every
                        // inner quote has an odd number of backslashes before it. For "a\"b" the
                        // inner quote has one backslash, so the value is kept as written; for
                        // "a"b" it has none, so the scan runs.
                        if (value.length() >= 2 && StringExtensions.first(value) == '"' && StringExtensions.last(value) == '"') {
                            checkSeparators = false;
                            int start = 1;
                            do {
                                int quoteIndex = StringsKt.indexOf(value, '"', start, false);
                                if (quoteIndex == StringExtensions.lastIndex(value)) {
                                    break;
                                }
                                int backslashes = 0;
                                // This walk cannot pass index 0, because the first character is a
                                // quote and stops it.
                                for (int j = quoteIndex - 1; value.charAt(j) == '\\'; j--) {
                                    backslashes++;
                                }
                                if (backslashes % 2 == 0) {
                                    checkSeparators = true;
                                    break;
                                }
                                start = quoteIndex + 1;
                            } while (start < value.length());
                        }
                        // Stays false for an already-quoted value whose inner quotes are all
                        // escaped, and for any value with no separator character.
                        quote = false;
                        if (checkSeparators) {
                            int length = value.length();
                            for (int j = 0; j < length; j++) {
                                Character character = value.charAt(j);
                                if (ContentSeparators.SEPARATOR_CHARS.contains(character)) {
                                    quote = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Quoting wraps the value in quotes and escapes backslash, newline, carriage
                    // return, tab and double quote, so a value a"b is written as "a\"b".
                    if (!quote) {
                        builder.append(value);
                    } else {
                        StringBuilder quoted = new StringBuilder("\"");
                        int length = value.length();
                        for (int j = 0; j < length; j++) {
                            char charAt = value.charAt(j);
                            if (charAt == '\\') {
                                quoted.append("\\\\");
                            } else if (charAt == '\n') {
                                quoted.append("\\n");
                            } else if (charAt == '\r') {
                                quoted.append("\\r");
                            } else if (charAt == '\t') {
                                quoted.append("\\t");
                            } else if (charAt == '"') {
                                quoted.append("\\\"");
                            } else {
                                quoted.append(charAt);
                            }
                        }
                        String s = quoted.append("\"").toString();
                        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
                        builder.append(s);
                    }
                }
                String result = builder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "{\n            val size =\u2026   }.toString()\n        }");
                return result;
            }
            default:
                return super.toString();
        }
    }
}
