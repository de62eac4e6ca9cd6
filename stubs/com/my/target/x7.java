// Stands in for myTarget's SDK (the SDK can't be had): a native app-wall response.
package com.my.target;

public class x7 extends t {
}
