/*
 * Save-game record for the ad ticket count, which moves the count between this JSON form and the
 * local key prefAdTicketCount. The companion either reads the stored count from misc_prefs into a
 * new record or resets it to zero. mergeLocalData folds the locally stored count into a record.
 * applyToLocal writes a record's count back through Prefs. Only when that value changed does it
 * push the stored count to the AdSpaceOrderHolder ticket counter on a coroutine.
 */
package com.norsalix.art.model

import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.AdSpaceOrderHolder
import com.ixvonix.lib.CoroutineScopes
import com.ixvonix.lib.DispatcherHolder
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PrefsCache
import kotlinx.coroutines.launch

/**
 * Class: Save-game data holding the ad ticket count.
 *
 */
@JsonObject
class SaveGameAdTicketData(
    @JsonField(name = ["ad_ticket_count"])
    var adTicketCount: Int = 0,
    @JsonField(name = ["type"])
    var type: Long = 1,
    @JsonField(name = ["offset"])
    var offset: Long = 0
) : SaveGameBaseData() {

    companion object {

        /**
         * Get the ad ticket count from local preferences, call in a worker thread
         */
        @WorkerThread
        fun getLocalData(context: Context): SaveGameAdTicketData {
            val sharedPreferences =
                context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
            val count = sharedPreferences.getInt("prefAdTicketCount", 0)
            // Only the count comes from storage; type and offset keep their defaults of 1 and 0.
            return SaveGameAdTicketData(count)
        }

        /**
         * Clear the local ad ticket count, call in a worker thread
         */
        @WorkerThread
        fun clearLocalData(context: Context) {
            // Below Android 8.0 the reset goes through PrefsCache instead of editing misc_prefs
            // directly. Because apply() writes asynchronously, the zero may not yet be on disk
            // when this returns.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                PrefsCache.putInt(0, "prefAdTicketCount")
            } else {
                val sharedPreferences =
                    context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("prefAdTicketCount", 0)
                editor.apply()
            }
        }
    }

    override fun mergeLocalData(context: Context, isSync: Boolean, force: Boolean) {
        val sharedPreferences =
            context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val localCount = sharedPreferences.getInt("prefAdTicketCount", 0)
        // With isSync the local count replaces the record's count. Otherwise it is added: a record
        // count of 3 with a local count of 2 gives 5, while a local count of -4 leaves 3.
        if (isSync) {
            adTicketCount = localCount
        } else {
            // a negative stored count adds nothing
            adTicketCount += if (localCount >= 0) localCount else 0
        }
    }

    override fun applyToLocal(context: Context) {
        // Nothing is written or published when Prefs already holds a value equal to adTicketCount.
        if (Prefs.getInt(context, "prefAdTicketCount") != adTicketCount) {
            Prefs.putInt(adTicketCount, "prefAdTicketCount", context)
            CoroutineScopes.scope().launch(DispatcherHolder.dispatcher) {
                // The holder receives the count reread from Prefs.getPreferences(), not
                // adTicketCount itself, and this runs on the DispatcherHolder dispatcher.
                val holder = AdSpaceOrderHolder.instance.value
                holder.adTicketCount.update(Prefs.getPreferences().getInt("prefAdTicketCount", 0))
            }
        }
    }

}
