package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A named value of a layout's variable store; observers hear of each change of its value.
 */
public abstract class Variable {
    private final List<Function1> observers = new ArrayList<>();

    public abstract String getName();

    public abstract Object getValue();

    /** Sets the value from its text, as a view bound to the variable writes it. */
    public abstract void set(String value);

    public final void addObserver(Function1 observer) {
        synchronized (this.observers) {
            this.observers.add(observer);
        }
    }

    /** Tells every observer that the variable changed. */
    public final void notifyChanged(Variable variable) {
        List<Function1> current;
        synchronized (this.observers) {
            current = new ArrayList<>(this.observers);
        }
        for (Function1 observer : current) {
            observer.invoke(variable);
        }
    }
}
