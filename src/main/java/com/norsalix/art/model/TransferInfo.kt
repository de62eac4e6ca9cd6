package com.norsalix.art.model

import android.content.Context
import android.content.pm.PackageManager

import com.ixvonix.lib.AdConfig2
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.Prefs
import com.norsalix.art.PaintingApplication

data class TransferInfo(var transferUrl: String? = null, var transferImg: String? = null, var transferIndex: Int = 0) {

    /**
     * True only when both fields are set, the ad flag allows it, the target package is not
     * installed and the URL was not cancelled.
     */
    fun isEnable(): Boolean {
        if (transferUrl == null || transferImg == null) {
            return false
        }
        if (!AdConfig2.enabled) {
            return false
        }

        // The target package name is the text between the first '=' and the first '&' of the URL
        val url = transferUrl ?: return false
        // A URL that lacks an '&' after the first '=' names no package; with no '=' the name
        // starts at index 0.
        val end = url.indexOf("&")
        if (end <= url.indexOf("=")) {
            return false
        }
        val packageName = url.substring(url.indexOf("=") + 1, end)

        // Falls back through three context sources; the last one throws if it is null as well.
        val context: Context = AppContextHolder.contextRef?.get()
                ?: ContextProvider.get()
                ?: PaintingApplication.appContext!!
        val packageManager = context.packageManager
        var installed = false
        try {
            // A disabled installed app counts as not installed.
            installed = packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            // Package not installed
        }
        if (installed) {
            return false
        }

        val prefTransferCancelList = Prefs.getStringList("prefTransferCancelList")
        // Matches the whole URL against the saved cancel list.
        return !prefTransferCancelList.contains(transferUrl)

    }

}
