/*
 * Supplies the store-location screen, through Dagger, with a location request, a settings request
 * built from it, a running location-settings check and a permission helper. The named location
 * request feeds the settings request, which in turn feeds the settings check, so Dagger resolves
 * them in that order.
 */
package tech.valteno.tops.store_location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class NewStoreLocationModule {

    @Named("STORE_LOCATION_REQUEST")
    @Provides
    fun provideStoreLocationRequest(): LocationRequest {

        // Balanced-power location request refreshed every second
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = 1000
            // Equal to interval, so updates are not delivered more often than once per 1000 ms.
            fastestInterval = 1000
        }

    }

    @Named("STORE_LOCATION_SETTING_TASK_REQUEST")
    @Provides
    fun provideLocationSettingsRequest(
        @Named("STORE_LOCATION_REQUEST")
        locationRequest: LocationRequest
    ): LocationSettingsRequest {

        return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

    }

    /**
     * Unscoped, so each injection starts a new checkLocationSettings call at injection time; the
     * fragment must already have a context by then.
     */
    @Provides
    fun provideLocationSettingResponse(
        fragment: StoreLocationFragment,
        @Named("STORE_LOCATION_SETTING_TASK_REQUEST")
        locationSettingsRequest: LocationSettingsRequest
    ): Task<LocationSettingsResponse> {
        val client = LocationServices.getSettingsClient(fragment.nonNullContext)
        return client.checkLocationSettings(locationSettingsRequest)
    }

    @Provides
    fun provideRxPermission(storeLocationFragment: StoreLocationFragment): RxPermissions =
        RxPermissions(storeLocationFragment)

}
