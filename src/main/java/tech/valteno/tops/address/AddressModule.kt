/*
 * Dagger module that supplies location and permission helpers for the address screens.
 */
package tech.valteno.tops.address

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import tech.valteno.tops.MainActivity
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class AddressModule {

    /**
     * Has no scope, so each injection starts a new location settings check for the given request
     * and hands out the already-running Task.
     */
    @Provides
    fun provideLocationSettingResponse(
        mainActivity: MainActivity,
        locationSettingsRequest: LocationSettingsRequest
    ): Task<LocationSettingsResponse> {

        return LocationServices.getSettingsClient(mainActivity)
            .checkLocationSettings(locationSettingsRequest)
    }

    @Provides
    fun provideReactiveLocation(
        @ActivityContext context: Context
    ) : ReactiveLocationProvider = ReactiveLocationProvider(context)

    /**
     * Built from the form fragment rather than the activity, so permission requests are made
     * through that fragment.
     */
    @Provides
    fun provideRxPermission(
        addressFormFragment: AddressFormFragment
    ) : RxPermissions = RxPermissions(addressFormFragment)
}
