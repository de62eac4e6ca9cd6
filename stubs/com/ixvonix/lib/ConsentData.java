// Stand-in for Amazon APS's consent values (the SDK can't be had), under the name the app's merged
// code gives it: the IAB TCF consent string and whether GDPR applies (null: not known).
package com.ixvonix.lib;

public final class ConsentData {
    private String tcString;
    public Boolean gdprApplies;

    public String getTcString() {
        return tcString;
    }

    public void setTcString(String tcString) {
        this.tcString = tcString;
    }
}
