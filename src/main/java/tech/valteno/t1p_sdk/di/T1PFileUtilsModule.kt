/*
 * Provides one FileUtils for the whole graph, built once with the Application.
 */
package tech.valteno.t1p_sdk.di

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.valteno.t1p_sdk.base.utils.FileUtils

@Module
class T1PFileUtilsModule {

    @Provides
    @Singleton
    fun provideFileUtils(application: Application): FileUtils = FileUtils(application)
}
