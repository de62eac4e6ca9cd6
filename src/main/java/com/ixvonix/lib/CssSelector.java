/*
 * Models one step of a CSS selector and renders it back to selector text. The constructor fixes
 * the combinator linking it to the preceding step, addAttribute appends attribute conditions to a
 * lazily created list, and toString writes the combinator prefix, the element name, the bracketed
 * attributes and then the pseudo-classes, in that order.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class CssSelector
{
    /**
     * Created on the first addAttribute call, so it stays null for selectors without attributes,
     * and toString skips it then.
     */
    public ArrayList attributes;
    /**
     * Null matches any element and prints as "*".
     */
    public String elementName;
    /**
     * toString prints each entry after a ':' and skips the list when it is null.
     */
    public ArrayList pseudoClasses;
    /**
     * The constructor turns 0 into 1; toString prefixes "> " for 2, "+ " for 3 and nothing for any
     * other value.
     */
    public int combinator;
    
    public CssSelector(final int combinator, final String elementName) {
        this.combinator = 0;
        this.elementName = null;
        this.attributes = null;
        this.pseudoClasses = null;
        int combinator2;
        if ((combinator2 = combinator) == 0) {
            combinator2 = 1;
        }
        this.combinator = combinator2;
        this.elementName = elementName;
    }
    
    /**
     * The arguments are reordered for AttributeCondition: name s, operation n, value s2.
     */
    public final void addAttribute(final int n, final String s, final String s2) {
        if (this.attributes == null) {
            this.attributes = new ArrayList();
        }
        this.attributes.add(new AttributeCondition(s, n, s2));
    }
    
    @Override
    public final String toString() {
        // Example: combinator 2, element "li" and one attribute with operation ordinal 1, name
        // "class" and value "x" print as "> li[class=x]".
        final StringBuilder sb = new StringBuilder();
        final int combinator = this.combinator;
        if (combinator == 2) {
            sb.append("> ");
        }
        else if (combinator == 3) {
            sb.append("+ ");
        }
        String string;
        if ((string = this.elementName) == null) {
            string = "*";
        }
        sb.append(string);
        final ArrayList attributes = this.attributes;
        if (attributes != null) {
            for (final AttributeCondition condition : (ArrayList<AttributeCondition>) attributes) {
                sb.append('[');
                sb.append(condition.name);
                // The operation's ordinal picks the form: 1 gives [name=value], 2 [name~=value], 3
                // [name|=value], and any other ordinal just [name].
                final int a = StateUtil.ordinal(condition.operation);
                final String c = condition.value;
                if (a != 1) {
                    if (a != 2) {
                        if (a == 3) {
                            sb.append("|=");
                            sb.append(c);
                        }
                    }
                    else {
                        sb.append("~=");
                        sb.append(c);
                    }
                }
                else {
                    sb.append('=');
                    sb.append(c);
                }
                sb.append(']');
            }
        }
        final ArrayList pseudoClasses = this.pseudoClasses;
        if (pseudoClasses != null) {
            for (final PseudoClass pseudoClass : (ArrayList<PseudoClass>) pseudoClasses) {
                sb.append(':');
                sb.append(pseudoClass);
            }
        }
        return sb.toString();
    }
}
