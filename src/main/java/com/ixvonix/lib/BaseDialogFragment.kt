package com.ixvonix.lib

/** The event screens' name for the base of the app's small dialogs. */
typealias BaseDialogFragment = EventDialogFragment
