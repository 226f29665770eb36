/*
 * Runs the store change as one Completable: it loads the cart, migrates its items using the given
 * product diffs, updates the delivery profile for the chosen mode, then fetches the store config
 * list and saves it into the store config provider. The steps run strictly in sequence, and an
 * error in any of them skips the rest. The injected relay receives 1 when the chain is subscribed
 * and 100 when it ends, whether by completion, error or disposal.
 */
package tech.valteno.tops.store_change.usecase

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.SiteServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.store_change.model.StoreChangeMode
import tech.valteno.tops.store_change.model.TopsProductDiff

class ChangeStoreUseCase @Inject constructor(
    @Named("CHANGE_STORE_EMITTER") private val changeStoreEmitter: PublishRelay<Int>,
    private val loadCartUseCase: LoadCartUseCase,
    private val migrateCartUseCase: MigrateCartUseCase,
    private val updateDeliveryProfileUseCase: UpdateDeliveryProfileUseCase,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val siteServiceProvider: SiteServiceProvider,
    private val preferenceProvider: PreferenceProvider,
    private val schedulersFacade: SchedulersFacade
) {

    fun execute(storeChangeMode: StoreChangeMode, topsProductDiffs: List<TopsProductDiff>): Completable {
        // updateDeliveryProfileUseCase.execute is called while this chain is being built, but the
        // Completable it returns is subscribed only after the cart migration completes.
        return loadCartUseCase.execute()
            .map { it.items }
            .flatMapCompletable { fetchedCartItems ->
                migrateCartUseCase.execute(
                    topsProductDiffs,
                    fetchedCartItems
                ).subscribeOn(schedulersFacade.io)
            }
            .subscribeOn(schedulersFacade.io)
            .andThen(updateDeliveryProfileUseCase.execute(storeChangeMode).subscribeOn(schedulersFacade.io))
            .andThen(
                siteServiceProvider.storeConfig()
                    .flatMapCompletable {
                        // The fetched config list is written through updateStoreInfo, and the
                        // whole chain completes only after that write returns.
                        Completable.fromCallable { storeConfigProvider.updateStoreInfo(it) }
                    }
            )
            .doOnSubscribe { changeStoreEmitter.accept(1) }
            .doFinally { changeStoreEmitter.accept(100) }
    }
}
