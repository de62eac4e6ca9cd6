package com.ixvonix.lib;

import java.util.List;

/** Holds entries in order, some of them MarkerEntry items that TaskSwitchCallable seeks to. */
public interface EntryContainer {
    List getEntries();
}
