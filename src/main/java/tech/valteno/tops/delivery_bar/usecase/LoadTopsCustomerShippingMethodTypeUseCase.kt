/*
 * Produces the shipping method types that have a non-empty slug, in enum declaration order, as an
 * RxJava Single.
 */
package tech.valteno.tops.delivery_bar.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType

class LoadTopsCustomerShippingMethodTypeUseCase @Inject constructor() {
    private fun filterTypesWithSlug(): List<TopsCustomerShippingMethodType> {
        return TopsCustomerShippingMethodType.values()
                .filter { it.slug.isNotEmpty() }
    }

    fun execute(): Single<List<TopsCustomerShippingMethodType>> {
        // fromCallable defers filtering until subscription; each subscriber gets a new list.
        return Single.fromCallable { filterTypesWithSlug() }
    }
}
