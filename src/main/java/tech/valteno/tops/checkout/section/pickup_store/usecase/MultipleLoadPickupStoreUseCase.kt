/*
 * Requests pickup stores for several site codes at once and gathers the results as pairs of site
 * code and store list. Each code gets its own request on the io scheduler, and the results are
 * collected into one list.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable

import javax.inject.Inject

import tech.valteno.mmonetworking.model.StorePickupInfo
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.StoreServiceProvider

class MultipleLoadPickupStoreUseCase @Inject constructor(
    private val storeServiceProvider: StoreServiceProvider,
    private val schedulersFacade: SchedulersFacade,
) {

    fun execute(siteCodeList: List<String>): Single<List<Pair<String, List<StorePickupInfo>>>> {
        return Single.just(siteCodeList)
            .flatMap {
                // flatMapSingle runs the requests concurrently, so the list is ordered by when
                // each request completes, not by input order. The site code in each pair is how
                // results are matched back. One failed request fails the whole Single, and an
                // empty input emits an empty list.
                it.toObservable()
                    .flatMapSingle { siteCode ->
                        storeServiceProvider.pickupStoreWithSiteCode(
                            siteCode,
                            page = 1,
                            pageSize = 0,
                        )
                            .subscribeOn(schedulersFacade.io)
                            .map {
                                siteCode to it.items
                            }
                    }.toList()
            }


    }

}
