package com.ixvonix.lib;

/**
 * A source that hands its one result to a ListEmitter when asked (the shape of RxJava's
 * SingleOnSubscribe): the list, or an error when it has none.
 */
public interface EmittingSource {
    void emitExecuteStatuses(ListEmitter presenter);
}
