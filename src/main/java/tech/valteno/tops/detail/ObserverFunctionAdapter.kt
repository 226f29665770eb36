/*
 * Adapts a Kotlin function into a LiveData observer that forwards each new value to that function.
 */
package tech.valteno.tops.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    /**
     * Equality and hashing go by the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
