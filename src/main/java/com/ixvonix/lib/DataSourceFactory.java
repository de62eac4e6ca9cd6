/*
 * Declares one method through which callers obtain a Media3 DataSource.
 */
package com.ixvonix.lib;

import androidx.media3.datasource.DataSource;

public interface DataSourceFactory {
    DataSource createDataSource();
}
