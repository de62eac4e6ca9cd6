// Stands in for ironSource's SDK (the SDK can't be had): a controller event.
package com.ironsource;

public class vh {
}
