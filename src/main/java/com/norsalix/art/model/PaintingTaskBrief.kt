/*
 * Holds one painting task as the server describes it, plus client-side state kept alongside it.
 * Constructor properties carry the JSON fields and are filled either by Gson through the
 * SerializedName keys or by the LoganSquare mapper; that mapper never reads or writes body
 * properties such as collection, progress, badge, jigsaw, UGC and execution state. Derived getters
 * turn raw fields into display decisions: the date string is split into parts that isToday and
 * beforeOrToday check against the calendar, and openAt, sub_script and the preview URLs feed
 * isOpened, subScript, gifPreview and getPreview. isSame compares both kinds of state, while the
 * data-class equals covers only the constructor ones.
 */
package com.norsalix.art.model

import android.content.Context
import android.text.TextUtils
import java.io.File
import android.os.Bundle
import androidx.annotation.IntDef
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.TaskListLoader2
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonKey

//region Extension methods

// Copies only the listed fields; all others keep their constructor defaults.
inline fun PaintingTaskBrief.deepCopy() : PaintingTaskBrief {
    // Body properties such as executeStatus, isCollect and realFrom are not constructor
    // parameters, so the copy starts them at their initial values too; subNew is not passed
    // either, so a source whose isNew is true yields a copy whose isNew is false.
    return PaintingTaskBrief(
        id = this.id,
        title = this.title,
        preview = this.preview,
        previewClean = this.previewClean,
        taskType = this.taskType,
        url = this.url,
        sub_script = this.sub_script,
        date = this.date,
        videoAd = this.videoAd,
        resourceTotal = this.resourceTotal,
        previewAnimation = this.previewAnimation,
        showGray = this.showGray,
        unitPrice = this.unitPrice,
        moduleEventLastUpdateTime = this.moduleEventLastUpdateTime,
        previewFinish = this.previewFinish,
        blind = this.blind,
        designerName = this.designerName
    )
}

/**
 * Asks PaintingTask for the local preview path of this id and returns it only when the path is
 * non-empty and a file exists there; an empty path, or one whose file is missing, gives null.
 */
fun PaintingTaskBrief.getPreviewPath(context: Context): String? {
    var paintingPreviewPath = PaintingTask.getPreviewPath(context, this.id)
    return if (!TextUtils.isEmpty(paintingPreviewPath) && File(paintingPreviewPath!!).exists()) {
        paintingPreviewPath
    } else null
}

//endregion

fun PaintingTaskBrief.updateRealFrom(category: String?, module_key: String? = "") {
    // Only the "gallery" category gets the module key appended: "gallery" with "k1" gives
    // "gallery_k1", and a null or default module key gives "gallery_". Any other category is
    // stored as is, and a null category becomes the empty string.
    this.realFrom = when (category) {
        "gallery" -> "${category}_${module_key ?: ""}"
        else -> category ?: ""
    }
}

/**
 * LoganSquare finds the mapper for this class by the name PaintingTaskBrief$$JsonObjectMapper,
 * which is the class defined beside it. Gson accepts both "sub_new" and "is_new" for subNew, while
 * that mapper reads only "is_new", so the two parsers can disagree on isNew for the same payload.
 */
