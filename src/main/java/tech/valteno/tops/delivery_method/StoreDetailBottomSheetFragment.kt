/*
 * Shows one store's details in a fully expanded bottom sheet: a Compose screen with an embedded
 * Google Maps view centred on the store from the navigation arguments. onViewCreated builds the
 * MapView, drives its lifecycle by hand and registers this fragment for the map-ready callback.
 * onMapReady sets up the map, and once the camera goes idle it sets a view-model flag that the
 * screen reads to allow column scrolling. The screen's callbacks dial the store, start navigation,
 * close the sheet or pop back.
 */
package tech.valteno.tops.delivery_method

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.valteno.department.authentication.component.delivery_method.StoreDetailScreen
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.getStorePhoneNumber
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.BottomSheetComposeBinding
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory

class StoreDetailBottomSheetFragment : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_compose),
	OnMapReadyCallback {
	override val showFullExpanded: Boolean get() = true

	override val screenName: String get() = StoreDetailBottomSheetFragment::class.java.simpleName

	private val binding by viewBinding(BottomSheetComposeBinding::bind)

	@Inject
	lateinit var viewModelProviderFactory: ViewModelProviderFactory

	private val args: StoreDetailBottomSheetFragmentArgs by navArgs()

	/**
	 * The view model is built lazily through the injected factory, so injection must finish before
	 * anything reads viewModel.
	 */
	private val viewModel by viewModels<StoreListViewModel> { viewModelProviderFactory }

	/**
	 * Null until onMapReady runs; it is kept only so onDestroyView can detach the listeners.
	 */
	private var googleMap: GoogleMap? = null

	private fun dialPhoneNumber(phoneNumber: String) {
		val intent = Intent(Intent.ACTION_DIAL)
		// ACTION_DIAL only opens the dialer with the number filled in and places no call; the
		// number is first passed through getStorePhoneNumber.
		intent.data = Uri.parse("tel:${phoneNumber.getStorePhoneNumber()}")
		nonNullContext.run { startActivity(intent) }
	}

	private fun openNavigation(
		destinationLat: Double,
		destinationLng: Double,
	) {
		// Create URI for Google Maps navigation
		val uri = "google.navigation:q=$destinationLat,$destinationLng"

		// Create an intent with the ACTION_VIEW and the URI
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

		// Set the package to Google Maps to force the usage of the Google Maps app
		intent.setPackage(getString(R.string.google_map_package_name))

		// Start the intent
		try {
			// Because setPackage restricts the intent to one app, a missing maps app throws
			// ActivityNotFoundException here instead of offering other apps.
			nonNullContext.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// The maps app is not installed; nothing to open.
		}
	}

	/**
	 * Only sets the flag to true; repeated idle events write the same value again.
	 */
	private fun enableStoreDetailScrolling(fragment: StoreDetailBottomSheetFragment) {
		fragment.viewModel.isStoreDetailColumnScrollingEnabled.value = true
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The idle listener lambda refers to this fragment, so it is detached to stop the map
		// calling back after the view is gone.
		googleMap?.setOnCameraIdleListener(null)
		googleMap?.setOnCameraMoveListener(null)
		googleMap = null
	}

	override fun onMapReady(googleMap: GoogleMap) {
		val latLng = LatLng(args.store.latitude, args.store.longitude)
		googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
		googleMap.uiSettings.isMyLocationButtonEnabled = false
		googleMap.uiSettings.isZoomControlsEnabled = true
		googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(nonNullContext, R.raw.map_style))
		googleMap.addMarker(MarkerOptions().position(latLng))
		// Zoom 18 frames the marker at close street level.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))

		// Listen for the map to go idle (after movement ends)
		googleMap.setOnCameraIdleListener {
			// Runs each time camera movement ends, so column scrolling turns on once the map has
			// settled.
			enableStoreDetailScrolling(this)
		}

		this.googleMap = googleMap
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.composeView.apply {
			setContent {
				val nestedScrollInterop = rememberNestedScrollInteropConnection()
				TopsTheme(typography = ibmPlexTypography) {
					val store = args.store
					// remember keeps a single MapView across recompositions, and onCreate and
					// onResume are called by hand because no lifecycle is forwarded to it.
					val mapView = remember {
						MapView(nonNullContext).apply {
							onCreate(null)
							onResume()
							getMapAsync(this@StoreDetailBottomSheetFragment)
						}
					}
					// Pairs with the manual onCreate and onResume: the map is paused and destroyed
					// when this composition leaves.
					DisposableEffect(mapView) {
						onDispose {
							mapView.onPause()
							mapView.onDestroy()
						}
					}
					// Passes the holder itself rather than its current value, so the screen can
					// see the flag change after the map goes idle.
					val isStoreDetailColumnScrollingEnabled = viewModel.isStoreDetailColumnScrollingEnabled
					StoreDetailScreen(
						storeDetail = store,
						mapView = mapView,
						nestedScrollConnection = nestedScrollInterop,
						columnScrollingEnabled = isStoreDetailColumnScrollingEnabled,
						onClickClose = { dismiss() },
						onClickBack = {
							findNavController()
								.popBackStack(R.id.deliveryMethodBottomSheetFragment, true)
						},
						onPhoneNumberClick = ::dialPhoneNumber,
						onClickGetDirection = { location -> openNavigation(location.latitude, location.longitude) },
					)
				}
			}
		}
	}
}
