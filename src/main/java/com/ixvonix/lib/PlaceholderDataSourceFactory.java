/*
 * Hands out PlaceholderDataSource.b() each time a data source is requested.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.datasource.DataSource;
import io.bidmachine.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override // io.bidmachine.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
