// Stand-in for an internal class of myTracker (VK's analytics SDK, not served), under its minified
// name: the billing observer; f takes a billing result and its purchases. Nothing is tracked here.
package com.my.tracker.obfuscated;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public class n0 {
    public static void f(n0 observer, BillingResult result, List purchases) {
    }
}
