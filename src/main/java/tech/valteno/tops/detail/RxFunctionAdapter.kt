/*
 * Lets a Kotlin one-argument function serve as an RxJava Function, returning its result unchanged.
 */
package tech.valteno.tops.detail

import io.reactivex.rxjava3.functions.Function

internal class RxFunctionAdapter(
    private val function: Function1<Any?, Any>
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        return function.invoke(value)
    }

}
