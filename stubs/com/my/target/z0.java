// Stands in for myTarget's SDK (the SDK can't be had): a component with its listener type a.
package com.my.target;

public class z0 {
    public interface a {
    }
}
