/*
 * Adapts a PagedListUpdateHandler to a lifecycle Observer: each change goes to the handler, and
 * equality and hash code follow the wrapped handler, so two observers of one handler compare
 * equal.
 */
package com.norsalix.art.activity

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.ixvonix.lib.BaseFunction
import com.ixvonix.lib.FunctionWrapper
import com.ixvonix.lib.Resource

class LiveDataObserver(private val function: PagedListUpdateHandler) : Observer<Resource<PagedList<*>?>>, FunctionWrapper {

    /**
     * Any object that is both an Observer and a FunctionWrapper matches when its delegate equals
     * this handler, not only LiveDataObserver instances.
     */
    override fun equals(other: Any?): Boolean =
        if (other !is Observer<*> || other !is FunctionWrapper) {
            false
        } else {
            function == other.getFunctionDelegate()
        }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): BaseFunction<*> = function

    override fun onChanged(value: Resource<PagedList<*>?>) {
        function.invoke(value)
    }
}
