/*
 * Holds the settings of three seasonal tasks and answers whether each one is active now.
 * Constructor defaults come from a built-in instance in the companion. Every companion lookup also
 * reads that built-in instance, not data parsed from JSON. The derived strings and flags are lazy,
 * so each is computed on its first read and then kept.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.Gson
import com.ixvonix.lib.ColorTaskRules
import com.google.gson.annotations.SerializedName
import com.norsalix.art.PaintingApplication
import java.util.Date

@JsonObject
data class HalloweenActivityInterval constructor(
    @field:JsonField
    var iap : HalloweenTask = defaultHalloweenActivityInterval.iap,

    @field:SerializedName("color_task")
    @field:JsonField(name = ["color_task"])
    var colorTask : HalloweenTask = defaultHalloweenActivityInterval.colorTask,

    @field:SerializedName("color_journey")
    @field:JsonField(name = ["color_journey"])
    var colorJourney : HalloweenTask = defaultHalloweenActivityInterval.colorJourney,
)
{
    companion object {
        private val instance : HalloweenActivityInterval by lazy { defaultHalloweenActivityInterval }

        /**
         * Its initializer passes all three tasks explicitly, so building it never reads the
         * constructor defaults and cannot recurse into itself.
         */
        internal val defaultHalloweenActivityInterval : HalloweenActivityInterval by lazy {
            HalloweenActivityInterval(
                HalloweenTask(false, "2022-10-01", "2022-11-01"),
                HalloweenTask(false, "2022-10-10", "2022-11-01"),
                HalloweenTask(true, "2022-11-20", "2022-12-25")
            )
        }

        /**
         * Joins start and end with a dash after turning their own dashes into dots, so a start of
         * A-B-C and an end of D-E-F give A.B.C-D.E.F.
         */
        val iapDateInterval by lazy {
            val split = "-"
            val formatter = "."
            instance.iap.run {
                startTime.replace(split, formatter, false) +
                        split + endTime.replace(split, formatter, false)
            }
        }

        val journeyDateInterval by lazy {
            val split = "-"
            val formatter = "."
            instance.colorJourney.run {
                startTime.replace(split, formatter, false) +
                        split + endTime.replace(split, formatter, false)
            }
        }

        /**
         * Gson uses the SerializedName keys, so the tasks appear as color_task, color_journey and
         * iap.
         */
        val defaultHalloweenActivityIntervalJsonString : String by lazy {
            Gson().toJson(defaultHalloweenActivityInterval)
        }

        /**
         * True only if the task is enabled and now lies strictly between start and end, and a
         * bound whose time is null is not checked. With a start on day 1 and an end on day 10, day
         * 5 gives true, while a time equal to either bound gives false.
         */
        private fun getHalloweenIntervalByTask(type : HalloweenActivityType) : Boolean {
            val taskObj = getTaskByType(type)
            val enable = taskObj.enable
            val start = taskObj.startTimeCalendar
            val end = taskObj.endTimeCalendar
            return enable && Date().run {
                !((end.time != null && !this.before(end.time))
                        || (start.time != null && !start.time.before(this)))
            }
        }

        private fun getTaskByType(type : HalloweenActivityType) : HalloweenTask {
            return when(type) {
                HalloweenActivityType.IAP -> instance.iap
                HalloweenActivityType.ColorTask -> instance.colorTask
                HalloweenActivityType.ColorJourney -> instance.colorJourney
            }
        }

        val isInHalloweenIAPInterval by lazy {
            getHalloweenIntervalByTask(HalloweenActivityType.IAP)
        }

        val isInHalloweenColorTaskInterval by lazy {
            "z8Z31hKTcV".run {
                // Under any of the restrictions a non-zero unlock level is required
                if(length > 0)
                    // The interval check runs first, so the restriction checks and the unlock
                    // level are read only while the task is enabled and current.
                    getHalloweenIntervalByTask(HalloweenActivityType.ColorTask)
                        && (!(ColorTaskRules.isRestrictedGroup() || ColorTaskRules.isRestrictedRegion() || ColorTaskRules.isRestrictedVersion())
                            || PaintingApplication.getUnlockLevel() != 0)
                else false
            }
        }
    }
}
