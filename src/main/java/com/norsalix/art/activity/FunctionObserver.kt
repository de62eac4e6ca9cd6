/*
 * Wraps a function as a LiveData Observer that forwards each change to it. Equality and hashing
 * follow the wrapped function, so two wrappers of one function match.
 */
package com.norsalix.art.activity

import androidx.lifecycle.Observer
import com.ixvonix.lib.ca1
import com.ixvonix.lib.r91

class FunctionObserver(private val function: (t: Any?) -> Unit)
    : Observer<Any?>, ca1 {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is ca1 && function == other.a()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun a(): r91<*> {
        return function
    }
}
