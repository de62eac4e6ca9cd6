package com.ixvonix.lib;

/**
 * The combined outcome of several checks that report one by one: allOk stays true only while every
 * check so far reported true.
 */
public final class ResultCheck {
    public boolean allOk = true;
}
