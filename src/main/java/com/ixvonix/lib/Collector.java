/*
 * Collects into a Kotlin flow collector as a suspending call, with the continuation passed
 * explicitly.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Collector {

    Object collect(FlowCollector flow, Continuation continuation);
}
