/*
 * Supplies a PlacesClient built from an activity-qualified Context.
 */
package tech.valteno.tops.di

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

import dagger.Module
import dagger.Provides

import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class PlacesModule {
    /**
     * This binding is unscoped, so each injection calls Places.createClient anew; the Places SDK
     * must already be initialized when this runs.
     */
    @Provides
    fun providerPlacesClient(
        @ActivityContext context: Context
    ): PlacesClient {
        return Places.createClient(context)
    }
}
