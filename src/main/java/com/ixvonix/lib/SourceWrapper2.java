/*
 * Wraps a DataSource2 and returns that same instance from content() as the NodeContent of the
 * BaseSource.
 */
package com.ixvonix.lib;

public final class SourceWrapper2 extends BaseSource {

    public final DataSource2 source;

    public SourceWrapper2(DataSource2 dataSource2) {
        this.source = dataSource2;
    }

    @Override
    public NodeContent content() {
        return this.source;
    }
}
