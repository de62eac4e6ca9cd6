package com.ixvonix.lib

/** A list page's last load error, kept for the page's retry (no page reads it yet). */
class FlowErrorStateHolder(val error: Throwable? = null)
