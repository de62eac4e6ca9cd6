package com.ixvonix.lib;

/** A layout's view as the layout's actions see it (a DivHostView). */
public interface DivHost {
}
