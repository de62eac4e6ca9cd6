package com.ixvonix.lib;

import java.util.List;

/**
 * A rule that a list value must meet (for example, that it is not empty).
 */
public interface ListCheck {
    boolean validateList(List list);
}
