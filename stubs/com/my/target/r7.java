// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: a loaded ad
// section.
package com.my.target;

public class r7 {
}
