/*
 * Declares no overrides, so each ResourceListener member keeps its interface behaviour.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.ResourceListener

class NoOpResourceListener : ResourceListener
