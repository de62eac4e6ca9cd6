// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: a request
// parameter.
package com.my.target;

public class h0 {
}
