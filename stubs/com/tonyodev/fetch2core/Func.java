// Stand-in for Fetch 2's com.tonyodev.fetch2core.Func (not served by Maven Central): the callback
// that a Fetch query hands its result to.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
