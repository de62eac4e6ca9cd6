/*
 * Groups sections that share one group id and resolves a touch point to one of them.
 * parseSectionGroup builds the group from JSON and keeps only sections whose label radius is
 * positive, so any other section is never hit-tested or selected. handleTouch scans sectionList in
 * order. It first looks for a section containing the point, then for one overlapping a small
 * circle around it, and each pass skips excluded ids.
 */
package com.norsalix.art.model

import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region

import androidx.annotation.ColorInt

import com.ixvonix.lib.DisplayUtils

import org.json.JSONException
import org.json.JSONObject

class SectionGroup(val id: Int) {

    /**
     * Order matters here: handleTouch and randomlySelectSection both return the earliest matching
     * entry.
     */
    val sectionList: MutableList<Section> = mutableListOf()

    var activated = false
    var isLock = false
    var hasUnexecutedSections = true

    /**
     * Stays white unless the JSON supplies delegate_color.
     */
    @ColorInt
    var delegateColor = Color.WHITE

    override fun toString(): String = "SectionGroup, id: $id"

    // exclude: ids of sections that must not be returned
    fun handleTouch(x: Int, y: Int, exclude: Collection<Int> = emptySet()): Section? {
        // First look for a section containing the touch point
        for (section in sectionList) {
            if (section == null || exclude.contains(section.id)) continue
            // An exact hit anywhere in the list beats a near miss in an earlier section, because
            // this pass finishes before the circle test starts.
            if (section.isInRegion(x, y)) {
                return section
            }
        }

        // Small sections are hard to hit exactly, so fall back to a circle of TOUCH_THRESHOLD_DP
        // around the touch point and return the first section intersecting it
        val size = DisplayUtils.dpToPx(TOUCH_THRESHOLD_DP)
        // For example, if dpToPx gives 18, a touch at (100, 100) tests a circle of radius 18 whose
        // region is clipped to 82..118 on both axes. The first non-excluded section with any pixel
        // inside that circle wins; otherwise the method returns null.
        for (section in sectionList) {
            if (section == null || exclude.contains(section.id)) continue
            val path = Path()
            path.addCircle(x.toFloat(), y.toFloat(), size, Path.Direction.CW)
            val region = Region()
            val rectF = RectF()
            path.computeBounds(rectF, true)
            region.setPath(path, Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()))

            val intersect = section.getIntersection(region)
            if (!intersect.isEmpty) {
                return section
            }
        }

        return null
    }

    /**
     * Returns the first section in list order whose id is not excluded, or null when the list is
     * empty or every id is excluded.
     */
    fun randomlySelectSection(exclude: Collection<Int> = emptySet()): Section? {
        return sectionList.firstOrNull {
            it != null && !exclude.contains(it.id)
        }
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_DELEGATE_COLOR = "delegate_color"
        private const val KEY_SECTION_LIST = "section_list"

        /**
         * Radius of the touch fallback circle in dp, converted to pixels on each touch.
         */
        private const val TOUCH_THRESHOLD_DP = 6f

        /**
         * id and section_list are required, and getInt or getJSONArray throws JSONException if
         * either is missing. Color.parseColor throws IllegalArgumentException for an unrecognised
         * color string.
         */
        @Throws(JSONException::class)
        fun parseSectionGroup(groupObj: JSONObject): SectionGroup {
            val id = groupObj.getInt(KEY_ID)
            val group = SectionGroup(id)
            if (groupObj.has(KEY_DELEGATE_COLOR)) {
                group.delegateColor = Color.parseColor(groupObj.getString(KEY_DELEGATE_COLOR))
            }

            val sectionListObj = groupObj.getJSONArray(KEY_SECTION_LIST)
            val length = sectionListObj.length()
            for (i in 0 until length) {
                val sectionObj = sectionListObj.getJSONObject(i)
                val section = Section.parseSection(sectionObj, id)
                // Sections with a zero or negative label radius are dropped here.
                if (section.labelPos.radius > 0) {
                    group.sectionList.add(section)
                }
            }
            return group
        }
    }
}
