/*
 * Adapts a Kotlin function into a LiveData Observer, forwarding every changed value to that
 * function.
 */
package tech.valteno.tops.instantsearch

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: kotlin.Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash rest on the wrapped function, so two wrappers around one function count as
     * the same observer, for example when removing it.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
