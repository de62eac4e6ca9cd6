package com.ixvonix.lib;

import java.util.List;

/** The errors met while the storage ran its steps (empty when all went well). */
public final class DbResult {
    public final List errors;

    public DbResult(List errors) {
        this.errors = errors;
    }
}
