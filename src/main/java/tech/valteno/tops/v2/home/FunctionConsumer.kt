/*
 * Adapts a Kotlin function to an RxJava Function; a null result throws NullPointerException.
 */
package tech.valteno.tops.v2.home

import io.reactivex.rxjava3.functions.Function

internal class FunctionConsumer(private val function: Function1<Any, Any?>) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return function(value)!!
    }

}
