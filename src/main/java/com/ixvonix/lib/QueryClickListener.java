package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The developer screen's server-data check: whether the content server's date is today's.
 */
public final class QueryClickListener {
    public final MutableLiveData<Boolean> isDataCurrent = new MutableLiveData<>();
}
