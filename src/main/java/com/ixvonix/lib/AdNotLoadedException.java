/*
 * Builds and describes the error raised when an ad is requested for a placement whose ad has not
 * loaded. The static factory composes the message and argument array, and the constructor passes
 * them to the base exception.
 */
package com.ixvonix.lib;

public final class AdNotLoadedException extends BaseAdException {
    public static AdNotLoadedException forPlacement(PlacementInfo placement) {
        String message = MessageFormat.concat("Cannot show ad that is not loaded for placement ", placement.placementName);
        // The arguments are stored in this order: placement name, placement details, then the
        // composed message.
        Object[] args = new Object[3];
        AdErrorType code = AdErrorType.AD_NOT_LOADED_ERROR;
        args[0] = placement.placementName;
        args[1] = placement.details;
        args[2] = message;
        return new AdNotLoadedException(code, message, args);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    public AdNotLoadedException(Enum code, String message, Object[] args) {
        super(code, message, args);
    }
}
