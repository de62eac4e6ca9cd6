/*
 * Callback that switches on the kind fixed at construction: kind 0 receives a BadgeInfo and
 * refreshes the owning fragment's header row, its collect-more button and, for a newly completed
 * badge, a one-time celebration overlay; any other kind receives a paged list of task briefs for
 * the adapter. Both paths write straight into the fragment's fields, views and adapter, so they
 * must run on the main thread. Whether the overlay has been shown is kept as a per-badge boolean
 * in Prefs, set once the overlay has been built.
 */
package com.ixvonix.lib

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.paging.PagedList

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.model.PaintingTaskBrief

import java.util.Locale

import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONObject

internal class BadgeCallback(
    private val owner: BadgeDetailFragment,
    private val kind: Int,
) : OnItemSelectedListener {
    /**
     * Always returns Unit; a null BadgeInfo for kind 0 is ignored and leaves the screen as it was.
     */
    override fun invoke(value: Any?): Any {
        val fragment = owner
        when (kind) {
            0 -> {
                val badgeInfo = value as BadgeInfo?
                if (badgeInfo != null) {
                    fragment.badgeDetailModel = badgeInfo
                    fragment.adapter.badgeInfo = badgeInfo
                    // Only adapter position 0 is rebound after the new badge info is set; other
                    // rows keep their bound state.
                    fragment.adapter.notifyItemChanged(0)

                    if (badgeInfo.isCompleted())
                        fragment.collectMoreButton.visibility = View.GONE
                    else
                        fragment.collectMoreButton.visibility = View.VISIBLE

                    // The overlay needs a completed badge, a badge image view to load into and
                    // animate, and no earlier showing under the key "<id>_show_notification", e.g.
                    // id "b7" checks "b7_show_notification".
                    if (badgeInfo.isCompleted() &&
                        fragment.badgeImage != null &&
                        !Prefs.getBoolean(
                            badgeInfo.id + "_show_notification",
                            false
                        )
                    ) {
                        fragment.unlockAllView?.visibility = View.VISIBLE

                        fragment.context?.let {
                            // Glide runs only for a context that Closer accepts; otherwise the
                            // image view keeps its current drawable.
                            if(Closer.isContextValid(it))
                                Glide.with(it).load(badgeInfo.img2).into(fragment.badgeImage!!)
                        }
                        fragment.badgeDateText?.text = badgeInfo.formatCollectedDate(true)

                        fragment.titleText?.let {
                            // The badge model has to be initialized before the text is shown.
                            fragment.badgeInfoModel
                            // Last-resort text; it is also what optString returns when the picked
                            // entry lacks the device's language key.
                            val defaultMessage =
                                "Congratulations! You've achieved a rare badge – " +
                                        "only 1% of users have this honor."
                            it.text = try {
                                // The remote value is parsed as a JSON array of objects keyed by
                                // language, and one entry is picked at random, e.g. with 3 entries
                                // nextInt(0, 3) yields index 0, 1 or 2. An empty array makes
                                // nextInt throw, which lands in the catch below.
                                val jsonObject = JSONArray(
                                    RemoteConfigManager.contextHolder
                                        .getStringValue(
                                            "Badge_Notifications_text",
                                            RemoteConfigManager.contextHolder
                                                .defaults["Badge_Notifications_text"] as String
                                        )
                                )
                                JSONObject(
                                    jsonObject[Random.nextInt(
                                        0,
                                        jsonObject.length()
                                    )].toString()
                                ).run {
                                    val languageKey =
                                        LocaleKeyMapper.toKey(Locale.getDefault().language)
                                    val tempNotificationText = this.optString(
                                        languageKey,
                                        defaultMessage
                                    )
                                    // A translation that is present but empty falls back to "en";
                                    // getString throws if that key is missing, which also goes to
                                    // the catch.
                                    if (tempNotificationText.isEmpty()) this.getString("en")
                                    else tempNotificationText
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                                // Repeats the random pick on the bundled default array, taking
                                // English only; if that also fails, the fixed message is shown.
                                try {
                                    val defaultArray = JSONArray(
                                        RemoteConfigManager.contextHolder
                                            .defaults["Badge_Notifications_text"] as String
                                    )
                                    JSONObject(
                                        defaultArray[Random.nextInt(
                                            0,
                                            defaultArray.length()
                                        )].toString()
                                    ).getString("en")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    defaultMessage
                                }
                            }
                        }
                        fragment.badgeNameText?.run { text = badgeInfo.name }
                        fragment.closeButton?.setOnClickListener(
                            BadgeClickListener2(fragment, 0)
                        )
                        fragment.myBadgeText?.setOnClickListener(
                            BadgeClickListener2(fragment, 1)
                        )

                        fragment.unlockAllView?.setOnTouchListener(BadgeTouchListener(0))

                        // Shakes the badge sideways by 3 pixels: 0, -3, 0, +3, 0 at quarter steps,
                        // so each step lasts 375 ms of the 1500 ms cycle, repeated endlessly at
                        // constant speed.
                        val offset = 3f
                        val animator1 = PropertyValuesHolder.ofKeyframe(
                            "translationX",
                            Keyframe.ofFloat(0f, 0f),
                            Keyframe.ofFloat(0.25f, -offset),
                            Keyframe.ofFloat(0.5f, 0f),
                            Keyframe.ofFloat(0.75f, offset),
                            Keyframe.ofFloat(1f, 0f)
                        )
                        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                            fragment.badgeImage, animator1
                        )
                        objectAnimator.duration = 1500
                        objectAnimator.repeatCount = ObjectAnimator.INFINITE
                        objectAnimator.interpolator = LinearInterpolator()
                        objectAnimator.start()

                        // Written only after the overlay is set up, so a later update for the same
                        // badge skips this whole block.
                        Prefs.putBoolean(badgeInfo.id + "_show_notification", true)
                        AnalyticsLogger.logEvent(
                            "BadgePage_NotificationPopUps_Show"
                        )
                    }
                }
            }
            else -> {
                // Any non-kind-0 value must be a paged list of task briefs, or this cast throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val items = value as PagedList<PaintingTaskBrief>
                // The list is kept on the fragment as well as submitted to the adapter.
                fragment.badgeItems = items
                fragment.adapter.submitList(items)
            }
        }
        return Unit
    }
}
