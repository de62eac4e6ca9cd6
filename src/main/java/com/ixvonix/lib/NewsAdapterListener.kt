package com.ixvonix.lib

/**
 * The news page's presenter: the adapter holds it, and a tapped post ([NewsItemClickListener])
 * reaches the page, its activity and its adapter through [newsFragment].
 */
class NewsAdapterListener(@JvmField val newsFragment: NewsFragment)
