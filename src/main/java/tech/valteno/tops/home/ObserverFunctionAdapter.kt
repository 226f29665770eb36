/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it. Through
 * FunctionAdapter, equals and hashCode follow the wrapped function, so two adapters holding equal
 * functions compare equal.
 */
package tech.valteno.tops.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            // Any Observer that also implements FunctionAdapter is compared by its delegate, not
            // just instances of this class.
            return if (other is Observer<*> && other is FunctionAdapter) {
                this.getFunctionDelegate() == other.getFunctionDelegate()
            } else false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
        override fun onChanged(value: Any?) = function.invoke(value)
}
