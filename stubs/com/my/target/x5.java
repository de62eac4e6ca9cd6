// Stands in for myTarget's SDK (the SDK can't be had): an ad event.
package com.my.target;

public class x5 {
}
