package com.ixvonix.lib

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Opens a banner's deep link inside the app: the link is parsed off the main thread and handed
 * to the app's own activity for it; a link that the app cannot open is dropped.
 */
class DeepLinkTask(
    private val link: String,
    private val activity: FragmentActivity,
    private val fragment: LibraryTaskListFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = try {
            Uri.parse(link)
        } catch (e: Exception) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
        withContext(Dispatchers.Main) {
            if (fragment.isAdded && intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
    }
}
