/*
 * Models one coloring painting: parseTask fills an instance from a JSON list of section groups,
 * and touch lookups, section execution and group activation then track the user's progress. The
 * companion builds each file path of a painting by appending a fixed name to the directory from
 * PaintResHelper, and loads the task JSON and the animation config into an instance. Progress is
 * held twice: executedSectionList keeps ids in execution order for saving as a comma list, and
 * executedSectionSet mirrors it for lookups, so the two must change together. findGroupId and
 * handleTouch return null until parseTask has set sectionInfoStatus to READY. Assigning
 * activatedGroup updates the groups' activated flags and calls weakly held listeners.
 */
package com.norsalix.art.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.ColorizePixelUtils
import com.ixvonix.lib.ConfigFlags
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.Logger2
import com.ixvonix.lib.PaintResHelper
import com.ixvonix.lib.PaintingResourceReader
import com.ixvonix.lib.PaintingTaskManager
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.RemoteConfigManager
import com.ixvonix.lib.Section
import com.ixvonix.lib.SectionGroup
import com.ixvonix.lib.SectionGroupInfo
import com.ixvonix.lib.VibrateUtils
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.anim.AnimConfigList
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the parsed groups and progress of the painting with this id; title defaults to id.
 * Subclasses can override image loading, the size getters and the is* flags.
 */
open class PaintingTask(val context: Context, val id: String, val title: String = id) {

  enum class Status {
    IDLE,
    PREPARING,
    READY,
    ERROR
  }

  interface OnActivatedGroupChangedListener {
    fun onActivatedGroupChanged(activatedGroup: Int, unlocked: Boolean)
  }

  companion object {
    /**
     * Marks width or height as not yet read from JSON; getWidth and getHeight then return their
     * default argument instead.
     */
    const val SIZE_NOT_SET = -1

    // type
    const val TYPE_MULTICOLORED = 0
    /**
     * parseTask stores the type only from JSON of version 3 or above; for this type it also builds
     * the finished image when that file is missing.
     */
    const val TYPE_PURE_COLOR = 1

    /**
     * Passed to AppUtils.parseSections for every group parsed in parseTask.
     */
    private const val smoothSectionPath = false

    private const val KEY_ID = "id"
    private const val KEY_TYPE = "type"
    private const val KEY_WIDTH = "width"
    private const val KEY_HEIGHT = "height"
    private const val KEY_VERSION = "version"
    private const val KEY_GROUP_LIST = "group_list"

    /**
     * Animation files sit in an anim/ subfolder of the painting directory, so the anim paths below
     * carry this prefix.
     */
    private const val ANIM_FOLDER = "anim/"
    private const val ANIM_DATA_FILE = ANIM_FOLDER + "data.json"
    private const val ANIM_CONFIG_FILE = ANIM_FOLDER + "config"
    private const val ANIM_IMAGES_FOLDER = ANIM_FOLDER + "images/"
    private const val ANIM_GIF = ANIM_FOLDER + "anim.gif"
    private const val ANIM_FINISHED_FILE = ANIM_FOLDER + "finished"

    private const val ANIM_ZIP_FILE = "anim.zip"
    const val EXECUTED_FILE = "executed"
    const val EXECUTED_FILE565 = "executed565"
    const val EXECUTED_FILE_TMP = "executedTmp"
    const val PREVIEW_FILE = "preview"
    const val PREVIEW_TMP_FILE = "previewTmp"
    const val FINISHED_FILE = "finished"
    const val CONFIG_FILE = "config"
    const val CONTENT_ZIP_FILE = "content.zip"
    const val CONTOUR_SVG_FILE = "contourv"
    private const val CONTOUR_SVG_BITMAP_FILE = "contourv_bitmap"
    private const val CONTOUR_PDF_FILE = "contourf"
    private const val CONTENT_CRYPT_ZIP_FILE = "content_crypt"

    const val VIDEO_SUB_PATH = "video"
    private const val PREVIEW_VIDEO_FILE = "preview_video.mp4"
    private const val PREVIEW_VIDEO_ENCRYPT_FILE = "preview_encrypt_video"
    private const val FINISH_VIDEO_FILE = "finish_video.mp4"
    private const val FINISH_VIDEO_ENCRYPT_FILE = "finish_encrypt_video"


    const val EXECUTING_BITMAP_COLORIZE = "executing_bitmap_colorize"
    private const val LOG_TAG = "PaintingTask"

    /**
     * Like every path getter below, returns an empty string rather than a bare file name when
     * PaintResHelper gives no directory for the id, so callers must check for empty before opening
     * the path.
     */
    fun getAnimFolder(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_FOLDER"
    }

    fun getAnimData(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_DATA_FILE"
    }

    fun getAnimConfig(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_CONFIG_FILE"
    }

    fun getAnimFinished(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_FINISHED_FILE"
    }

    fun getAnimZipPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_ZIP_FILE"
    }

