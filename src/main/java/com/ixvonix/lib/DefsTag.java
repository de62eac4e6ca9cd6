/*
 * A tag type whose only own behavior is reporting the fixed name "defs".
 */
package com.ixvonix.lib;

public final class DefsTag extends TagBase implements TagInterface {
    @Override
    public final String getTagName() {
        return "defs";
    }
}
