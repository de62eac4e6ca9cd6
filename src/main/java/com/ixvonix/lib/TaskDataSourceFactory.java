/*
 * Paging factory that clears the controller's sticky flag on each create call and returns a new
 * task data source; controller must be assigned before the first call.
 */
package com.ixvonix.lib;

import androidx.paging.DataSource;

public final class TaskDataSourceFactory extends DataSource.Factory {

    public Strength controller;

    @Override
    public final DataSource create() {
        controller.sticky = false;
        return new TaskDataSource();
    }
}
