package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** Holds the fragment that a banner's or a dialog's clicks act on. */
public class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
