/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value
 * straight to that function.
 */
package tech.valteno.tops.productlist.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers around the same function are equal and share a hashCode, so observer lookups
     * and removal treat them as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
