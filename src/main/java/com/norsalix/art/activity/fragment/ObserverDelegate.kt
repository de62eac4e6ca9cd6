/*
 * Wraps a function as a LiveData Observer and forwards each changed value to it. Equality and the
 * hash code both rest on the wrapped function, so two wrappers of the same function are equal.
 */
package com.norsalix.art.activity.fragment

import androidx.lifecycle.Observer
import com.ixvonix.lib.lj1
import com.ixvonix.lib.oi1
import com.ixvonix.lib.yi1

class ObserverDelegate(private val function: oi1) : Observer<Any?>, lj1 {
    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    public override fun a(): yi1<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is lj1 && function == other.a()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
