package com.ixvonix.lib;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import kotlin.jvm.functions.Function1;

/** A Lottie value callback that asks a function for the value of each frame (kind 1). */
public final class ValueCallbackWrapper<T> extends LottieValueCallback<T> {
    private final Function1<? super LottieFrameInfo<T>, ? extends T> function;
    private final int kind;

    public ValueCallbackWrapper(Function1<? super LottieFrameInfo<T>, ? extends T> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return function.invoke(frameInfo);
    }
}
