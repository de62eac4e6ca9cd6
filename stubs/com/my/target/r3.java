// Stands in for myTarget's SDK (the SDK can't be had): a component with its listener type b.
package com.my.target;

public class r3 {
    public interface b {
    }
}
