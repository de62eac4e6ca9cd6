/*
 * Model for one task-list entry read from JSON: an id stored as key, a localized Name, an optional
 * channel list, an achievement string and a preview image string. The channel list drives
 * placement. hasNonOrganicChannel checks for any entry other than "organic", and isInChannel uses
 * that check to filter by channel. resolveKey uses it, together with the install source, AppConfig
 * and a "misc_prefs" flag, to choose which key the task reports. toString goes through resolveKey
 * and the default locale, so it may read preferences.
 */
package com.norsalix.art.tasklist;

import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.AppConfigHolder;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.ContextProvider;
import com.ixvonix.lib.DefaultValueProvider;
import com.ixvonix.lib.InstallSource;
import com.ixvonix.lib.ExceptionUtils;
import com.google.gson.annotations.SerializedName;
import com.ixvonix.lib.Lazies;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.RuntimeChecks;
import com.ixvonix.lib.StringHelpers;
import com.ixvonix.lib.UrlUtils;
import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

@JsonObject
public final class LibraryTaskData {
    public static final kotlin.Lazy LAZY_NAME_TYPE;
    public static final kotlin.Lazy LAZY_CHANNEL_TYPE;
    public static final kotlin.Lazy LAZY_ACHIEVEMENT_TYPE;
    public static final String STATIC_ID;
    public static final String EMPTY;
    static {
        Lazies.lazyOf(new DefaultValueProvider(14));
        LAZY_NAME_TYPE = Lazies.lazyOf(new DefaultValueProvider(15));
        LAZY_CHANNEL_TYPE = Lazies.lazyOf(new DefaultValueProvider(16));
        LAZY_ACHIEVEMENT_TYPE = Lazies.lazyOf(new DefaultValueProvider(17));
        Lazies.lazyOf(new DefaultValueProvider(18));
        Lazies.lazyOf(new DefaultValueProvider(19));
        STATIC_ID = "AkDfb8H7Ux";
        EMPTY = "";
    }
    /**
     * Raw id from JSON; resolveKey may report a different key in its place.
     */
    @SerializedName("id")
    @Nullable
    @JsonField(name = {"id"})
    private String key;
    @SerializedName("name")
    @Nullable
    @JsonField(name = {"name"})
    private Name name;
    /**
     * Null or empty means no channel restriction, and entries equal to "organic" never count as a
     * restriction on their own.
     */
    @SerializedName("channel")
    @Nullable
    @JsonField(name = {"channel"})
    private List<String> channelList;
    @SerializedName("achievement")
    @Nullable
    @JsonField(name = {"achievement"})
    private String achievement;
    @SerializedName("imgPreview")
    @Nullable
    @JsonField(name = {"imgPreview"})
    private String imgPreview;

    public LibraryTaskData() {
        // 31 sets both low mask bits, so key and name both start null.
        this(null, null, 31);
    }

    /**
     * The int is a mask of fields to default: bit 1 makes key null and bit 2 makes name null
     * regardless of the arguments. For example, mask 2 keeps str as key but drops name. The
     * channel list, achievement and preview always start null.
     */
    public LibraryTaskData(String str, Name name, int i) {
        String str1 = (i & 1) != 0 ? null : str;
        Name name1 = (i & 2) != 0 ? null : name;
        this.key = str1;
        this.name = name1;
        this.channelList = null;
        this.achievement = null;
        this.imgPreview = null;
    }

