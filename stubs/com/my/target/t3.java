// Stands in for myTarget's SDK (the SDK can't be had): an instream research response.
package com.my.target;

public class t3 extends t {
}
