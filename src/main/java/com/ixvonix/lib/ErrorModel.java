package com.ixvonix.lib;

/**
 * What the div error overlay shows: the error and warning counts, their texts, and whether the
 * details panel (rather than the counter) is open.
 */
public final class ErrorModel {
    public final boolean showDetails;
    public final int errorCount;
    public final int warningCount;
    public final String errorDetails;
    public final String warningDetails;

    public ErrorModel(boolean showDetails, int errorCount, int warningCount, String errorDetails, String warningDetails) {
        this.showDetails = showDetails;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.errorDetails = errorDetails;
        this.warningDetails = warningDetails;
    }

    /** The counter's text: "errors/warnings" when both exist, else the one count, else empty. */
    public String counterText() {
        if (errorCount > 0 && warningCount > 0) {
            return errorCount + "/" + warningCount;
        }
        if (errorCount > 0) {
            return String.valueOf(errorCount);
        }
        if (warningCount > 0) {
            return String.valueOf(warningCount);
        }
        return "";
    }
}
