package com.norsalix.art.activity.fragment;

import androidx.fragment.app.Fragment;

/**
 * The store page. Only its version is read (by the Christmas promotion as it opens); nothing
 * creates the page or sets the version, which stays 0.
 */
public final class StoreFragment extends Fragment {
    public static int storeVersion;
}
