/*
 * A HolderBase subtype that wraps one RequestModel in a final field.
 */
package com.ixvonix.lib;

public final class QuestHolder extends HolderBase {
    public final RequestModel request;

    public QuestHolder(RequestModel requestModel) {
        this.request = requestModel;
    }
}
