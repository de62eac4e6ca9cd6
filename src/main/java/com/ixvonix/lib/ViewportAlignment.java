/*
 * Ten alignment choices: none, or each pairing of min, mid or max on the two axes.
 */
package com.ixvonix.lib;

public enum ViewportAlignment {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
