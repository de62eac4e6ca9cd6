// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo (play-services-ads, not served here).
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String adapterClassName;

    ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }

    public String getResponseId() {
        return null;
    }
}
