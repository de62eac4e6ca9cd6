/*
 * Applies a vote-statistics response to the voting screen. For each item view in the fragment, it
 * looks up that type's count, writes it to selectionIndex and the count text, and can add one for
 * the locally stored vote. When VotingFragment.voteInDuration is false, it also shows the top
 * marker on the highest-counted type. On failure the views are left untouched.
 */
package com.norsalix.art.activity.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.Prefs
import com.norsalix.art.model.VoteStatList
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * todayKey is the key passed in when this callback is created; onResponse compares it with the
 * fragment's current key before adding the local vote.
 */
class VoteStatCallback internal constructor(private val activity: FragmentActivity,
                                            private val fragment: VotingFragment,
                                            private val todayKey: String) : Callback<ResultData<VoteStatList>> {

    override fun onResponse(call: Call<ResultData<VoteStatList>>, response: Response<ResultData<VoteStatList>>) {
        val resultData = response.body()
        (resultData?.data as? VoteStatList)?.let { voteStat ->
            val lastVoteType = Prefs.getString(activity, "prefVotingLastVoteType")
            val lastVoteCount = Prefs.getInt(activity, "prefVotingLastVoteCount")
            for (itemView in fragment.itemViews) {
                // A type missing from the response counts as 0.
                var count = voteStat.voteStatList.find { it.type == itemView.type }?.count ?: 0
                // Adds one only when the day key still matches and the stored type matches this
                // view. The server count must also equal the stored count, e.g. stored 7 and
                // server 7 shows 8, while server 8 shows 8.
                if (todayKey == fragment.getTodayKey() && itemView.type == lastVoteType && count == lastVoteCount) {
                    count += 1
                }
                itemView.selectionIndex = count
                itemView.countText.setText(itemView.context.getString(R.string.voting_count, count))
            }
            if (!VotingFragment.voteInDuration) {
                // 计算出票数最高的类型
                val maxVoteStat = voteStat.voteStatList.maxByOrNull { it.count }
                val topType = maxVoteStat?.type
                // 显示票数最高的类型的标记
                fragment.itemViews.find { it.type == topType }?.topImage?.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onFailure(call: Call<ResultData<VoteStatList>>, t: Throwable) {
        //do nothing
    }
}
