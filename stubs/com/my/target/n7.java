// Stands in for myTarget's SDK (the SDK can't be had): a native ad response.
package com.my.target;

public class n7 extends t {
}
