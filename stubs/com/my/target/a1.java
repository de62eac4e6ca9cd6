// Stands in for myTarget's SDK (the SDK can't be had): a view controller; no myTarget ad is shown here, so its action changes nothing.
package com.my.target;

public class a1 {
    public void a() {
    }
}
