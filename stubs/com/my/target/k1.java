// Stands in for myTarget's SDK (the SDK can't be had): a listener type.
package com.my.target;

public interface k1 {
}
