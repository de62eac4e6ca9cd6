// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: an ad request's
// settings.
package com.my.target;

public class g6 {
}