    /**
     * A task that has at least one channel other than "organic" may take its key from the first
     * entry of the AppConfig key list. This happens when the install is non-organic or the "misc_prefs"
     * file holds "fb_list_key". In every other case, and whenever that list is empty, the task's
     * own key is returned.
     */
    public final String resolveKey() {
        // Tasks with no channel, or only "organic" entries, keep their own key without any config
        // or preference lookup.
        if (hasNonOrganicChannel()) {
            if (InstallSource.isNonOrganic()) {
                AppConfig config = AppConfigHolder.instance;
                // Only the first entry of the priority list is used; an empty list falls back to
                // the task's key.
                List list = AppConfig.getManager(null).getDefaultTaskListKeyPriorityList();
                return !((Collection) list).isEmpty() ? (String) list.get(0) : this.key;
            }
            // The context comes first from the held reference, then from ContextProvider, then
            // from the application instance; checkNotNull stops here if all three are missing.
            Reference contextRef = AppContextHolder.contextRef;
            Context context;
            if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                context = ContextProvider.getContext();
                if (context == null) {
                    context = PaintingApplication.instance;
                    RuntimeChecks.checkNotNull(context);
                }
            }
            // Mode 0 is MODE_PRIVATE. Only the presence of "fb_list_key" matters, and its stored
            // value is never read.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            RuntimeChecks.checkExpression(sharedPreferences, "getSharedPreferences(...)");
            if (sharedPreferences.contains("fb_list_key")) {
                AppConfig config = AppConfigHolder.instance;
                List list2 = AppConfig.getManager(null).getDefaultTaskListKeyPriorityList();
                return !((Collection) list2).isEmpty() ? (String) list2.get(0) : this.key;
            }
        }
        return this.key;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryTaskData)) {
            return false;
        }
        LibraryTaskData data = (LibraryTaskData) obj;
        if (!RuntimeChecks.areEqual(this.key, data.key)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.name, data.name)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.channelList, data.channelList)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.achievement, data.achievement)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.imgPreview, data.imgPreview)) {
            return false;
        }
        return true;
    }

    public final String getAchievement() {
        return this.achievement;
    }

    public final List getChannelList() {
        return this.channelList;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getImgPreview() {
        return this.imgPreview;
    }

    public final Name getName() {
        return this.name;
    }

    public final String getLocalizedName(String str) {
        Name name = this.name;
        // Returns an empty string when no name was parsed, whereas toString shows null in that
        // case.
        return name != null ? name.getNameForLanguage(str) : "";
    }

    public final boolean hasNonOrganicChannel() {
        List<String> channelList = this.channelList;
        boolean hasOther = false;
        if (channelList == null) {
            return false;
        }
        Iterable<String> iterable = channelList;
        // An empty list skips the loop and returns false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<String> iterator = iterable.iterator();
            do {
                if (!iterator.hasNext()) {
                    return hasOther;
                }
            } while (RuntimeChecks.areEqual(iterator.next(), "organic"));
            hasOther = true;
        }
        return hasOther;
    }

    public final int hashCode() {
        // Folds the five fields in the same order that equals compares them, multiplying by 31
        // between each and counting null as 0, so equal tasks hash the same.
        int i = (this.key == null ? 0 : this.key.hashCode()) * 31;
        int i2 = (i + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int i3 = (i2 + (this.channelList == null ? 0 : this.channelList.hashCode())) * 31;
        int i4 = (i3 + (this.achievement == null ? 0 : this.achievement.hashCode())) * 31;
        return i4 + (this.imgPreview != null ? this.imgPreview.hashCode() : 0);
    }

    public final boolean isInChannel(String string) {
        List<String> channelList = this.channelList;
        // Tasks with no list, or only "organic" entries, match every channel. Otherwise the
        // argument, after UrlUtils.normalize, must equal a list entry exactly; for example, the
        // list ["organic", "x"] matches only a normalized value of "x".
        if (channelList != null && hasNonOrganicChannel()) {
            return channelList.contains(UrlUtils.normalize(string));
        }
        return true;
    }

    public final void setAchievement(String string) {
        this.achievement = string;
    }

    public final void setChannelList(ArrayList list) {
        this.channelList = list;
    }

    public final void setKey(String string) {
        this.key = string;
    }

    public final void setImgPreview(String string) {
        this.imgPreview = string;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final String toString() {
        // Uses the resolved key, not the raw field, so printing a task can touch AppConfig and
        // SharedPreferences.
        String key = resolveKey();
        Name name = this.name;
        String localizedName;
        if (name != null) {
            // Takes the name in the device's default language.
            String language = Locale.getDefault().getLanguage();
            RuntimeChecks.checkExpression(language, "getLanguage(...)");
            localizedName = name.getNameForLanguage(language);
        } else {
            localizedName = null;
        }
        List channelList = this.channelList;
        String achievement = this.achievement;
        String imgPreview = this.imgPreview;
        return StringHelpers.appendTwo(ExceptionUtils.startBuilder("LibraryTaskData(key=", key, ", name=", localizedName, ", channelList=").append(channelList).append(", achievement=").append(achievement).append(", imgPreview="), imgPreview, ")");
    }
}
