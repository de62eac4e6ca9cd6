package com.ixvonix.lib;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import kotlin.Pair;

/**
 * Lists the variables of a VariableStore, one row each (EditableRowView's first form): scope/name,
 * the kind of its value (integer, number, boolean or string) and the value. The rows are built
 * again whenever the store changes. The tree's variables take no value from text, so a row's edit
 * changes nothing.
 */
public final class VariableListView extends LinearLayout {
    private final VariableStore store;

    public VariableListView(Context context, VariableStore store) {
        super(context);
        this.store = store;
        setOrientation(VERTICAL);
        store.addListener(this::showVariables);
        showVariables();
    }

    private void showVariables() {
        removeAllViews();
        for (Object item : store.variablesByKey.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String scope = (String) ((Pair) entry.getKey()).getFirst();
            Variable variable = (Variable) entry.getValue();
            Object value = variable.getValue();
            EditableRowView row = new EditableRowView(getContext());
            ((TextView) row.leftCell).setText(scope.isEmpty() ? variable.getName() : scope + '/' + variable.getName());
            ((TextView) row.rightCell).setText(value instanceof Long || value instanceof Integer ? "integer"
                    : value instanceof Number ? "number" : value instanceof Boolean ? "boolean" : "string");
            ((TextView) row.inputCell).setText(String.valueOf(value));
            addView(row);
        }
    }
}
