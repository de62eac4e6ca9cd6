// Stands in for myTarget's SDK (the SDK can't be had): an instream ad response.
package com.my.target;

public class g3 extends t {
}
