package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventAllItemList;

/**
 * Holds a LiveData for an item list; the int argument is not used.
 */
public final class ItemListHolder {
    public final MutableLiveData liveData;

    public ItemListHolder(int i) {
        // The item list is created but not kept.
        new EventAllItemList();
        this.liveData = new MutableLiveData();
    }
}
