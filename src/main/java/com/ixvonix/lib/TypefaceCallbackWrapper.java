/*
 * Because the paint is updated before delegate.onFontRetrieved, the delegate already sees the new
 * typeface set on the paint. Failures never touch the paint and are forwarded with their reason
 * unchanged.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

// TypefaceCallbackWrapper：字体回调包装器，字体加载成功时先更新 TextPaint，再转发给原回调
public final class TypefaceCallbackWrapper extends FontCallback {

    public final FontResolver fontResolver;

    public final Context context;
    public final TextPaint textPaint;

    public final FontCallback delegate;

    public TypefaceCallbackWrapper(FontResolver fontResolver, Context context, TextPaint textPaint, FontCallback delegate) {
        this.fontResolver = fontResolver;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate; // 字体加载结果的实际接收方
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fallbackDueToTimeout) {
        // fallbackDueToTimeout plays no part in the paint update; the typeface is applied either
        // way and the flag is only forwarded.
        this.fontResolver.applyTypeface(this.context, this.textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, fallbackDueToTimeout);
    }

}
