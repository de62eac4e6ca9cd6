/*
 * Named command that reports getDictOptNumber as its name; INSTANCE is the shared instance, built
 * by passing 12 to the NamedCommand constructor.
 */
package com.ixvonix.lib;

public final class DictOptNumberCommand extends NamedCommand {
    public static final DictOptNumberCommand INSTANCE = new DictOptNumberCommand(12);

    public static final String NAME;

    @Override
    public final String commandName() {
        return NAME;
    }

    static {
        NAME = "getDictOptNumber";
    }

    public DictOptNumberCommand(int i) {
        super(i);
    }
}
