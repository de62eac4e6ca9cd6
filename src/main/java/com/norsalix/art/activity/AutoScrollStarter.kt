/*
 * Starts auto-scrolling the given AutoScrollRecyclerView once the paged adapter reports through
 * this callback that it is ready.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.PagedItemAdapter
import com.norsalix.art.view.AutoScrollRecyclerView

class AutoScrollStarter(
        private val view: AutoScrollRecyclerView
) : PagedItemAdapter.Callback {

    override fun onReady() {
        AutoScrollRecyclerView.startAutoScroll(view)
    }

}
