package com.ixvonix.lib;

/** Where written bytes go: an opened file or descriptor (AppUtils.openOutputStream). */
public interface OutputTarget {
}
