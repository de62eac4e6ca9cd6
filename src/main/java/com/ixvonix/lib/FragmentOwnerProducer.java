package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Gives the fragment whose view models a lazy view model is kept with (the kind only tells them apart). */
public final class FragmentOwnerProducer implements Function0<Fragment> {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
