/*
 * Serializable value that pairs a module id with a list of task ids kept as one comma-separated
 * string. Equality, hashing and toString use both fields. splitTaskIds turns the string into
 * separate trimmed ids when needed.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleThemeInfo implements Serializable {
    public final String moduleId;
    public final String taskIdList;

    public ModuleThemeInfo(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "taskIdList");
        this.moduleId = str;
        this.taskIdList = str2;
    }

    public final ArrayList splitTaskIds() {
        String str = this.taskIdList;
        String[] strArr = {","};
        // Splits the stored string on commas; each piece is trimmed in the loop below, so spaces
        // around the commas do not end up in the ids.
        Iterable parts = (Iterable) StringUtils.split(str, strArr, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(StringUtils.trim((String) it.next()).toString());
        }
        // Returns a new ArrayList each call, so callers may change it without touching this
        // object.
        return new ArrayList(arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleThemeInfo)) {
            return false;
        }
        ModuleThemeInfo moduleThemeInfo = (ModuleThemeInfo) obj;
        if (!Intrinsics.areEqual(this.moduleId, moduleThemeInfo.moduleId)) {
            return false;
        }
        return Intrinsics.areEqual(this.taskIdList, moduleThemeInfo.taskIdList);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the moduleId hash plus the taskIdList hash, matching the two fields
        // compared in equals.
        return this.taskIdList.hashCode() + (this.moduleId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModuleThemeInfo(id=");

        return sb.append(this.moduleId).append(", taskIdList=").append(this.taskIdList).append(")").toString();
    }
}