    fun getAnimImagesFolder(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_IMAGES_FOLDER"
    }

    fun getAnimGif(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$ANIM_GIF"
    }

    fun getSmoothSectionPath(): Boolean{
      return smoothSectionPath
    }

    fun getPreviewPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$PREVIEW_FILE"
    }

    fun getPreviewTmpPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$PREVIEW_TMP_FILE"
    }

    fun getFinishedImagePath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$FINISHED_FILE"
    }

    fun getConfigPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$CONFIG_FILE"
    }

    fun getColorizeImagePath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$EXECUTING_BITMAP_COLORIZE"
    }

    fun getContentZipPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$CONTENT_ZIP_FILE"
    }

    fun getContentCryptPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$CONTENT_CRYPT_ZIP_FILE"
    }

    fun getContourSvgImagePath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$CONTOUR_SVG_FILE"
    }

    fun getContourSvgBitmapPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$CONTOUR_SVG_BITMAP_FILE"
    }

    fun getContourPdfImagePath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$CONTOUR_PDF_FILE"
    }

    fun getExecutedPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$EXECUTED_FILE"
    }

    fun getExecutedTmpPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$EXECUTED_FILE_TMP"
    }

    fun getExecuted565Path(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$EXECUTED_FILE565"
    }

    fun getPreviewVideoPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$PREVIEW_VIDEO_FILE"
    }

    fun getPreviewEncryptVideoPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$PREVIEW_VIDEO_ENCRYPT_FILE"
    }

    fun getFinishVideoPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$FINISH_VIDEO_FILE"
    }

    fun getFinishEncryptVideoPath(context: Context, id: String): String {
      val dir = PaintResHelper.getPaintingDirectoryPath(context, id)
      return if (TextUtils.isEmpty(dir)) "" else "$dir$FINISH_VIDEO_ENCRYPT_FILE"
    }

    /**
     * Fills paintingTask from the JSON text taskInfo and moves sectionInfoStatus from PREPARING to
     * READY, or to ERROR on a JSONException, which is also reported as non-fatal. Sections are
     * merged into the existing sectionGroupMap, so calling it twice on one task without release
     * appends the sections again.
     */
    fun parseTask(paintingTask: PaintingTask, taskInfo: String) {
      paintingTask.sectionInfoStatus = Status.PREPARING

      try {
        val infoJson = JSONObject(taskInfo)
        // type keeps its current value (0 for a new task) when version is absent or below 3.
        if (infoJson.has(KEY_VERSION) && infoJson.getInt(KEY_VERSION) >= 3) {
          if (infoJson.has(KEY_TYPE)) {
            paintingTask.type = infoJson.getInt(KEY_TYPE)
          }
        }
        if (infoJson.has(KEY_WIDTH)) {
          paintingTask.width = infoJson.getInt(KEY_WIDTH)
        }
        if (infoJson.has(KEY_HEIGHT)) {
          paintingTask.height = infoJson.getInt(KEY_HEIGHT)
        }

        // A missing group_list throws JSONException, so the task ends in ERROR.
        val groupArray = infoJson.getJSONArray(KEY_GROUP_LIST)
        var groupId: Int
        var minGroupId = -1
        var totalSectionCount = 0
        // Global scale on Section, set before any group is parsed.
        Section.pathScale = 0.5f
        for (i in 0 until groupArray.length()) {
          val sectionGroup = AppUtils.parseSections(groupArray.getJSONObject(i), getSmoothSectionPath())
          groupId = sectionGroup.id

          val exists = paintingTask.sectionGroupMap.containsKey(groupId)
          val sections = sectionGroup.sectionList

          // Groups with a repeated id are merged: their sections are appended to the group stored
          // first, and the later group object is not stored.
          if (exists) {
            paintingTask.sectionGroupMap[groupId]?.sectionList?.addAll(sections)
          } else {
            paintingTask.sectionGroupMap[groupId] = sectionGroup
          }

          // Integer division picks a single array index to lock: with 10 groups and lockProgress
          // 30, 10 * 30 / 100 = 3, so only the fourth group is locked; with lockProgress 100 the
          // index equals the length and no group is locked.
          sectionGroup.locked = (i == groupArray.length() * lockProgress / 100)

          totalSectionCount += sections.size
          // Despite its name, this keeps the id of the first group in array order, not the
          // smallest id; it stays -1 for an empty array.
          if (minGroupId < 0) {
            minGroupId = groupId
          }
        }

        paintingTask.sectionCount = totalSectionCount
        // Goes through the activatedGroup setter, so the group is marked activated and listeners
        // are notified.
        paintingTask.activatedGroup = minGroupId


        // Pure-colour paintings need a finished image; it is built once, from the encrypted
        // content when that file exists and from the contour SVG otherwise.
        val finishedFilePath =
                paintingTask.getFinishedImagePath(AppContextHolder.getAppContext())
        if (paintingTask.type == PaintingTask.TYPE_PURE_COLOR
                && !File(finishedFilePath).exists()) {
          if (isContentCryptFileExist(AppContextHolder.getAppContext(), paintingTask.id)) {
            ColorizePixelUtils.createFinishedImageFromCrypt(AppContextHolder.getAppContext(), paintingTask)
          } else {
            ColorizePixelUtils.createFinishedImageFromSvg(AppContextHolder.getAppContext(), paintingTask, paintingTask.getContourSvgImagePath(AppContextHolder.getAppContext()), paintingTask.getFinishedImagePath(AppContextHolder.getAppContext()))
          }
        }
        paintingTask.sectionInfoStatus = Status.READY
      } catch (e: JSONException) {
        Logger2.e(LOG_TAG, "Fail to parse task", e)
        paintingTask.sectionInfoStatus = Status.ERROR
        PaintingTaskManager.reportNonFatal(RuntimeException("parseTask ${paintingTask.id}", e))
      }
    }

    fun isContentCryptFileExist(context: Context, id: String): Boolean {
      return File(getContentCryptPath(context, id)).exists()
    }

    /**
     * Leaves animConfigList unchanged when parsing fails; the error is only logged.
     */
    fun parseAnimConfig(paintingTask: PaintingTask, animConfig: String) {
      try {
        paintingTask.animConfigList =
                LoganSquare.parse(animConfig, AnimConfigList::class.java)
      } catch (e: JSONException) {
        Logger2.e(LOG_TAG, "Fail to parse anim config", e)
      } catch (e: IOException) {
        Logger2.e(LOG_TAG, "Fail to parse anim config", e)
      }
    }

    /**
     * Read from remote config on first use and then kept for the rest of the process.
     */
    private val lockProgress: Int by lazy { RemoteConfigManager.getInstance().getLockProgressConfig().value }

    @Throws(IOException::class)
    fun saveColorizeBitmap(context: Context, id: String, b: Bitmap): Boolean {
      val bitmapFile = File(getColorizeImagePath(context, id))
      val stream = FileOutputStream(bitmapFile)
      try {
        // Use the compress method on the Bitmap object to write image to the OutputStream
        b.compress(Bitmap.CompressFormat.PNG, 100, stream)
      } catch (e: Exception) {
        return false
      } finally {
        stream.flush()
        stream.close()
      }
      return true
    }

  }  // companion object

  /**
   * Set by parseAnimConfig; executedAnimIndexList reads it and release clears it.
   */
  var animConfigList: AnimConfigList? = null

  var type: Int = 0
    private set

  private var width: Int = SIZE_NOT_SET
  private var height: Int = SIZE_NOT_SET
  /**
   * Map of id to group.
   */
  private val sectionGroupMap = mutableMapOf<Int, SectionGroup>()
  /**
   * Total of all parsed sections, including those merged into repeated groups; checkExecuteStatus
   * compares it with the size of executedSectionList.
   */
  var sectionCount: Int = 0
    private set
  // start color time
  var startColorTime: Long = 0

  /**
   * When false, listeners always receive unlocked as false.
   */
  var needLockColor = false

  /**
   * Current activated group.
   */
  var activatedGroup = -1
    set(newActivatedGroup) {
      // Assigning the current id does nothing, so listeners are called only on a real change.
      if (newActivatedGroup == field) {
        return
      }
      // Ids with no group, such as -1, are skipped by the safe calls.
      sectionGroupMap[field]?.activated = false
      field = newActivatedGroup
      sectionGroupMap[newActivatedGroup]?.activated = true
      var locked = false

      // Listeners are held weakly; those whose target was collected are skipped but stay in the
      // list until releaseOnActivatedGroupChangedListener.
      onActivatedGroupChangedListenerList.forEach {
        if (needLockColor) {
          locked = sectionGroupMap[field]?.locked ?: false
        }
        it.get()?.onActivatedGroupChanged(field, locked)
      }
    }
  /**
   * Ids in execution order; this is what getExecutedSectionsInfo serializes.
   */
  val executedSectionList = mutableListOf<Int>()
  /**
   * Same ids as executedSectionList for constant-time lookups; every mutation in this class
   * updates both.
   */
  private var executedSectionSet = HashSet<Int>()
  var executeStatus = ExecuteStatus.None
  var resourceStatus = ResourceStatus.None
  var sectionInfoStatus = Status.IDLE
  private val onActivatedGroupChangedListenerList = mutableListOf<WeakReference<OnActivatedGroupChangedListener?>>()

  fun isSectionExecuted(section: Section?): Boolean {
    val sectionId = section?.id ?: return false
    return executedSectionSet.contains(sectionId)
  }

  fun getGroupSectionCount(groupId: Int): Int {
    val group = sectionGroupMap[groupId] ?: return 0
    return group.sectionList.size
  }

  fun getGroupExecutedCount(groupId: Int): Int {
    val group = sectionGroupMap[groupId]
    // Null sections are skipped; an unknown group id gives 0.
    return group?.sectionList?.filterNotNull()?.count { executedSectionSet.contains(it.id) } ?: 0
  }

  fun getGroupNotExecutedSectionList(groupId: Int): List<Section> {
    val group = sectionGroupMap[groupId]
    return group?.sectionList?.filterNotNull()?.filterNot { executedSectionSet.contains(it.id)} ?: emptyList()
  }

  fun getSectionGroupById(groupId: Int): SectionGroup? {
    return sectionGroupMap[groupId]
  }

  /**
   * Replaces all groups but leaves executed ids, sectionCount and activatedGroup as they are.
   */
  fun setSectionGroups(sectionGroups: Map<Int, SectionGroup>) {
    sectionGroupMap.clear()
    sectionGroupMap.putAll(sectionGroups)
  }

  /**
   * Returns the id of the first group, in map iteration order, whose findSectionAt with false
   * reports a section at (x, y); null when none matches or the task is not READY.
   */
  fun findGroupId(x: Int, y: Int): Int? {
    if (!isReady) {
      return null
    }
    return try {
      for (groupId in sectionGroupMap.keys) {
        val sectionGroup = sectionGroupMap[groupId]
        sectionGroup?.findSectionAt(x, y, executedSectionSet, false) ?: continue
        // found
        return groupId
      }
      null
    } catch (e: ConcurrentModificationException) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Try to find a section of the activated group at (x, y).
   *
   * @return the section at (x, y); null if there is none or the task is not ready
   */
  fun handleTouch(x: Int, y: Int): Section? {
    if (!isReady) {
      return null
    }

    // -1 means no group is active, as after release or when parseTask saw no groups.
    if (activatedGroup < 0) {
      return null
    }
    val sectionGroup = sectionGroupMap[activatedGroup]
    // Unlike findGroupId, this searches only the active group and passes true.
    return sectionGroup?.findSectionAt(x, y, executedSectionSet, true)
  }


  @WorkerThread
  open fun getFinishImage(context: Context, inSampleSize: Int = 1): Bitmap? {
    val option = BitmapFactory.Options()
    option.inMutable = true
    option.inSampleSize = inSampleSize
    var bitmap: Bitmap? = null
    // This context is used only for the encrypted-file check; decoding uses the context parameter.
    val application = AppContextHolder.contextRef?.get()
            ?: ContextProvider.getContext()
            ?: PaintingApplication.instance!!

    if (isContentCryptFileExist(application, id)) {
      if (type == PaintingTask.TYPE_PURE_COLOR) {
        bitmap = BitmapFactory.decodeFile(getFinishedImagePath(context), option)
      } else if (type != PaintingTask.TYPE_PURE_COLOR) {
        bitmap = PaintingResourceReader.decodeBitmapSync(context, id, option).data as Bitmap?
      }
    } else {
      bitmap = BitmapFactory.decodeFile(getFinishedImagePath(context), option)
    }
    return bitmap
  }

  /**
   * Returns default, 2048 unless given, until parseTask has read a height.
   */
  open fun getHeight(default: Int = 2048): Int {
    return if (height == SIZE_NOT_SET) default else height
  }

  open fun getWidth(default: Int = 2048): Int {
    return if (width == SIZE_NOT_SET) default else width
  }

  fun getColorizeImagePath(context: Context): String {
    return Companion.getColorizeImagePath(context, id)
  }

  fun getContourPdfImagePath(context: Context): String {
    return Companion.getContourPdfImagePath(context, id)
  }

  fun getContourSvgBitmapPath(context: Context): String {
    return Companion.getContourSvgBitmapPath(context, id)
  }

  fun getContourSvgImagePath(context: Context): String {
    return Companion.getContourSvgImagePath(context, id)
  }

  fun getExecuted565Path(context: Context): String {
    return Companion.getExecuted565Path(context, id)
  }

  fun getExecutedPath(context: Context): String {
    return Companion.getExecutedPath(context, id)
  }

  fun getExecutedTmpPath(context: Context): String {
    return Companion.getExecutedTmpPath(context, id)
  }

  fun getFinishedImagePath(context: Context): String {
    return Companion.getFinishedImagePath(context, id)
  }

  fun getPreviewPath(context: Context): String {
    return Companion.getPreviewPath(context, id)
  }

  fun getPreviewTmpPath(context: Context): String {
    return Companion.getPreviewTmpPath(context, id)
  }

  /**
   * Only a weak reference is stored, so the caller must keep its own reference for callbacks to
   * keep arriving.
   */
  fun addOnActivatedGroupChangedListener(listener: OnActivatedGroupChangedListener?) {
    this.onActivatedGroupChangedListenerList.add(WeakReference(listener))
  }

  val isReady: Boolean
    get() = sectionInfoStatus == Status.READY

  val sectionGroupSet: Collection<SectionGroup>
    get() = sectionGroupMap.values

  @Synchronized
  private fun isGroupHasUnexecutedSections(group: SectionGroup): Boolean {
    if (!group.hasUnexecuted) {
      return false
    }

    val groupSections = group.sectionList
    var ret = false
    for (i in 0 until groupSections.size) {
      val section = groupSections[i] ?: continue
      if (!executedSectionSet.contains(section.id)) {
        ret = true
        break
      }
    }
    group.hasUnexecuted = ret
    return ret
  }

  /**
   * Returns false while the active group still has unexecuted sections. Otherwise it picks the
   * next group with work, scoring each id by its distance from the current one plus the map size
   * when the id is lower, so higher ids come first and lower ones wrap around. With groups 0 to 4
   * and group 2 done: 3 scores 1, 4 scores 2, 1 scores 6, 0 scores 7, so 3 is chosen.
   */
  fun checkActivateGroup(autoChangeColor: Boolean): Boolean {
    val currentGroup = sectionGroupMap[activatedGroup]
    if (currentGroup != null && isGroupHasUnexecutedSections(currentGroup)) {
      return false
    }

    //get nearest group to change color
    val autoChangeColorIndex = sectionGroupMap.keys.minByOrNull { index ->
      val group = sectionGroupMap[index]
      if (group != null && isGroupHasUnexecutedSections(group)) {
        Math.abs(index - activatedGroup) + if (index < activatedGroup)
          sectionGroupMap.size
        else
          0
      } else {
        // Groups without work score Int.MAX_VALUE; if every group is done they all tie and
        // minByOrNull returns the first key, so -1 results only from an empty map.
        Int.MAX_VALUE
      }
    }
    val groupCountIndex = autoChangeColorIndex ?: -1

    // Returns true whenever a different group was chosen, even if prefAutoChangeColor is off and
    // activatedGroup stays unchanged.
    return if (activatedGroup != groupCountIndex) {
      // Vibration happens only for automatic changes and runs on an IO coroutine, so this call
      // does not wait for it.
      if (autoChangeColor && Prefs.getBoolean("prefFinishedVibration", false)) {
        val context = AppContextHolder.contextRef?.get()
                ?: ContextProvider.getContext()
                ?: PaintingApplication.instance!!
        CoroutineScope(Dispatchers.IO).launch { VibrateUtils.vibrate(context) }
      }
      AnalyticsLogger.logEvent("PaintingTaskActivity_Color_Finish")
      val preferences = context.applicationContext.getSharedPreferences("misc_prefs", 0)
      if (preferences.getBoolean("prefAutoChangeColor", true)) {
        activatedGroup = groupCountIndex
      }
      true
    } else {
      false
    }
  }

  fun getGroupList(): List<SectionGroupInfo> {
    // Lists only groups that still have unexecuted sections, ordered by
    // PaintingTaskGetGroupListInlinedSortedByClosure; a group is reported locked only when
    // needLockColor and ConfigFlags.lockColorEnabled are both true.
    return sectionGroupMap.values
            .filter { isGroupHasUnexecutedSections(it) }
            .map { SectionGroupInfo(it.id, it.lastIndex, if (needLockColor && ConfigFlags.lockColorEnabled) it.locked else false) }
            .sortedWith(PaintingTaskGetGroupListInlinedSortedByClosure())
  }

  /**
   * Joins the ids in execution order with commas, so [3, 7, 12] becomes 3,7,12 and an empty list
   * gives an empty string.
   */
  fun getExecutedSectionsInfo(): String {
    val sectionBuilder = StringBuilder()
    executedSectionList.forEach {
      if (sectionBuilder.isNotEmpty()) {
        sectionBuilder.append(",")
      }
      sectionBuilder.append(it.toString())
    }
    return sectionBuilder.toString()
  }

  /**
   * Inverse of getExecutedSectionsInfo: entries that are not integers or are negative are dropped,
   * so 3,x,-2,7 restores [3, 7] and an empty string restores nothing. Afterwards the active group
   * and executeStatus are brought in line without vibrating.
   */
  fun setExecutedSectionsInfo(regionInfo: String) {
    executedSectionList.clear()
    executedSectionSet.clear()
    executedSectionList.addAll(
            regionInfo.split(",")
                    .map { n ->
                      try {
                        return@map n.toInt()
                      } catch (e: Exception) {
                      }
                      return@map -1
                    }
                    .filter { n -> n >= 0 }
    )
    // The set is rebuilt from the list so both hold the same ids.
    executedSectionSet = executedSectionList.toList().toHashSet()
    checkActivateGroup(false)
    checkExecuteStatus()
  }

  /**
   * Done once the executed count reaches sectionCount, so a task with no sections is Done at once;
   * with nothing executed the status is left as it was rather than reset.
   */
  open fun checkExecuteStatus() {
    if (sectionCount <= executedSectionList.size) {
      executeStatus = ExecuteStatus.Done
    } else if (executedSectionList.isNotEmpty()) {
      executeStatus = ExecuteStatus.Processing
    }
  }

  /**
   * Select the first unexecuted section from current activated group.
   */
  fun randomlySelectUnexecutedSection(): Section? {
    val sectionGroup = sectionGroupMap[activatedGroup] ?: return null
    return sectionGroup.sectionList
            .filterNotNull()
            .firstOrNull {
              !executedSectionSet.contains(it.id)
            }
  }

  /**
   * Already executed ids are ignored, so this path never adds a section twice; the first execution
   * starts the colour timer.
   */
  fun executeSection(section: Section) {
    if (executedSectionSet.contains(section.id)) {
      return
    }
    if (startColorTime == 0L) {
      startColorTime = System.currentTimeMillis()
    }
    executedSectionList.add(section.id)
    executedSectionSet.add(section.id)
    checkExecuteStatus()
  }

  /**
   * Marks every section executed, but only while DeveloperActivity.fastFinishEnabled is set;
   * otherwise it does nothing.
   */
  fun executeAllSection()  {
    if (DeveloperActivity.fastFinishEnabled) {
      sectionGroupMap.values
              .flatMap { it.sectionList }
              .forEach { section ->
                if (section == null) {
                  return@forEach
                }
                if (!executedSectionSet.contains(section.id)) {
                  executedSectionList.add(section.id)
                  executedSectionSet.add(section.id)
                }
              }
      checkExecuteStatus()
    }
  }

  val executedSectionCount: Int
    get() = executedSectionList.size

  /**
   * Whole seconds since the first execution, truncated, so 95,400 ms gives 95. Resets the timer,
   * so a second call returns 0 until another section is executed.
   */
  fun getUseTimeSecondsAndClean(): Int {
    if (startColorTime == 0L){
      return 0
    }
    val seconds = ((System.currentTimeMillis() - startColorTime) / 1000).toInt()
    startColorTime = 0
    return seconds
  }

  /**
   * activatedGroup is reset first, while the map still holds the groups, so a previously active
   * group is deactivated and listeners are told; clearing the map first would leave that group
   * flagged activated. Listeners survive this call; releaseOnActivatedGroupChangedListener drops
   * them.
   */
  fun release() {
    activatedGroup = -1
    sectionInfoStatus = Status.IDLE
    animConfigList = null
    sectionGroupMap.clear()
    executedSectionList.clear()
    executedSectionSet.clear()
  }

  fun releaseOnActivatedGroupChangedListener() {
    onActivatedGroupChangedListenerList.clear()
  }

  override fun toString(): String {
    return "Task, id: $id"
  }

  /**
   * Indexes of animation layers whose section ids have all been executed; a layer with no sections
   * counts as done. Empty when no animConfigList is loaded. Lookups go through the list rather
   * than the set.
   */
  val executedAnimIndexList: List<Int>
    get() {
      val animConfigList = this.animConfigList ?: return emptyList()
      val executedSectionSet = executedSectionList
      return animConfigList.layers.filterNotNull().filter {
        it.section.isEmpty() || it.section.all { section ->
          executedSectionSet.contains(
                  section
          )
        }
      }
              .map { it.index }
    }

  /**
   * These flags are open with a false default; subclasses can override them.
   */
  open val isColorize: Boolean get() = false
  open val isJigsaw: Boolean get() = false
  open val isJigsawNumber: Boolean get() = false
  /**
   * Paint for drawing debug rectangles.
   */
  private val drawDebugRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    strokeWidth = 4f
    style = Paint.Style.STROKE
    color = Color.RED
  }
}
