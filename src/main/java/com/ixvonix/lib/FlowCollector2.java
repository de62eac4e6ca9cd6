package com.ixvonix.lib;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each Preferences value of a DataStore's data flow to one of its entries and hands it on to
 * downstream (ContextHolder.collect). Kind 0: the accumulated active time in seconds
 * ("prefAppUsageAccumulatedActiveTime"), defaultValue (a Long) when unset. Kind 1: the events whose
 * guide unlocked all their tasks (PrefsStore.UNLOCKED_GUIDE_EVENTS), defaultValue (a Set) when unset.
 */
public final class FlowCollector2 implements FlowCollector {
    public final FlowCollector downstream;
    public final Object defaultValue;
    public final int kind;

    public FlowCollector2(FlowCollector downstream, Object defaultValue, int kind) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Preferences preferences = (Preferences) value;
        Object entry = kind == 0
                ? preferences.get(PreferencesKeys.longKey("prefAppUsageAccumulatedActiveTime"))
                : preferences.get(PreferencesKeys.stringSetKey(PrefsStore.UNLOCKED_GUIDE_EVENTS));
        return downstream.emit(entry != null ? entry : defaultValue, continuation);
    }
}
