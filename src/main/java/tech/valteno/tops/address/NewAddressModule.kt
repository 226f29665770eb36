/*
 * Provides the location, place-picking and permission objects the new-address screen injects. It
 * wires the single-fix location request into a settings request, and from there into a
 * location-settings check against the main activity.
 */
package tech.valteno.tops.address

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.sucho.placepicker.PlacePicker
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import tech.valteno.tops.MainActivity
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class NewAddressModule {

  /**
   * Asks for one high-accuracy fix: numUpdates = 1 ends updates after the first result, and both
   * intervals are 1000 ms.
   */
  @Provides fun provideIntroLocationRequest(): LocationRequest {
    return LocationRequest.create().apply {
      interval = 1000
      fastestInterval = 1000
      priority = LocationRequest.PRIORITY_HIGH_ACCURACY
      numUpdates = 1
    }
  }

  /**
   * This provision is unscoped, so each injection calls checkLocationSettings again and gets a new
   * Task.
   */
  @Provides
  fun provideLocationSettingResponse(mainActivity: MainActivity,
      locationSettingsRequest: LocationSettingsRequest): Task<LocationSettingsResponse> {
    return LocationServices.getSettingsClient(mainActivity)
        .checkLocationSettings(locationSettingsRequest)
  }

  @Provides
  fun providePlacePickerIntent(mainActivity: MainActivity): Intent {
    return PlacePicker.IntentBuilder().setAddressRequired(true)
        .setMarkerImageImageColor(R.color.colorPrimary)
        .build(mainActivity)
  }

  /**
   * Built from the request of provideIntroLocationRequest, so the settings check tests that
   * single-fix, high-accuracy request.
   */
  @Provides
  fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest {
    return LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
  }

  @Provides
  fun provideReactiveLocation(@ActivityContext context: Context): ReactiveLocationProvider =
      ReactiveLocationProvider(context)

  /**
   * Bound to the fragment, so permission requests go through that fragment.
   */
  @Provides
  fun provideRxPermission(newAddressFragment: NewAddressFragment) =
      RxPermissions(newAddressFragment)
}
