package com.ixvonix.lib;

import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;
import coil.target.Target;
import coil.target.ViewTarget;

/** Rules read from an image request. */
public final class RequestUtil {
    private RequestUtil() {
    }

    /**
     * Whether an image near the requested size will do: always for INEXACT precision, never for
     * EXACT; for AUTOMATIC, when the size is the display's by default, or is measured from the very
     * view that the image goes into.
     */
    public static boolean allowInexactSize(ImageRequest request) {
        switch (request.getPrecision()) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            default:
                SizeResolver resolver = request.getSizeResolver();
                if (request.getDefined().getSizeResolver() == null && resolver instanceof DisplaySizeResolver) {
                    return true;
                }
                Target target = request.getTarget();
                return target instanceof ViewTarget && resolver instanceof ViewSizeResolver
                        && ((ViewTarget<?>) target).getView() == ((ViewSizeResolver<?>) resolver).getView();
        }
    }
}
