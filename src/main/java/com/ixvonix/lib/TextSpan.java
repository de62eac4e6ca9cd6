/*
 * Text node named "tspan" inside a text container, linked back to its root text element through
 * textRoot.
 */
package com.ixvonix.lib;

public final class TextSpan extends TextContainer implements TextChild {
    public TextRoot textRoot;

    @Override
    public final String getNodeName() {
        return "tspan";
    }

    @Override
    public final TextRoot getTextRoot() {
        return textRoot;
    }
}
