/*
 * Declares nothing of its own; it only extends ParseSupportBase.
 */
package com.ixvonix.lib;

public interface ParseSupport extends ParseSupportBase {}
