/*
 * Lets AppIndexingUpdateService receive injection through a Dagger-generated subcomponent; the
 * service must still request injection itself.
 */
package tech.valteno.tops.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import tech.valteno.tops.appindexing.AppIndexingUpdateService

@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindAppIndexingUpdateService(): AppIndexingUpdateService

}
