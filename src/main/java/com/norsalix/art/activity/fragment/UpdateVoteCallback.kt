package com.norsalix.art.activity.fragment

import com.norsalix.art.model.VoteStatList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to a vote: the dialog reads its vote state again (its buttons show "Voted", the counts
 * are asked for anew). A failed vote changes nothing on screen.
 */
class UpdateVoteCallback internal constructor(private val fragment: VotingFragment) : Callback<ResultData<VoteStatList>> {

    override fun onResponse(call: Call<ResultData<VoteStatList>>, response: Response<ResultData<VoteStatList>>) {
        if (fragment.view == null) return
        fragment.refreshVoteState()
    }

    override fun onFailure(call: Call<ResultData<VoteStatList>>, t: Throwable) {
    }
}
