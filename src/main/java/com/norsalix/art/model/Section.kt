/*
 * Models one shape as an Android Path, built from an SVG path string by parseSection or from a
 * list of points by addPoints. Hit tests and intersection queries turn the path into a Region
 * clipped to its bounding box, and that Region is rebuilt on every query. getRegionRect computes
 * the bounds on its first call and caches them. Callers receive copies of the path and bounds, so
 * the stored shape changes only through parsing or addPoints.
 */
package com.norsalix.art.model

import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Region
import android.text.TextUtils

import com.ixvonix.lib.SvgPathParser

import org.json.JSONException
import org.json.JSONObject

class Section(val id: Int) {

    /**
     * Set by parseSection to the owning group's integer id, stored as text.
     */
    var groupId = ""
    var labelPos = LabelPos()
        private set
    /**
     * Raw SVG path text as read from JSON; parseSection builds sectionPath from the same string.
     */
    var sectionString = ""
    private val sectionPath: Path = Path()

    /**
     * Bounds cache, null until getRegionRect first runs.
     */
    private var regionRectF: RectF? = null

    /**
     * The Region is clipped to the bounds truncated to ints. For example, bounds 10.7, 5.2, 20.9,
     * 30.6 clip to 10, 5, 20, 30, so a fractional right or bottom strip falls outside hit tests.
     */
    private val sectionRegion: Region
        get() {
            val region = Region()
            val rect = getRegionRect()
            region.setPath(sectionPath, Region(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()))
            return region
        }

    private fun setPath(path: Path) {
        sectionPath.reset()
        sectionPath.addPath(path)
        // Even-odd filling counts an area covered by two overlapping subpaths as outside, so an
        // inner subpath cuts a hole.
        sectionPath.fillType = Path.FillType.EVEN_ODD
    }

    /**
     * Replaces any earlier shape with one closed polygon and leaves the fill type unchanged. For
     * example, points (0,0), (10,0), (10,10) give a triangle whose last edge is added by close. An
     * empty list leaves the current path untouched.
     */
    fun addPoints(points: List<Point>) {
        if (points.isEmpty()) {
            return
        }

        sectionPath.reset()
        points.forEach { point ->
            if (sectionPath.isEmpty) {
                sectionPath.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                sectionPath.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        sectionPath.close()
    }

    /**
     * Returns a new Region, which is empty when the two share no pixel.
     */
    fun getIntersection(targetRegion: Region): Region {
        val result = Region()
        result.op(sectionRegion, targetRegion, Region.Op.INTERSECT)
        return result
    }

    /**
     * Returns a copy, so callers can transform or draw it without altering this section.
     */
    fun getPath(): Path = Path(sectionPath)

    fun getRegionRect(): RectF {
        if (regionRectF == null) {
            val rectF = RectF()
            regionRectF = rectF
            sectionPath.computeBounds(rectF, true)
        }
        // Returns a fresh RectF each time, so changes made by a caller never reach the cache.
        return RectF(regionRectF)
    }

    fun isInRegion(point: Point): Boolean {
        return isInRegion(point.x, point.y)
    }

    fun isInRegion(x: Int, y: Int): Boolean {
        return sectionRegion.contains(x, y)
    }

    fun isIntersect(targetPath: Path): Boolean {
        val intersection = Path(sectionPath)
        // Path.op returns false when the operation fails, so both a failed operation and an empty
        // overlap give false.
        return intersection.op(targetPath, Path.Op.INTERSECT) && !intersection.isEmpty
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_PATH = "path"
        private const val KEY_LABEL_POS = "label_pos"

        /**
         * id and path are required, and a missing key throws JSONException. A label_pos of "120 45
         * 8" becomes LabelPos(120, 45, 8), and tokens after the third are ignored. Fewer than
         * three tokens or an empty string gives a default LabelPos, and if the key is absent, the
         * value set at construction stays. A doubled space yields an empty token, so "1  2 3"
         * gives LabelPos(1, 0, 2).
         */
        @Throws(JSONException::class)
        fun parseSection(sectionObj: JSONObject, groupId: Int): Section {
            val id = sectionObj.getInt(KEY_ID)
            val section = Section(id)
            section.groupId = groupId.toString()

            val path = sectionObj.getString(KEY_PATH)
            section.sectionString = path
            section.setPath(SvgPathParser.parse(path, false))

            if (sectionObj.has(KEY_LABEL_POS)) {
                val labelPosStr = sectionObj.getString(KEY_LABEL_POS)
                var labelPos = LabelPos()
                if (!TextUtils.isEmpty(labelPosStr)) {
                    // Space-separated values: x, y, radius; an unparsable value becomes 0
                    val split = labelPosStr.split(" ")
                    if (split.size >= 3) {
                        val pointX = try {
                            split[0].toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                        val pointY = try {
                            split[1].toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                        val radius = try {
                            split[2].toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                        labelPos = LabelPos(pointX, pointY, radius)
                    }
                }
                section.labelPos = labelPos
            }

            return section
        }
    }

}
