// Stands in for ironSource's SDK (the SDK can't be had), under its minified name: an ad unit; g reports
// an adapter's load failure (its type, code and message). No ironSource ad loads here, so there is
// nothing to report.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public class z {
    public static void g(z unit, AdapterErrorType type, int code, String message) {
    }
}
