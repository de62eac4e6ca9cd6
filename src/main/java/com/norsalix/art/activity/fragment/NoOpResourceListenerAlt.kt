/*
 * Same shape as NoOpResourceListener: no ResourceListener member is overridden here.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.ResourceListener

class NoOpResourceListenerAlt : ResourceListener
