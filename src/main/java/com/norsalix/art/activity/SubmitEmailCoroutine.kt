/*
 * Builds the email request for the current scratch-card event and enqueues it. Retrofit runs the
 * request asynchronously, and EmailSubmitCallback handles the reply.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.l60
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.request.RequestManager

class SubmitEmailCoroutine(private val email: String,
                           private val activity: ScratchcardEventActivity) : suspend (l60) -> Unit {

    override suspend fun invoke(scope: l60) {
        val request = RequestManager.getApi().eventEmail(
            ScratchcardInfo.eventItem.id,
            email
        )
        request.enqueue(EmailSubmitCallback(email, activity))
    }
}
