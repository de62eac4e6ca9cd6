package com.ixvonix.lib

import android.content.Context

/** The news page's reward claims: the context whose "misc_prefs" keep the claimed news ids (DelayedAction kind 12). */
class NewsRewardHelper(val context: Context)
