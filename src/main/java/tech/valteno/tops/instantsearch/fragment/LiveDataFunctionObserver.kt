/*
 * Adapts a Kotlin lambda to a LiveData Observer that passes each value on. Equality and hash come
 * from the wrapped lambda, so two wrappers around one lambda count as the same observer.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) {
        function(value)
    }
}
