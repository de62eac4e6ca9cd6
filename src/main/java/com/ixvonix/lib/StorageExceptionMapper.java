/*
 * Turns a list of StorageException into WrappedException objects, in the same order. Each one
 * carries the original message plus the original exception as its second argument.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class StorageExceptionMapper {
    public final LinkedHashMap cache;
    public final StorageSource storage;

    public StorageExceptionMapper(StorageSource storage) {
        this.storage = storage;
        this.cache = new LinkedHashMap();
    }

    public static ArrayList mapStorageExceptions(ArrayList list) {
        // The value from collectionSizeOrDefault with 10 sets only the initial capacity; an empty
        // input yields an empty list.
        int i = CollectionUtils.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(i);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StorageException storageException = (StorageException) it.next();
            NullChecks.checkParameterNotNull(storageException, "storageException");
            String message = storageException.getMessage();
            arrayList.add(new WrappedException(message, storageException));
        }
        return arrayList;
    }
}
