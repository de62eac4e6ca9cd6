/*
 * Store of named variables that callers add, find, clear, reset, listen to and enqueue by name.
 * The default get returns a variable's current value by name, or null when the name is missing,
 * and turns a Uri value into a NamedValue holding its string form. getItems defaults to the shared
 * empty list.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;
import kotlin.jvm.functions.Function1;

public interface ParameterList extends NamedValueSource {

    default List getItems() {
        return EmptyItemList.INSTANCE;
    }

    @Override
    default Object get(String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "name");
        Variable mutableStateValue = findParam(str);
        if (mutableStateValue != null) {
            obj = mutableStateValue.getValue();
        } else {
            obj = null;
        }
        if (obj instanceof Uri) {
            String uri = obj.toString();
            Intrinsics.checkNotNullParameter(uri, "value");
            obj = new NamedValue(uri);
        }
        return obj;
    }

    void addListener(Function1 channel);

    void clear();

    void addParam(Variable mutableStateValue);

    void reset();

    Variable findParam(String str);

    ResourceHandle enqueueParam(String str, ErrorCollector viewOwner, boolean z, Function1 channel);

    ResourceHandle enqueueAll(List list, boolean z, Function1 channel);
}
