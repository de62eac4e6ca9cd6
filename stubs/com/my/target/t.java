// Stands in for myTarget's SDK (the SDK can't be had): an ad response.
package com.my.target;

public class t {
}
