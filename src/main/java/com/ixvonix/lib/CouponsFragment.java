/*
 * Shows the remaining VIP coupons in a two-column vertical grid inside a dialog-style fragment.
 * onViewCreated runs only when an activity is attached. It sets a click listener on iv_back,
 * builds the adapter with a listener bound to the activity and this fragment, and attaches the
 * adapter with a grid layout manager. It then fills the grid through loadCoupons and logs a show
 * event. loadCoupons needs the adapter made there and throws if called earlier.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.VipCouponList;

import java.util.List;

public final class CouponsFragment extends RewardDialog2 {
    public VipCouponAdapter adapter;

    public final void loadCoupons() {
        // Sorts the coupon list with the comparator from ComparatorFactory index 2 and replaces
        // the adapter's whole list, so notifyDataSetChanged rebinds every item.
        List list = CollectionUtils.sortedWith(VipCouponList.Companion.getVipCouponList().getCouponList(), new ComparatorFactory(2));
        VipCouponAdapter vipCouponAdapter = this.adapter;
        if (vipCouponAdapter == null) {
            Checks.throwUninitialized("couponAdapter");
            throw null;
        }
        vipCouponAdapter.coupons = list;
        vipCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is the no-title dialog style, and it is set before the dialog is built.
        setStyle(1, StyleResources.TransparentTheme);
        setupStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return layoutInflater.inflate(LayoutIds.bg_fragment_coupons, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // With no activity, no adapter is created and the list stays empty, so a later loadCoupons
        // call would throw.
        if (activity != null) {
            view.findViewById(ViewIds2.iv_back).setOnClickListener(new com.facebook.internal.S(this, 18));
            VipCouponAdapter vipCouponAdapter = new VipCouponAdapter(activity);
            vipCouponAdapter.listener = new ActivityContext(activity, this);
            this.adapter = vipCouponAdapter;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds2.rv_coupons_list);
            VipCouponAdapter vipCouponAdapter2 = this.adapter;
            if (vipCouponAdapter2 != null) {
                recyclerView.setAdapter(vipCouponAdapter2);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(gridLayoutManager);
                loadCoupons();
                AnalyticsLogger.logEvent("RemainingVIP_show");
                return;
            }
            Checks.throwUninitialized("couponAdapter");
            throw null;
        }
    }
}
