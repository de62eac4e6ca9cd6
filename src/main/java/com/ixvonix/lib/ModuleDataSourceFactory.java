/*
 * A paging factory that builds a new DailyPaintingPageDataSource for its module key each time the
 * paging library asks for one.
 */
package com.ixvonix.lib;

import androidx.paging.DataSource;

public final class ModuleDataSourceFactory extends DataSource.Factory {
    public final String moduleKey;
    public final Strength invalidator;

    public ModuleDataSourceFactory(final String moduleKey) {
        dq0.j(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
        this.invalidator = new Strength();
    }

    @Override
    public final DataSource create() {
        // Each new source first clears the sticky flag on the Strength object the factory holds.
        this.invalidator.sticky = false;
        final String moduleKey = this.moduleKey;
        dq0.j(moduleKey, "moduleKey");
        return new DailyPaintingPageDataSource(moduleKey);
    }
}
