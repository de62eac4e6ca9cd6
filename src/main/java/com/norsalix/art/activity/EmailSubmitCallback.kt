/*
 * Handles the reply to the scratch-card email submission. On an HTTP success it stores the email,
 * disables the congratulation button with a thank-you text and logs an event. On an HTTP error or
 * a failed call it may report the error to Crashlytics and shows a retry toast.
 */
package com.norsalix.art.activity

import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AppToast
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.r43
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.request.ResultData
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailSubmitCallback(private val email: String,
                          private val activity: ScratchcardEventActivity) : Callback<ResultData<Any>> {

    override fun onResponse(call: Call<ResultData<Any>>, response: Response<ResultData<Any>>) {
        if (response.isSuccessful) {
            ScratchcardInfo.recordSubmitEmail(email)
            activity.tvCongratulationButton.setEnabled(false)
            activity.tvCongratulationButton.text = activity.getString(R.string.thank_you)
            EventLogger.logEvent("HalloweenScratch_MerchDialog_Submit")
        } else {
            val errorBody = response.errorBody()
            // The message joins the error body text, or "null" when there is no body, with the
            // HTTP status message.
            val error = Throwable("Post email failed: " +
                    (errorBody?.string() ?: null) + ' ' +
                            response.message())
            // Only a sampled share of non-fatal errors is reported
            val manager = FirebaseRemoteConfigManager.getInstance()
            val ratio = manager.getLong("non_fatal_report_ratio",
                manager.defaultValues["non_fatal_report_ratio"] as Long)
            // A ratio of zero or below counts as 100. The error is recorded only when the ratio
            // exceeds r43.n.e(0, 100), so ratio 30 against a returned 45 skips reporting.
            if ((if (ratio <= 0L) 100L else ratio).toInt() > r43.n.e(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            AppToast.makeText(activity, R.string.toast_message_fail_try_again, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs when no HTTP response was received, and applies the same ratio check as onResponse
     * before showing the toast.
     */
    override fun onFailure(call: Call<ResultData<Any>>, t: Throwable) {
        val manager = FirebaseRemoteConfigManager.getInstance()
        val ratio = manager.getLong("non_fatal_report_ratio",
            manager.defaultValues["non_fatal_report_ratio"] as Long)
        if ((if (ratio <= 0L) 100L else ratio).toInt() > r43.n.e(0, 100)) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        AppToast.makeText(activity, R.string.toast_message_fail_try_again, Toast.LENGTH_SHORT).show()
    }
}
