/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value straight to it.
 */
package tech.valteno.tops.address

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter allowing Kotlin function/lambda usage as LiveData Observer.
 */
internal class ObserverFunctionAdapter(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two wrappers count as equal when they wrap equal functions, so observer lookups treat them as
   * one.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashes the function, matching equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
