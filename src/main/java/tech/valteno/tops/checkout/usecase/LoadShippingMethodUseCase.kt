/*
 * Turns the cart's raw shipping methods into at most two typed groups, store pickup and home
 * delivery. It first removes duplicates and converts each method to a TopsShippingMethod. It then
 * splits the methods on their storePickupEnabled flag. Each group lists only its available methods
 * and is marked enabled only if at least one method in it is available.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.tops.checkout.model.TopsShippingMethod
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import javax.inject.Inject

class LoadShippingMethodUseCase @Inject constructor() {
    /**
     * groupBy keeps groups in the order their key first appears. For example, [A pickup available,
     * B home unavailable, C pickup unavailable] gives PickupLocation([A], enabled) and then
     * HomeDelivery([], disabled). An empty input gives an empty list.
     */
    fun execute(list: List<ShippingMethod>): Single<List<TopsShippingMethodType>> {
        return Single.just(list)
            .map { list ->
                list
                    .distinct()
                    .map(TopsShippingMethod.Companion::createFrom)
            }
            .map { list ->
                list
                    .groupBy { item -> item.extensionAttributes.storePickupEnabled }
                    .map { (groupByPickup, groupByList) ->
                        return@map if (groupByPickup) {
                            // Only available methods are kept in each group. The group counts as
                            // available if any method in it is. pickupLocations always starts
                            // empty here.
                            TopsShippingMethodType
                                .PickupLocation(
                                    originTopsShippingMethods = groupByList.filter { it.available },
                                    originIsEnabled = groupByList.any { it.available },
                                    pickupLocations = emptyList()
                                )
                        } else {
                            // A group with no available methods is still returned, with an empty
                            // list and disabled, so the screen can show it as unavailable.
                            TopsShippingMethodType
                                .HomeDelivery(
                                    originTopsShippingMethods = groupByList.filter { it.available },
                                    originIsEnabled = groupByList.any { it.available }
                                )
                        }
                    }
            }
            .onErrorResumeNext { throwable ->
                if (throwable is HttpException && throwable.code() == 404) {
                    Single.error(Throwable("error_cart_not_available"))
                } else {
                    Single.error(throwable)
                }
            }
    }
}
