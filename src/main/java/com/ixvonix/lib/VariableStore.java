package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The variables of the details panel of a layout's error overlay: the layout's variable sources
 * by scope name ("" for the root scope), every variable by (scope name, variable name) as a
 * kotlin.Pair, and the views to tell when they change. errorHandler takes the panel's errors.
 */
public final class VariableStore {
    public final Function1 errorHandler;
    public Map sources = new LinkedHashMap();
    public final LinkedHashMap variablesByKey = new LinkedHashMap();
    private final List<Runnable> listeners = new ArrayList<>();

    public VariableStore(Function1 errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /** Tells the views that the sources or the variables changed. */
    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
