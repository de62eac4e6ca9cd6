/*
 * Banner-list configuration whose fields are filled by Gson from the keys new_user, old_user and
 * ads. The two limit getters choose the new-user or old-user limits on each call by asking
 * isNewUser, which resolves a Context and queries AppConfig, so the choice can change between
 * calls. getItems drops ad entries with unknown types and maps the rest to AdSlot objects. equals,
 * hashCode and toString all cover the same three fields.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TaskCache {

    @SerializedName("new_user")
    @NotNull
    private UserLimit newUser;

    @SerializedName("old_user")
    @NotNull
    private UserLimit oldUser;

    /**
     * Starts as the shared EmptyItemList.INSTANCE, so a default TaskCache has no banners.
     */
    @SerializedName("ads")
    @NotNull
    private List<ListBannerAdInfo> adList;

    public TaskCache() {
        UserLimit userLimit = new UserLimit(0);
        UserLimit userLimit2 = new UserLimit(0);
        List emptyList = EmptyItemList.INSTANCE;
        this.newUser = userLimit;
        this.oldUser = userLimit2;
        this.adList = emptyList;
    }

    /**
     * Whether the user counts as new, asked of the remote config. Uses the current activity if it
     * is still alive, else the app context, else the application instance, which must not be null.
     */
    public static boolean isNewUser() {
        AppConfig config = AppConfigHolder.instance;
        Reference activityRef = ActivityTracker.currentActivity;
        Context context;
        if (activityRef == null || (context = (Context) activityRef.get()) == null) {
            context = ContextProvider.get();
            if (context == null) {
                context = PaintingApplication.instance;
                Checks.checkNotNull(context);
            }
        }
        return AppConfig.getInstance(context).isNewUser();
    }

    /**
     * Makes two passes over the ads. The first keeps entries whose type
     * AnalyticsLogger.isKnownType accepts; the second turns each kept entry into an AdSlot built
     * from its id and parsed type. Entries with unknown types are dropped without notice.
     */
    public final ArrayList getItems() {
        List<ListBannerAdInfo> list = this.adList;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            ListBannerAdInfo listBannerAdInfo = (ListBannerAdInfo) obj;
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            String adType = listBannerAdInfo.getAdType();
            // Throws NullPointerException if AnalyticsHolder.analytics is null, even though
            // isKnownType is called statically.
            analyticsLogger.getClass();
            if (AnalyticsLogger.isKnownType(adType)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ListBannerAdInfo listBannerAdInfo2 = (ListBannerAdInfo) it.next();
            String adId = listBannerAdInfo2.getAdId();
            AnalyticsLogger analyticsLogger2 = AnalyticsHolder.analytics;
            String adType2 = listBannerAdInfo2.getAdType();
            analyticsLogger2.getClass();
            arrayList2.add(new AdSlot(adId, AnalyticsLogger.adTypeFromName(adType2)));
        }
        return arrayList2;
    }

    /**
     * New users get the new-user limits and others the old-user ones: after how many items the
     * first banner comes.
     */
    public final int getNewUserLimit() {
        return (isNewUser() ? this.newUser : this.oldUser).getLimit();
    }

    /**
     * Same choice of limit set as above, but returns its default limit: every how many items the
     * next banners come.
     */
    public final int getOldUserLimit() {
        return (isNewUser() ? this.newUser : this.oldUser).getDefaultLimit();
    }

    public final boolean hasBanners() {
        // True when the config lists any ad at all, even if getItems would drop every one of them.
        return !((Collection) this.adList).isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskCache)) {
            return false;
        }
        TaskCache taskCache = (TaskCache) obj;
        return Checks.areEqual(this.newUser, taskCache.newUser) && Checks.areEqual(this.oldUser, taskCache.oldUser) && Checks.areEqual(this.adList, taskCache.adList);
    }

    @Override
    public final int hashCode() {
        // Equals (newUser.hashCode()*31 + oldUser.hashCode())*31 + adList.hashCode(), built from
        // the same fields that equals compares.
        return this.adList.hashCode() + ((this.oldUser.hashCode() + (this.newUser.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        UserLimit userLimit = this.newUser;
        UserLimit userLimit2 = this.oldUser;
        // Produces ListBannerConfig(newUser=..., oldUser=..., adList=...), with
        // ExceptionUtils.appendField appending the list and the closing parenthesis.
        return ExceptionUtils.appendField(new StringBuilder("ListBannerConfig(newUser=").append(userLimit).append(", oldUser=").append(userLimit2)
                .append(", adList="), this.adList, ')');
    }
}
