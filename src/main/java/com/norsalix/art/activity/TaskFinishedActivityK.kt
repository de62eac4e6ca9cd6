/*
 * Subclasses bf1.n with an empty b(), so that hook does nothing.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.bf1

class TaskFinishedActivityK : bf1.n() {

    override fun b() {}
}
