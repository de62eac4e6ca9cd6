/*
 * Shows a diagnostic list of remote-config values. onCreate sets up a one-column vertical
 * RecyclerView with a FirebaseVerificationAdapter. It copies the default values from the
 * RemoteConfigManager instance into the adapter's map and stores their keys, sorted, in the
 * adapter's key list before notifying it. Two text views then report whether a config fetch has
 * happened and when, both taken from the last fetch time. The list, the adapter and both text
 * views are null-checked before use, and a missing one ends onCreate with an exception.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.ComparatorFactory;
import com.ixvonix.lib.FirebaseVerificationAdapter;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.ViewIds2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class FirebaseVerificationActivity extends HideNavigationBarActivity {

    public RecyclerView firebaseList;

    public FirebaseVerificationAdapter firebaseAdapter;

    public AppCompatTextView receivedView;

    public AppCompatTextView receivedTimeView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_firebase_verification);
        this.firebaseList = (RecyclerView) findViewById(ViewIds2.rv_firebase_list);
        this.firebaseAdapter = new FirebaseVerificationAdapter(this);
        RecyclerView recyclerView = this.firebaseList;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.firebaseAdapter);
            RecyclerView recyclerView2 = this.firebaseList;
            if (recyclerView2 != null) {
                // A GridLayoutManager with span count 1 places one item per row, so the grid
                // behaves like a plain vertical list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                recyclerView2.setLayoutManager(gridLayoutManager);
                FirebaseVerificationAdapter firebaseVerificationAdapter = this.firebaseAdapter;
                if (firebaseVerificationAdapter != null) {
                    RemoteConfigManager manager = AppConfig.getManager(this);
                    HashMap configValues = RemoteConfigManager.getInstance(this).getDefaultValues();
                    NullChecks.checkParam(configValues, "map");
                    // The map is cleared and refilled rather than replaced, so the adapter keeps
                    // the same map object and no keys from an earlier load remain.
                    firebaseVerificationAdapter.valuesByKey.clear();
                    firebaseVerificationAdapter.valuesByKey.putAll(configValues);
                    ArrayList arrayList = firebaseVerificationAdapter.keys;
                    arrayList.clear();
                    // keys is rebuilt as a sorted copy of the map's key set, ordered by
                    // ComparatorFactory(6), so the row order comes from this list and not from the
                    // HashMap's unordered iteration.
                    arrayList.addAll(CollectionUtils.sorted(new ComparatorFactory(6), configValues.keySet()));
                    FirebaseVerificationAdapter firebaseVerificationAdapter2 = this.firebaseAdapter;
                    if (firebaseVerificationAdapter2 != null) {
                        // A single notifyDataSetChanged runs after both collections are updated,
                        // so all rows are rebound at once.
                        firebaseVerificationAdapter2.notifyDataSetChanged();
                        this.receivedView = (AppCompatTextView) findViewById(ViewIds2.tv_received_value);
                        this.receivedTimeView = (AppCompatTextView) findViewById(ViewIds2.tv_received_time_value);
                        boolean received = false;
                        // A last-fetch time of 0 counts as no fetch. For example, 0 leaves
                        // received false and the view shows "false", while any other value, such
                        // as 1500, shows "true".
                        long receivedMillis = RemoteConfigManager.getInstance(this).getLastFetchTimeMillis();
                        TextView textView = this.receivedView;
                        if (textView != null) {
                            if (receivedMillis != 0) {
                                received = true;
                            }
                            textView.setText(String.valueOf(received));
                            TextView textView2 = this.receivedTimeView;
                            if (textView2 != null) {
                                // Formatted in the device's local time zone with a 24-hour
                                // pattern; when receivedMillis is 0 this shows the start of the
                                // epoch rather than leaving the view blank.
                                textView2.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(receivedMillis)));
                                return;
                            } else {
                                NullChecks.throwUninitialized("tvReceivedTime");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("tvReceived");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("firebaseAdapter");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("firebaseAdapter");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("rvList");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("rvList");
            throw null;
        }
    }
}
