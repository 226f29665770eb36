/*
 * Adapts a function of a nullable value into a LiveData Observer, passing each onChanged value
 * straight to it.
 */
package tech.valteno.tops.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function as a LiveData [Observer]; equality follows the wrapped function. */
internal class CheckoutObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate; hashCode
     * agrees.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
