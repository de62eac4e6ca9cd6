package com.ixvonix.lib;

/** How a section's outline is drawn when it is painted. */
public enum SectionStyle {
    FILL
}
