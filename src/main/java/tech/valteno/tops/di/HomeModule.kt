/*
 * Supplies ClearFirebaseCacheUseCase through a companion @Provides that builds
 * ClearFirebaseCacheUseCaseImp with an IO dispatcher and FirebaseRemoteConfig.
 */
package tech.valteno.tops.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.menu.usecase.ClearFirebaseCacheUseCase
import tech.valteno.tops.menu.usecase.imp.ClearFirebaseCacheUseCaseImp

@Module
interface HomeModule {

    companion object {
        /**
         * Unscoped, so each injection builds a new use case, and only io() is taken from the
         * dispatcher provider.
         */
        @Provides
        fun provideClearFirebaseCacheUseCaseImp(
            coroutineDispatcher: CoroutineDispatcherProvider,
            firebaseRemoteConfig: FirebaseRemoteConfig
        ): ClearFirebaseCacheUseCase = ClearFirebaseCacheUseCaseImp(coroutineDispatcher.io(), firebaseRemoteConfig)
    }
}
