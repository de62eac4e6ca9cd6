/*
 * Keeps VIP coupons in a shared companion instance stored in preferences as Gson JSON. init loads
 * it, falling back to an empty list when parsing throws, and add and remove save after each
 * change.
 */
package com.norsalix.art.model

import com.google.gson.Gson
import com.ixvonix.lib.Prefs

class VipCouponList(var couponList: MutableList<VipCoupon> = ArrayList()) {

    companion object {

        private val savedKey: String
            get() {
                return "prefVipCoupon"
            }

        var vipCouponList: VipCouponList = VipCouponList()

        fun init() {
            vipCouponList = try {
                Gson().fromJson(Prefs.getStringOrDefault(savedKey, "{}"), VipCouponList::class.java)
            } catch (e: Exception) {
                VipCouponList()
            }
        }
    }

    fun add(couponType: Int, count: Int = 1,
            timestamp: Long = System.currentTimeMillis()) {
        // A count of 3 appends three coupons with one shared timestamp; a count of 0 appends none
        // but still saves.
        for (i in 0 until count) {
            couponList.add(VipCoupon(couponType, timestamp))
        }
        save()
    }

    fun remove(coupon: VipCoupon): Boolean {
        // Matches on type and timestamp and removes only the first hit, so coupons added together
        // are removed one per call.
        val index = couponList.indexOfFirst { it.couponType == coupon.couponType && it.timestamp == coupon.timestamp }
        if (index != -1) {
            couponList.removeAt(index)
            save()
            return true
        }
        return false
    }

    fun save() {
        Prefs.putString(savedKey, Gson().toJson(vipCouponList))
    }

}
