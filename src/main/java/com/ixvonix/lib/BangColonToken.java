/*
 * Stateless syntax token, shared through INSTANCE, whose string form is "!:".
 */
package com.ixvonix.lib;

public final class BangColonToken implements SyntaxToken {

    public static final BangColonToken INSTANCE = new BangColonToken();

    @Override
    public final String toString() {
        return "!:";
    }
}