@JsonObject
data class PaintingTaskBrief(
    @JsonKey("id")
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonKey("title")
    @JsonField(name = ["title"])
    var title: String = "",
    @JsonKey("brief")
    @JsonField(name = ["brief"])
    var brief: String? = null,
    @JsonKey("description")
    @JsonField(name = ["description"])
    var description: String? = null,
    @JsonKey("preview")
    @JsonField(name = ["preview"])
    var preview: String = "",
    @JsonKey("preview_clean")
    @JsonField(name = ["preview_clean"])
    var previewClean: String? = null,
    @JsonKey("preview_square")
    @JsonField(name = ["preview_square"])
    var previewSquare: String? = null,
    @JsonKey("preview_finish")
    @JsonField(name = ["preview_finish"])
    var previewFinish: String? = null,
    @JsonKey("finish")
    @JsonField(name = ["finish"])
    var finish: String? = null,
    @JsonKey("url")
    @JsonField(name = ["url"])
    var url: String? = null,
    @JsonKey("category_sub")
    @JsonField(name = ["category_sub"])
    var sub_script: Int = SUBSCRIPT_NONE,
    @JsonKey("date")
    @JsonField(name = ["date"])
    var date: String = "",
    @JsonKey("video_sub")
    @JsonField(name = ["video_sub"])
    var videoAd: Int = SHOW_VIDEO_AD_OFF,
    @JsonKey("resource_total")
    @JsonField(name = ["resource_total"])
    var resourceTotal: Int = 0,
    @JsonKey(value = "sub_new", alternate = ["is_new"])
    @JsonField(name = ["is_new"])
    var subNew: Int = 0,
    @JsonKey("ori_layout")
    @JsonField(name = ["ori_layout"])
    var taskType: Int = 0,

    @JsonKey("preview_gif")
    @JsonField(name = ["preview_gif"])
    var previewAnimation: String? = null,

    @JsonKey("show_gray")
    @JsonField(name = ["show_gray"])
    var showGray: Int = 0,

    @JsonKey("banner_img2")
    @JsonField(name = ["banner_img2"])
    var bannerImg: String? = null,

    @JsonKey("swap_url")
    @JsonField(name = ["swap_url"])
    var gpUrl: String? = null,

    @JsonKey("download_num")
    @JsonField(name = ["download_num"])
    var downloadNum: Int = DOWNLOAD_NUMBER,

    @JsonKey("unit_price")
    @JsonField(name = ["unit_price"])
    var unitPrice: Int = 0,

    @JsonKey("color_price_list")
    @JsonField(name = ["color_price_list"])
    var colorPriceList: MutableList<ColorPrice>? = null,

    @JsonKey("social_url")
    @JsonField(name = ["social_url"])
    var socialUrl: String? = null,

    @JsonKey("designer")
    @JsonField(name = ["designer"])
    var designer: Designer? = null,

    @JsonKey("designer_name")
    @JsonField(name = ["designer_name"])
    var designerName: String? = "",//表示设计人名称

    @JsonKey("last_update_time")
    @JsonField(name = ["last_update_time"])
    var moduleEventLastUpdateTime: Long? = null,

    @JsonKey("music")
    @JsonField(name = ["music"])
    var music: String? = null,

    @JsonKey("block")
    @JsonField(name = ["block"])
    var block: Int = 0,

    @JsonKey("created_at")
    @JsonField(name = ["created_at"])
    var createdAt: Long = 0,

    @JsonKey("likes")
    @JsonField(name = ["likes"])
    var likes: Int = 0,

    @JsonKey("owner")
    @JsonField(name = ["owner"])
    var owner: Owner? = null,

    /**
     * @see BLIND_TYPE_NORMAL  0：普通状态
     * @see BLIND_TYPE_BLIND  1：盲盒状态
     */
    @JsonKey("blind")
    @JsonField(name = ["blind"])
    var blind: Int = BLIND_TYPE_NORMAL,

    @JsonKey("gifZip")
    @JsonField(name = ["gifZip"])
    var animUrl: String? = null,

    @JsonKey("theme_key")
    @JsonField(name = ["theme_key"])
    var themeKey: String = "",

    @JsonKey("theme_name")
    @JsonField(name = ["theme_name"])
    var themeName: String = "",

    @JsonKey("theme_preview")
    @JsonField(name = ["theme_preview"])
    var themePreview: String = "",

    @JsonKey("theme_brief")
    @JsonField(name = ["theme_brief"])
    var themeBrief: String = "",

    @JsonKey("module_key")
    @JsonField(name = ["module_key"])
    var moduleKey: String = "",

    @JsonKey("colors")
    @JsonField(name = ["colors"])
    var moduleBannerPreviewList: MutableList<ModuleBannerPreview>? = null,

    @JsonKey("opened_at")
    @JsonField(name = ["opened_at"])
    var openAt: Long? = null,

    @JsonKey("badge_url")
    @JsonField(name = ["badge_url"])
    var badgeUrl: String? = null,

    @JsonKey("desc")
    @JsonField(name = ["desc"])
    var todayTipsText: String? = null,

    @JsonKey("daily_time")
    @JsonField(name = ["daily_time"])
    var dailyTime: Long = 0,

    @JsonKey("achievement_list")
    @JsonField(name = ["achievement_list"])
    var achievementList: ArrayList<ItemAchievementInfo>? = null,

    // 预览视频地址
    @JsonKey("preview_sound")
    @JsonField(name = ["preview_sound"])
    var previewVideoUrl: String? = null,

    // 完成视频地址
    @JsonKey("finish_sound")
    @JsonField(name = ["finish_sound"])
    var finishVideoUrl: String? = "",

) : Serializable {

    var flipped: Boolean = false

    // Lint-only restriction for the subScript getter. The allowed values are not contiguous and
    // include the negatives SUBSCRIPT_NEW and SUBSCRIPT_MUSIC. SOURCE retention means nothing
    // checks them at runtime, so sub_script can hold any Int the server sends.
    @IntDef(
        SUBSCRIPT_NONE,
        SUBSCRIPT_HOT,
        SUBSCRIPT_SPECIAL,
        SUBSCRIPT_FEATURED,
        SUBSCRIPT_WALLPAPER,
        SUBSCRIPT_GIFT,
        SUBSCRIPT_VIP,
        SUBSCRIPT_ANIMATED,
        SUBSCRIPT_BLEND,
        SUBSCRIPT_MYSTERY,
        SUBSCRIPT_NEW,
        SUBSCRIPT_MUSIC
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Subscript

    // Client state the mapper never fills. isSame compares all three, so a change in any of them
    // makes otherwise equal briefs count as different.
    var isCollect = 0
    var collectTime = 0L
    var lastUpdateTime = 0L

    // completeCount takes part in isSame but percentage does not, so a progress change alone
    // leaves isSame true.
    var percentage = 0
    var completeCount = 0

    // The transient modifier keeps this out of Java serialization and Gson; Bundle is Parcelable
    // rather than Serializable.
    @Transient
    val bundle = Bundle()

    var isLightBadge = false

    var isUnlockDailyBadge = false

    var dailyBadgeLightUrl = ""
    var dailyBadgeDarkUrl = ""
    var dailyBadgeTitle: String = ""
    var referenceBadgeKey = ""

    // A module event's pictures and colours, which its detail screen is opened with: the header
    // (pic1, or its GIF pic1Gif), the background (pic2), the footer (pic3) and the gift (pic4)
    // images; the part text, part background, title and subtitle colours (colorNum1-4).
    var pic1: String? = null
    var pic1Gif: String? = null
    var pic2: String? = null
    var pic3: String? = null
    var pic4: String? = null
    var colorNum1: String? = null
    var colorNum2: String? = null
    var colorNum3: String? = null
    var colorNum4: String? = null

    // Special and wallpaper subscripts are shown as no subscript
    val subScript: Int
        @Subscript
        get() {
            // sub_script keeps the raw server value, which the mapper writes back unchanged; for
            // example 4 (wallpaper) reads here as 0, while 6 (VIP) passes through.
            return when (sub_script) {
                SUBSCRIPT_SPECIAL, SUBSCRIPT_WALLPAPER -> SUBSCRIPT_NONE
                else -> sub_script
            }
        }

    // Always reads 0; writing it updates the unit price
    var diamondPrice: Int
        get() = 0
        set(value) {
            unitPrice = value
        }

    var jigsawIsRotate: Boolean = false
    var jigsawIsLandscape: Boolean = false
    var jigsawPiecesResId: Int = 0

    var showBorder = false

    var isEnable = true
    var isSelected = false

    var transferUrl: String? = null
    var transferImg: String? = null

    var isRare = false

    var isUgc = false
        get() {
            // True when the flag was set or an owner is present, so assigning false has no visible
            // effect while owner is non-null.
            return field || owner != null
        }
    var ugcReported = false
    var ugcLiked = false
    var ugcOwn = false

    // Feeds isNew and isSame; a Done task is never reported as new.
    var executeStatus = ExecuteStatus.None

    var realFrom = ""

    val dateYear: String?
        get() {
            try {
                // Assumes a "-"-separated value with year, month and day first. Destructuring
                // needs at least three parts, so a shorter value throws inside the try and yields
                // null, and any parts after the third are ignored. The part comes back as text,
                // unchecked.
                val (year, month, day) = date.split("-")
                return year
            } catch (ignore: Exception) {
            }

            return null
        }

    val dateMonth: String?
        get() {
            try {
                // Same split and failure rule as dateYear, returning the second part.
                val (year, month, day) = date.split("-")
                return month
            } catch (ignore: Exception) {
            }

            return null
        }

    val dateDay: String?
        get() {
            try {
                // Same split and failure rule as dateYear, returning the third part.
                val (year, month, day) = date.split("-")
                return day
            } catch (ignore: Exception) {
            }

            return null
        }

    val gifPreview: String?
        get() {
            // Matches ".gif" case-insensitively, lowercasing with Locale.US so the device locale
            // cannot change the comparison: "a.GIF" is returned and "a.webp" gives null. Because
            // isJigsaw returns false, the jigsaw test never excludes anything.
            if (!isJigsaw() && previewAnimation?.lowercase(Locale.US)
                    ?.endsWith(".gif") == true
            ) {
                return previewAnimation
            }

            return null
        }

    fun hasVideoPreview(): Boolean {
        // Looks only at the GIF preview; the video URLs are checked by isLivingPicture instead.
        return gifPreview != null
    }

    // Only a subNew of exactly 1 counts, so values such as 2 or -1 are not new.
    val isNew: Boolean
        get() = subNew == 1 && executeStatus != ExecuteStatus.Done

    fun isWallPaper(): Boolean {
        return taskType == TASK_TYPE_WALLPAPER
    }

    // Returns false for every brief, which settles the jigsaw branches of gifPreview and makes
    // isUsingFinishFromUrl false whatever finish holds.
    fun isJigsaw(): Boolean {
        return false
    }

    val isUsingFinishFromUrl: Boolean
        get() {
            return if (isJigsaw()) {
                !finish.isNullOrBlank()
            } else
                false
        }

    fun isSame(obj: Any?): Boolean {
        // Content comparison that, unlike the data-class equals, includes client state such as
        // isCollect, executeStatus and completeCount, as well as the derived isUgc and isNew. It
        // leaves out brief, description, percentage and flipped, among others. Lists and nested
        // objects are compared with their own equals.
        return obj is PaintingTaskBrief && obj.id == id && obj.title == title
                && obj.preview == preview && obj.url == url
                && obj.sub_script == sub_script && obj.lastUpdateTime == lastUpdateTime
                && obj.isCollect == isCollect && obj.collectTime == collectTime
                && obj.executeStatus == executeStatus && obj.taskType == taskType
                && obj.completeCount == completeCount
                && obj.previewAnimation == previewAnimation && obj.showGray == showGray
                && obj.diamondPrice == diamondPrice
                && obj.colorPriceList == colorPriceList && obj.socialUrl == socialUrl
                && obj.designer == designer
                && obj.moduleEventLastUpdateTime == moduleEventLastUpdateTime
                && obj.music == music && obj.subNew == subNew
                && obj.createdAt == createdAt && obj.likes == likes && obj.isUgc == isUgc
                && obj.ugcReported == ugcReported && obj.ugcLiked == ugcLiked
                && obj.ugcOwn == ugcOwn && obj.blind == blind
                && obj.animUrl == animUrl && obj.isNew == isNew
                && obj.openAt == openAt
    }

    fun getPreview(showCleanColor: Boolean, squareIcon: Boolean): String {
        // Elvis skips only null, so an empty previewSquare or previewClean is returned rather than
        // falling through. When squareIcon is false, previewSquare is never consulted.
        return if (squareIcon)
            previewSquare ?: previewClean ?: preview
        else
            previewClean ?: preview
    }

    val createdTimeFormattedString: String
        get() {
            try {
                val date = Date()
                val timestamp = createdAt
                // createdAt is in seconds and Date wants milliseconds, so 90 becomes 90000. The
                // text uses the device locale and time zone, and any failure yields the empty
                // string.
                date.time = timestamp * 1000
                return SimpleDateFormat(
                    "MM/dd/yyyy",
                    Locale.getDefault()
                ).format(date)
            } catch (e: Exception) {
            }

            return ""
        }

    fun isAnimTask(): Boolean {
        // True for any non-empty animUrl, which is the value of the "gifZip" key.
        return !TextUtils.isEmpty(animUrl)
    }

    fun isCertainTask(title: String): Boolean {
        // Looks up the list stored under title in TaskListLoader2.taskLists and checks it for this
        // id; a missing list gives false. Each call maps the whole list to ids.
        return (TaskListLoader2.taskLists[title]?.map { it.id }?.contains(id))
            ?: false
    }

    fun isDailyBadgeTask(): Boolean {
        return id == "badge_id"
    }

    /**
     * 判断任务是否对用户可用，开放状态
     */
    val isOpened: Boolean
        get() {
            // openAt 为0时,表示立刻开放, 否则判断开放时间是否小于当前时间
            val openTime = openAt ?: 0L
            // openAt is in seconds, so now is truncated to seconds: with openAt 100 and the clock
            // at 99.9 s, the task stays closed until 100. A null openAt counts as 0 and is open.
            return openTime == 0L || openTime <= System.currentTimeMillis() / 1000
        }

    fun isToday(): Boolean {
        return dateYear?.toIntOrNull()?.let { dateYear ->
            dateMonth?.toIntOrNull()?.let { dateMonth ->
                dateDay?.toIntOrNull()?.let { dateDay ->
                    val today = Calendar.getInstance()
                    // Compares against the device's current date in its default time zone.
                    // Calendar.MONTH is zero-based, hence the +1. Leading zeros parse fine, and
                    // any non-numeric part makes the result false.
                    dateYear == today[Calendar.YEAR] && dateMonth == today[Calendar.MONTH] + 1 && dateDay == today[Calendar.DAY_OF_MONTH]
                }
            }
        } ?: false
    }

    fun beforeOrToday(): Boolean {
        // Builds local midnight of the stored date, with the month reduced by one for Calendar,
        // and is true once that instant has passed, so today and earlier days are true.
        // Calendar.set keeps the current milliseconds, which the division by 1000 discards. An
        // unparsable part falls through to false.
        dateYear?.toIntOrNull()?.let { dateYear ->
            dateMonth?.toIntOrNull()?.let { dateMonth ->
                dateDay?.toIntOrNull()?.let { dateDay ->
                    return Calendar.getInstance().apply {
                        set(dateYear, dateMonth - 1, dateDay, 0, 0, 0)
                    }.timeInMillis / 1000 <= System.currentTimeMillis() / 1000
                }
            }
        }

        return false
    }

    fun isBlind(): Boolean {
        return blind == BLIND_TYPE_BLIND
    }

    // Lists the constructor properties only; body state such as executeStatus or isCollect does
    // not appear.
    override fun toString(): String {
        return "PaintingTaskBrief(id=$id, title=$title, brief=$brief, description=$description, preview=$preview, previewClean=$previewClean, previewSquare=$previewSquare, previewFinish=$previewFinish, finish=$finish, url=$url, sub_script=$sub_script, date=$date, videoAd=$videoAd, resourceTotal=$resourceTotal, subNew=$subNew, taskType=$taskType, previewAnimation=$previewAnimation, showGray=$showGray, bannerImg=$bannerImg, gpUrl=$gpUrl, downloadNum=$downloadNum, unitPrice=$unitPrice, colorPriceList=$colorPriceList, socialUrl=$socialUrl, designer=$designer, designerName=$designerName, moduleEventLastUpdateTime=$moduleEventLastUpdateTime, music=$music, block=$block, createdAt=$createdAt, likes=$likes, owner=$owner, blind=$blind, animUrl=$animUrl, themeKey=$themeKey, themeName=$themeName, themePreview=$themePreview, themeBrief=$themeBrief, moduleKey=$moduleKey, moduleBannerPreviewList=$moduleBannerPreviewList, openAt=$openAt, badgeUrl=$badgeUrl, todayTipsText=$todayTipsText, dailyTime=$dailyTime, achievementList=$achievementList, previewVideoUrl=$previewVideoUrl, finishVideoUrl=$finishVideoUrl)"
    }

    fun isLivingPicture(): Boolean {
        // True when either video URL is non-blank. finishVideoUrl defaults to empty, so a brief
        // without those keys gives false.
        return !previewVideoUrl.isNullOrBlank() || !finishVideoUrl.isNullOrBlank()
    }

    companion object {
        const val DOWNLOAD_NUMBER = 100

        const val TASK_TYPE_NORMAL = 0
        const val TASK_TYPE_WALLPAPER = 1
        const val TASK_TYPE_LANDSCAPE_3_4 = 2
        const val TASK_TYPE_PROMOTION = 4
        const val TASK_TYPE_AD_BANNER = 3
        const val TASK_TYPE_TRANSFER_TASK_LIST = 5
        const val TASK_TYPE_TRANSFER_RECOMMEND_LIST = 6
        const val TASK_TYPE_MONTH = 1000

        const val SUBSCRIPT_NONE = 0
        const val SUBSCRIPT_HOT = 2
        const val SUBSCRIPT_SPECIAL = 3
        const val SUBSCRIPT_FEATURED = 5
        const val SUBSCRIPT_WALLPAPER = 4
        const val SUBSCRIPT_GIFT = 7
        const val SUBSCRIPT_VIP = 6
        const val SUBSCRIPT_ANIMATED = 9
        const val SUBSCRIPT_BLEND = 10
        const val SUBSCRIPT_MYSTERY = 11
        const val SUBSCRIPT_NEW = -1
        const val SUBSCRIPT_MUSIC = -8

        const val COLOR_DEFAULT = 0
        const val COLOR_GRAYSCALE = 1

        const val SHOW_VIDEO_AD_OFF = 0
        const val SHOW_VIDEO_AD_ON = 1

        /**
         * 正常显示
         */
        const val BLIND_TYPE_NORMAL = 0

        /**
         * 盲盒
         */
        const val BLIND_TYPE_BLIND = 1
    }

}
