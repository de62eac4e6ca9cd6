// Stands in for myTarget's SDK (the SDK can't be had): an instream audio ad response.
package com.my.target;

public class o3 extends t {
}
