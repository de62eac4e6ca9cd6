/*
 * Opens the finish screen for an achievement when it completes, launching from the activity held
 * by the owning adapter. onAchievementFinished builds the intent and passes it to
 * safeStartActivity, which logs the call, reports the intent to the brand safety click detector
 * and only then starts it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.model.Achievement;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class AchievementFinishHandler implements Achievement.OnAchievementFinishListener {
    public final AchievementAdapter owner;
    public AchievementFinishHandler(AchievementAdapter owner) {
        this.owner = owner;
    }
    @Override
    public final void onAchievementFinished(final Achievement achievement) {
        Intrinsics.checkNotNullParameter(achievement, "achievement");
        achievement.getAchievementId();
        int aid = achievement.getAchievementId();
        AchievementActivity achActivity = owner.activity;
        Intrinsics.checkNotNullParameter(achActivity, "context");
        // The id travels as the int extra "extra_achievement_id", and FLAG_ACTIVITY_NO_ANIMATION
        // suppresses the window transition as the finish screen opens.
        Intent intent = new Intent(achActivity, (Class<?>) AchievementFinishActivity.class).putExtra("extra_achievement_id", aid).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        safeStartActivity(achActivity, intent);
    }

    // Starts the activity after reporting the intent to the ad click detection.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before detection or start, so nothing is launched and nothing is
        // reported.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
