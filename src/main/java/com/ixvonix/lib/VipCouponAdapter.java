package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.VipCoupon;

import java.util.List;

/**
 * RecyclerView adapter that shows one layout_coupon_item row per coupon. Each row's image and
 * button background are chosen from the coupon type, and row clicks go through a ClickDispatcher
 * that captures the coupon. The list starts as the shared EmptyItemList and is swapped by
 * assigning coupons.
 */
public final class VipCouponAdapter extends RecyclerView.Adapter {
  public List coupons;
  public ActivityContext listener;
  public final FragmentActivity context;

  @Override
  public int getItemCount() {
    // Requires coupons to be non-null; the constructor sets it to the empty list for that reason.
    return coupons.size();
  }

  public VipCouponAdapter(FragmentActivity context) {
    super();
    this.context = context;
    this.coupons = EmptyItemList.INSTANCE;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    NullChecks.checkParameter(viewHolder, "viewHolder");
    int buttonBackground = 0;
    // Holders of any other type are left unbound.
    if (viewHolder instanceof VipCouponViewHolder) {
      Object item = this.coupons.get(position);
      VipCouponViewHolder holder = (VipCouponViewHolder) viewHolder;
      VipCoupon coupon = (VipCoupon) item;
      NullChecks.checkParameter(coupon, "coupon");
      int couponType = coupon.getCouponType();
      int couponImage;
      if (couponType != 0) {
        switch (couponType) {
          case 1:
            couponImage = ResourceIds.img_coupon_month;
            break;
          case 2:
            couponImage = ResourceIds.img_coupon_week;
            break;
          default:
            couponImage = 0;
        }
      } else {
        couponImage = ResourceIds.img_coupon_year;
      }

      holder.couponImage.setImageResource(couponImage);
      couponType = coupon.getCouponType();
      if (couponType != 0) {
        switch (couponType) {
          case 1:
            buttonBackground = ResourceIds.bg_coupon_month_button;
            break;
          case 2:
            buttonBackground = ResourceIds.bg_coupon_week_button;
            break;
          default:
            buttonBackground = 0;
        }
      } else {
        buttonBackground = ResourceIds.bg_coupon_year_button;
      }

      holder.couponButton.setBackgroundResource(buttonBackground);
      // A new listener is created on each bind and captures this coupon, so a recycled row always
      // clicks through to its current item.
      viewHolder.itemView.setOnClickListener(new ClickDispatcher(24, this, coupon));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    NullChecks.checkParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(this.context);
    // attachToRoot is false because RecyclerView adds the view itself; the parent only supplies
    // layout parameters.
    View view = inflater.inflate(LayoutIds.layout_coupon_item, parent, false);
    NullChecks.checkExpression(view, "inflate(...)");
    return new VipCouponViewHolder(view);
  }
}
