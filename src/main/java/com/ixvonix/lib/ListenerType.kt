package com.ixvonix.lib

/** How a list page's adapter reports item events (no page sets one yet). */
enum class ListenerType { CLICK, LONG_PRESS }
