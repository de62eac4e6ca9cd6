// Stands in for myTarget's SDK (the SDK can't be had): an ad load error.
package com.my.target;

public class m {
}
