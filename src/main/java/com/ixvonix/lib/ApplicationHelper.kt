package com.ixvonix.lib

import android.app.Application

/** A helper over the application (ActivityDependencyProvider's last kind), made for the painting screen's application. */
class ApplicationHelper(@JvmField val application: Application)
