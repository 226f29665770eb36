/*
 * Contract for an RxJava Single that emits a list of SKU strings.
 */
package tech.valteno.tops.v2.home.usecase

import io.reactivex.rxjava3.core.Single

interface LoadSKUListsByCustomerOrders {
    fun execute(): Single<List<String>>
}
