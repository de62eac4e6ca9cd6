package com.ixvonix.lib

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the library's tabs in step with its pager: the page swiped to selects its tab and
 * becomes the current task list, and the scroll-to-top button follows that page's list.
 */
class TaskPageChangeCallback(val fragment: LibraryTaskListFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.selectTab(position)
        fragment.mainTaskList?.getOrNull(position)?.key?.let { fragment.currentTaskKey = it }
        fragment.updateScrollToTopVisibility()
    }

    override fun onPageScrollStateChanged(state: Int) {
        fragment.scrollState = state
    }
}
