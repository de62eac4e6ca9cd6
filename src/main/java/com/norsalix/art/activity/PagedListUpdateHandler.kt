/*
 * Extends Lambda and Function1 so it can be called as a one-argument function, which is how
 * LiveDataObserver invokes it on each update.
 */
package com.norsalix.art.activity

import androidx.paging.PagedList
import kotlin.jvm.internal.Lambda
import com.ixvonix.lib.PagedItemAdapter
import com.ixvonix.lib.Resource
import com.ixvonix.lib.ResourceStatus
import kotlin.jvm.functions.Function1
import kotlin.Unit
/**
 * Submits successfully loaded paged lists to a [PagedItemAdapter].
 */
class PagedListUpdateHandler(
        private val pagingAdapter: PagedItemAdapter
) : Lambda<Resource<PagedList<*>?>, Unit>(1), Function1<Resource<PagedList<*>?>, Unit> {

    override fun invoke(resource: Resource<PagedList<*>?>): Unit {
        // Loading or error states, and a SUCCESS with null data, are ignored, so the adapter keeps
        // its current list.
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                resource.data?.let {
                    pagingAdapter.submitPagedList(it)
                }
            }
            else -> { }
        }
        return Unit
    }

}
