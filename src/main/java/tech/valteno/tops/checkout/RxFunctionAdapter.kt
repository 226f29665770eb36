/*
 * Adapts a Kotlin function to RxJava's Function interface by delegating apply to it.
 */
package tech.valteno.tops.checkout

import io.reactivex.rxjava3.functions.Function

class RxFunctionAdapter(
    private val function: (Any) -> Any
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return function(value)
    }
}
