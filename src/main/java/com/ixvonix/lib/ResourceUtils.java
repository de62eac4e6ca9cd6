package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Resource lookups by name and the intent of the promotion screen that is active.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The id of a resource named at run time, or 0 when the app has none of that name. */
    public static int getIdentifier(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    /** The intent of whichever promotion or store screen is active (see ChristmasPromotionActivity.Launcher). */
    public static Intent createPromotionIntent(Context context, boolean goBackHomeWhenFinish, String highlightSku, Intent extraIntent, String from) {
        return ChristmasPromotionActivity.Launcher.createIntent(context, goBackHomeWhenFinish, highlightSku, extraIntent, from, 0);
    }
}
