// Stands in for HyBid's database reset listener (the HyBid SDK can't be had).
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
