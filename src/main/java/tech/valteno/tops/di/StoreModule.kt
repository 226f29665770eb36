/*
 * Opens the ObjectBox store and builds the pickup-store and wish-list providers on top of it. The
 * BoxStore is a singleton, while each provider is rebuilt per injection and receives that same
 * store along with its use case and schedulers.
 */
package tech.valteno.tops.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

import javax.inject.Singleton

import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.objectbox.MyObjectBox
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider
import tech.valteno.tops.base.provider.store.WishListStoreProvider
import tech.valteno.tops.checkout.section.pickup_store.usecase.MultipleLoadPickupStoreUseCase
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.wishlist.usecase.MultipleLoadWishListUseCase

@Module
class StoreModule {

    /**
     * Kept as a singleton because ObjectBox refuses a second open store on the same directory. The
     * application context keeps the long-lived store from holding a shorter-lived one.
     */
    @Provides
    @Singleton
    fun provideObjectBox(
        @ApplicationContext context: Context,
    ): BoxStore {
        return MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .build()
    }

    /**
     * This provider is unscoped, so any in-memory state it holds is not shared between injected
     * instances.
     */
    @Provides
    fun provideStorePickupStoreProvider(
        boxStore: BoxStore,
        multipleLoadPickupStoreUseCase: MultipleLoadPickupStoreUseCase,
        storeConfigProvider: StoreConfigProvider,
        schedulersFacade: SchedulersFacade
    ): StorePickupInfoStoreProvider {
        return StorePickupInfoStoreProvider(
            boxStore,
            multipleLoadPickupStoreUseCase,
            storeConfigProvider,
            schedulersFacade
        )
    }

    /**
     * Follows the same pattern: arguments are passed positionally in the constructor's order, all
     * backed by the shared store.
     */
    @Provides
    fun provideWishListStoreProvider(
        boxStore: BoxStore,
        multipleLoadPickupStoreUseCase: MultipleLoadWishListUseCase,
        schedulersFacade: SchedulersFacade,
        userProfileProvider: UserProfileProvider
    ): WishListStoreProvider {
        return WishListStoreProvider(
            boxStore,
            multipleLoadPickupStoreUseCase,
            schedulersFacade,
            userProfileProvider
        )
    }
}
