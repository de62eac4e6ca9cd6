package com.norsalix.art.activity;

/**
 * The event store that the Christmas promotion opens when the new event tab is on. The tree holds
 * no page for it: a plain screen, listed in no manifest.
 */
public final class EventStoreActivity extends BaseActivity {
}
