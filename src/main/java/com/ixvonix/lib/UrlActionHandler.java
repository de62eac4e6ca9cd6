/*
 * Checks actions that carry a URL against a context and three permission flags. handleAction
 * evaluates an action's log URL, and handleUrl evaluates an action definition's URL, each against
 * the resolver. Each method returns at once for a missing expression, a null URI, or a scheme
 * other than http or https.
 */
package com.ixvonix.lib;

import android.net.Uri;

public final class UrlActionHandler {
    public final TrackMarker context;
    public final boolean allowHttp;
    public final boolean allowUrl;
    public final boolean allowOther;

    public UrlActionHandler(TrackMarker context, boolean allowHttp, boolean allowUrl, boolean allowOther) {
        this.context = context;
        this.allowHttp = allowHttp;
        this.allowUrl = allowUrl;
        this.allowOther = allowOther;
    }

    /**
     * Exact, case-sensitive comparison: "http" and "https" pass, while "HTTP", "ftp" and null do
     * not.
     */
    public static boolean isHttpScheme(String scheme) {
        return Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https");
    }

    public final void handleAction(ItemModel action, NodeContext resolver) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        DataBindingExpression logUrl = action.logUrl;
        // A missing log URL, a null URI, or a non-http scheme returns without effect.
        if (logUrl != null) {
            Uri uri = (Uri) logUrl.evaluate(resolver);
            if (uri != null) {
                if (!isHttpScheme(uri.getScheme())) {
                    return;
                }
                // For an http or https URI, allowHttp decides whether the context is consulted.
                // When the flag is false, the method ends with no further effect.
                if (allowHttp) {
                    if (this.context.get() != null) {
                        throw new ClassCastException();
                    }
                    return;
                }
            }
        }
    }

    public final void handleUrl(ActionDefinition actionDefinition, NodeContext resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // Only the resolver is null-checked here. actionDefinition is dereferenced directly.
        DataBindingExpression url = actionDefinition.getUrl();
        if (url != null) {
            Uri uri = (Uri) url.evaluate(resolver);
            if (uri != null) {
                if (!isHttpScheme(uri.getScheme())) {
                    return;
                }
                // allowUrl plays the same role here that allowHttp plays in handleAction.
                if (allowUrl) {
                    if (this.context.get() != null) {
                        throw new ClassCastException();
                    }
                    return;
                }
            }
        }
    }
}
