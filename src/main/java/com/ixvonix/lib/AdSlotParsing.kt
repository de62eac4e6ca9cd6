package com.ixvonix.lib

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * The ad slots of a banner placement from its remote order ("mediation_*_order_and_type"):
 * `{"effect": {...}, "ads": [{"type": "admob_native_ad", "id": "..."}, ...]}`, in waterfall order.
 * The effect (NativeBannerEffect's JSON names) styles the native slots. An empty value, bad JSON,
 * an unknown type or no ads gives null, so that the banner keeps its default slots.
 */
fun parseAdSlots(context: Context, adOrder: String?): List<AdSlot>? {
    if (adOrder.isNullOrEmpty()) {
        return null
    }
    return try {
        val root = JSONObject(adOrder)
        val effect = root.optJSONObject("effect")?.let { parseNativeBannerEffect(it) }
        val ads = root.getJSONArray("ads")
        if (ads.length() == 0) {
            return null
        }
        val slots = ArrayList<AdSlot>(ads.length())
        for (i in 0 until ads.length()) {
            val entry = ads.getJSONObject(i)
            val kind = AdKind.fromName(entry.getString("type"))
            if (kind == AdKind.AD_TYPE_INVALID) {
                return null
            }
            val slot = AdSlot(entry.getString("id"), kind)
            if (kind == AdKind.AD_TYPE_ADMOB_NATIVE_AD) {
                slot.loadState = effect
            }
            slots.add(slot)
        }
        slots
    } catch (e: JSONException) {
        null
    }
}

private fun parseNativeBannerEffect(json: JSONObject): NativeBannerEffect {
    val effect = NativeBannerEffect()
    if (json.has("version")) effect.setVersion(json.getInt("version"))
    if (json.has("smallSize")) effect.setSmallSize(json.getBoolean("smallSize"))
    if (json.has("btn_shape")) effect.setBtnShape(json.getString("btn_shape"))
    if (json.has("btn_color")) effect.setBtnColor(json.getString("btn_color"))
    if (json.has("btn_radius")) effect.setBtnRadius(json.getInt("btn_radius"))
    if (json.has("bg_color")) effect.setBgColor(json.getString("bg_color"))
    if (json.has("title_color")) effect.setTitleColor(json.getString("title_color"))
    if (json.has("desc_color")) effect.setDescColor(json.getString("desc_color"))
    if (json.has("border_color")) effect.setBorderColor(json.getString("border_color"))
    return effect
}
