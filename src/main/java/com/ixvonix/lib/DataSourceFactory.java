package com.ixvonix.lib;

/**
 * A single method that supplies a DataSource. Each implementation decides how it is built.
 */
public interface DataSourceFactory {
    DataSource createDataSource();
}
