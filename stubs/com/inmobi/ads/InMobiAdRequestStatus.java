// Stand-in for InMobi's com.inmobi.ads.InMobiAdRequestStatus (InMobi SDK, not served here).
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
