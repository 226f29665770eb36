/*
 * Refreshes the category, store-view and address caches together. The first two are Rx jobs
 * subscribed on the io scheduler. The address job is a coroutine wrapped as a Completable. The
 * merged result completes only after all three complete, and it fails as soon as any one of them
 * fails.
 */
package tech.valteno.tops.worker

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.worker.usecase.UpdateAddressCacheUseCase
import tech.valteno.tops.worker.usecase.UpdateCategoryCacheUseCase
import tech.valteno.tops.worker.usecase.UpdateStoreViewCacheUseCase

class UpdateCacheUseCase @Inject constructor(
  private val categoryCacheUseCase: UpdateCategoryCacheUseCase,
  private val storeViewCacheUseCase: UpdateStoreViewCacheUseCase,
  private val addressCacheUseCase: UpdateAddressCacheUseCase,
  private val schedulersFacade: SchedulersFacade,
) {
  private fun mergeUpdates(): CompletableSource = Completable.mergeArray(
    categoryCacheUseCase.execute().subscribeOn(schedulersFacade.io),
    storeViewCacheUseCase.execute().subscribeOn(schedulersFacade.io),
    rxCompletable { addressCacheUseCase.execute() },
  )

  /**
   * Wrapping the merge in defer builds the sources again on each subscription. The inner execute()
   * calls, such as the guest check in the store-view job, therefore run at subscribe time rather
   * than when this method is called.
   */
  fun execute(): Completable = Completable.defer {
    mergeUpdates()
  }
}
