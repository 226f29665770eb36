package tech.valteno.tops.v2.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) = function(value)

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * The hash follows equals, so two adapters wrapping one function count as the same observer.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
