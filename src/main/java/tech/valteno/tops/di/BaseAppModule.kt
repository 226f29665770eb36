/*
 * Binds the CoroutineDispatcherProvider interface to CoroutineDispatcherProviderImp, so anyone
 * injecting the interface receives that implementation.
 */
package tech.valteno.tops.di

import dagger.Binds
import dagger.Module
import tech.valteno.tops.base.imp.CoroutineDispatcherProviderImp
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider

@Module
interface BaseAppModule {

    @Binds
    fun BindsCoroutineDispatcherProvider(coroutineDispatcherProviderImp: CoroutineDispatcherProviderImp): CoroutineDispatcherProvider

    companion object
}
