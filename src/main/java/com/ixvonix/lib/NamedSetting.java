/*
 * NamedEntry with a fixed name, returned by getName, and a mutable enabled flag set at
 * construction.
 */
package com.ixvonix.lib;

public final class NamedSetting extends NamedEntry
{
    public final String name;
    public boolean enabled;
    
    public NamedSetting(final String name, final boolean enabled) {
        super();
        dq0.j(name, "name");
        this.name = name;
        this.enabled = enabled;
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
}
