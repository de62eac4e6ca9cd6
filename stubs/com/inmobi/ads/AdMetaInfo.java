// Stand-in for InMobi's com.inmobi.ads.AdMetaInfo (InMobi SDK, not served here).
package com.inmobi.ads;

public class AdMetaInfo {
    public String getCreativeID() {
        return "";
    }

    public double getBid() {
        return 0.0;
    }
}
