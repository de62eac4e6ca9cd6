/*
 * A ResultBase subtype that carries one ResultModel as its final payload.
 */
package com.ixvonix.lib;

public final class TaskResultHolder extends ResultBase {
    public final ResultModel payload;

    public TaskResultHolder(ResultModel resultModel) {
        this.payload = resultModel;
    }
}
