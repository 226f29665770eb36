/*
 * App-wide bindings: one scheduler facade, the Application exposed as an @ApplicationContext
 * Context, and one Moshi instance, which the Retrofit JSON converter shares.
 */
package tech.valteno.t1p_sdk.di

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext

@Module
class T1PAppModule {

    @Provides
    @Singleton
    fun provideSchedulerFacade(): T1PSchedulersFacade = T1PSchedulersFacade()

    /**
     * Unscoped, yet it only returns the Application itself, so no new object is created.
     */
    @Provides
    @ApplicationContext
    fun provideContext(application: Application): Context = application

    /**
     * Most models carry their own generated adapters; the few without one are read by reflection.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
}
