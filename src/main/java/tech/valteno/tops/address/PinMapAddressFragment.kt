/*
 * Shows a map on which the user moves the camera to choose a delivery location, then hands the
 * chosen address on to the address flow. onViewCreated starts both view models and the map view.
 * When the map is ready, onMapReady picks a starting camera from the nav argument, the cached
 * position or the device location, and then registers the camera listeners. Each time the camera
 * settles, its target is geocoded through the pin map view model, and the view states it emits
 * drive renderState. Confirming asks for the nearest store and writes the result into the address
 * view model, which is shared across the address nav graph, before opening the form.
 */
package tech.valteno.tops.address

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import tech.valteno.tops.R
import tech.valteno.tops.address.model.PinMapViewState
import tech.valteno.tops.address.viewmodel.AddressViewModel
import tech.valteno.tops.address.viewmodel.PinMapAddressViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.isFragmentInBackStack
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentPinMapAddressBinding
import timber.log.Timber

class PinMapAddressFragment :
    BaseFragment(R.layout.fragment_pin_map_address),
    OnMapReadyCallback {
    private val bindingDelegate = viewBinding(FragmentPinMapAddressBinding::bind)
    private val binding by bindingDelegate

    private val navArgs: PinMapAddressFragmentArgs by navArgs()
    private var googleMap: GoogleMap? = null

    /**
     * Scoped to this fragment instance, so the position cached in onDestroyView is still there
     * when the view is recreated, for example after returning from the search screen.
     */
    private val pinMapViewModel: PinMapAddressViewModel by viewModels { mViewModelFactory }
    /**
     * Scoped to nav_graph_address, so the same instance is shared with the other destinations in
     * that graph, including the form opened by navigateToAddressForm.
     */
    private val addressViewModel: AddressViewModel by navGraphViewModels(R.id.nav_graph_address) {
        mViewModelFactory
    }

    /**
     * Held on the fragment and not reset in onDestroyView, so only the first camera-idle lookup of
     * this fragment instance is flagged as the first, even when the view is recreated.
     */
    private var firstLoad: Boolean = true

//region OVERRIDES

    override val screenName: String get() = TAG

    /**
     * Appends the pin map view model to the base list. The graph-scoped address view model is not
     * added here.
     */
    override val viewModelList: List<ViewModel> get() = super.viewModelList.toMutableList().apply {
        add(pinMapViewModel)
    }

    /**
     * The camera position is cached before the map is dropped, so the next view can reopen where
     * the user left off. Clearing the camera listeners stops callbacks from touching a binding
     * that no longer exists. The map view is paused and destroyed last, after the camera is read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // cache location
        googleMap?.apply {
            // Read while googleMap is still set, because the field is cleared a few lines below.
            val target = cameraPosition
            pinMapViewModel.saveMapPosition(target)
        }
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.setOnCameraMoveListener(null)
        googleMap = null
        view?.findViewById<MapView>(R.id.mapView)?.let { it.onPause(); it.onDestroy() }
    }

    override fun onMapReady(map: GoogleMap) {
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.uiSettings.isMyLocationButtonEnabled = false
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                nonNullContext,
                R.raw.map_style
            )
        )
        // The camera first goes to defaultBkkLatLng at zoom 6, a wide view. The branch below
        // replaces it when a marker, a cached position or a device location is available.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultBkkLatLng, 6f))

        // set map padding
        val topBottomPaddingInPixels = nonNullContext.resources.getDimensionPixelSize(R.dimen.margin_30dp)
        // 30dp at top and bottom is the same padding updateReadyState uses for the not-ready
        // state, so the map starts as it looks while loading.
        map.setPadding(0, topBottomPaddingInPixels, 0, topBottomPaddingInPixels)

        // Stored before the camera moves and the permission callbacks, because moveMapCamera,
        // onMyLocationPermission and onLocationFetched all act through this field and do nothing
        // while it is null.
        googleMap = map

        // check location permission and enable blue dot if permission granted
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->
            onMyLocationPermission(isGranted)
        }

        val markerLatLng = navArgs.pinMapModel?.latLng
        val lastPosition = pinMapViewModel.lastMapPosition

        // The priority is: a marker from the nav argument, then the cached camera, then the device
        // location. For example, reopening the view with no marker but a saved position restores
        // that exact camera, including its zoom.
        if (markerLatLng != null) {
            // if marker passed from address by default navArgs will pin marker
            moveMapCamera(markerLatLng)
        } else if (lastPosition != null) {
            // if not move camera to last location cache
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(lastPosition)
            googleMap?.moveCamera(cameraUpdate)
        } else {
            // if marker is empty and there is no cache user current location
            requestLocationPermission()
        }

        // The listeners are added after the initial move. Passing map itself lets onCameraIdle
        // read the camera without going through the nullable field.
        googleMap?.setOnCameraIdleListener { onCameraIdle(map) }
        googleMap?.setOnCameraMoveListener { onCameraMove() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isHeaderSearchBoxFlagEnable = true
        initViews(view)
        // A result posted under REQUEST_MOVE_MY_LOCATION with a "latLng" parcelable animates the
        // map there. A bundle without one shows LocationNotFound.
        setFragmentResultListener(REQUEST_MOVE_MY_LOCATION) { _, bundle -> onLocationResult(bundle) }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Only the bottom padding changes, set to the system bar inset so the bottom controls
        // clear the navigation bar. Left, top and right keep their current values.
        rootView.setPadding(
            rootView.paddingLeft,
            rootView.paddingTop,
            rootView.paddingRight,
            windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

//endregion OVERRIDES

//region PRIVATE FUNCTIONS

    private fun initViews(rootView: View) {
        val data = navArgs.pinMapModel
        // load initial data, with the address from the pin map model if there is one
        val addressModel = data?.topsAddress

        // With a topsAddress in the nav argument, the address view model starts from that address.
        // Otherwise it gets only the origin fragment. The pin map view model receives the argument
        // in both cases, even when it is null.
        if (addressModel != null) {
            addressViewModel.loadInit(addressModel, fromFragment = navArgs.fromFragment)
        } else {
            addressViewModel.loadInit(fromFragment = navArgs.fromFragment)
        }
        pinMapViewModel.loadInit(data)

        // The MapView lifecycle is driven by hand: it is created with no saved state, resumed at
        // once here, and paused and destroyed in onDestroyView. getMapAsync leads to onMapReady on
        // this fragment.
        binding.mapView.onCreate(null)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)

        // open address search
        binding.appBarNewTypical.btnSearchLocation.setOnClickListener { onSearchClick() }
        // set listener for back from confirm delivery location
        binding.appBarNewTypical.toolbar.setNavigationOnClickListener { onBackClick() }
        binding.btnConfirmMapLocation.setOnClickListener { onConfirmClick() }
        binding.btnChangeLocation.setOnClickListener { onChangeLocationClick() }
        binding.btnMyLocation.setOnClickListener { onMyLocationClick() }

        // Observed with the view lifecycle owner. Each emitted state goes straight to renderState.
        pinMapViewModel.pinMapViewState.observeAndConsume(viewLifecycleOwner) { viewState ->
            onPinMapStateChanged(viewState)
        }
    }

//region ON CLICK

    private fun onChangeLocationClick() {
        navigateToSearch()
    }

    private fun onMyLocationClick() {
        requestLocationPermission()
    }

    private fun onPinMapStateChanged(viewState: PinMapViewState) {
        renderState(viewState)
    }

    private fun onSearchClick() {
        navigateToSearch()
    }

    private fun onBackClick() {
        val isInBackStack = findNavController().isFragmentInBackStack(R.id.addressFormFragment)
        // When the form is already in the back stack, back goes through navigateToAddressForm
        // instead of popping this screen.
        if (isInBackStack) {
            navigateToAddressForm()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun onConfirmClick() {
        // Inside the callback, the address is written into the shared address view model before
        // navigating, so the form reads the pinned address and store match data when it opens.
        pinMapViewModel.checkNearestStore { address, matchedDeliveryAddress, unmatchedDeliveryAddress ->
            addressViewModel.updateAddressWithPinMapInfo(address)
            addressViewModel.setUnmatchedAddressData(matchedDeliveryAddress, unmatchedDeliveryAddress)
            navigateToAddressForm()
        }
    }

//endregion ON CLICK

    private fun onLocationResult(bundle: Bundle) {
        // The key "latLng" must match the key used by whoever posts the result.
        val latLng = bundle.getParcelable<LatLng>("latLng")
        if (latLng != null) {
            moveMapCamera(latLng, true)
        } else {
            pinMapViewModel.updatePinMapViewState(PinMapViewState.LocationNotFound)
        }
    }

    /**
     * Moves without animation when setting the initial position, and with animation when the
     * location is chosen by the user or the device. Both use MAP_ZOOM_LEVEL 18, much closer than
     * the starting zoom of 6.
     */
    private fun moveMapCamera(
        latLng: LatLng,
        isAnimated: Boolean = false
    ) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            latLng,
            MAP_ZOOM_LEVEL
        )
        if (isAnimated) {
            googleMap?.animateCamera(cameraUpdate)
        } else {
            googleMap?.moveCamera(cameraUpdate)
        }
    }

    private fun requestLocationPermission() {
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->
            onPermissionResult(isGranted)
        }
    }

    /**
     * Granted leads to a device location fetch. A denial, a null location and a failed fetch all
     * end in RequiredLocationAccess, which opens the location-required bottom sheet.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            fetchUserCurrentFineLocation()
                .addOnSuccessListener { onLocationFetched(it) }
                .addOnFailureListener { onLocationFailed(it) }
        } else {
            pinMapViewModel.updatePinMapViewState(PinMapViewState.RequiredLocationAccess)
        }
    }

    private fun onLocationFetched(location: LatLng?) {
        if (location != null) {
            // The blue dot is enabled here only after a location has actually come back.
            googleMap?.isMyLocationEnabled = true
            moveMapCamera(location, true)
        } else {
            pinMapViewModel.updatePinMapViewState(PinMapViewState.RequiredLocationAccess)
        }
    }

    private fun onLocationFailed(ex: Exception) {
        pinMapViewModel.updatePinMapViewState(PinMapViewState.RequiredLocationAccess)
    }

    private fun navigateToAddressForm() {
        val direction =
            PinMapAddressFragmentDirections.actionPinMapAddressFragmentToAddressFormFragment(
                null,
                true
            )
        findNavController().navigateSafe(direction)
    }

    private fun navigateToSearch() {
        val direction =
            PinMapAddressFragmentDirections.actionPinMapAddressFragmentToAddressSearchFragment()
        findNavController().navigate(direction)
    }

    private fun onMyLocationPermission(isGranted: Boolean) {
        if (isGranted) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    /**
     * Geocodes the camera target, which is the centre of the padded map area. Because
     * updateReadyState changes the padding, that centre shifts between the 30dp and 80dp states.
     */
    private fun onCameraIdle(googleMap: GoogleMap) {
        // look up the address at the map's center
        pinMapViewModel.searchAddressByGeocode(googleMap.cameraPosition.target, firstLoad)
        firstLoad = false
        // Any exception from reaching the binding is logged rather than thrown, and the address
        // lookup above has already been requested by then.
        try {
            binding.tvTooltip.visibility = View.VISIBLE
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun onCameraMove() {
        // hide the tooltip while the map moves
        try {
            binding.tvTooltip.visibility = View.GONE
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun renderState(state: PinMapViewState) {
        when (state) {
            is PinMapViewState.LocationNotFound -> {
                // updateReadyState runs first because it resets gravity and makes the shimmer and
                // confirm button visible. The lines below then override those settings for the
                // not-found layout.
                updateReadyState(false)
                with(binding) {
                    layoutAddressShimmer.isGone = true
                    tvAddressNoMooSoi.isInvisible = true
                    btnConfirmMapLocation.isInvisible = true

                    with(tvDeliveryAddress) {
                        isVisible = true
                        // Replaces the getting_your_location text that updateReadyState(false) has
                        // just set.
                        setText(R.string.location_not_found)
                        gravity = Gravity.CENTER
                    }
                    with(tvAddressDistrictProvince) {
                        isVisible = true
                        setText(R.string.location_not_found_msg)
                        gravity = Gravity.CENTER
                    }
                }
            }

            is PinMapViewState.FetchingAddress -> {
                updateReadyState(false)
            }

            is PinMapViewState.ErrorNearestStoreNotFound -> {
                // Opens a bottom sheet only and leaves the current address views unchanged.
                val destination =
                    PinMapAddressFragmentDirections.actionPinMapAddressFragmentToNearestStoreNotFoundBottomSheetDialogFragment()
                findNavController().navigateSafe(destination)
            }

            is PinMapViewState.AddressReady -> {
                updateReadyState(true)
                with(binding) {
                    tvAddressNoMooSoi.text = state.address.firstAddressLine
                    // An empty second line from the geocode falls back to the nav argument's
                    // secondAddressLine, and to an empty string when there is no argument.
                    tvAddressDistrictProvince.text = state.address.secondAddressLine.ifEmpty {
                        navArgs.pinMapModel?.secondAddressLine.orEmpty()
                    }
                }
            }

            is PinMapViewState.RequiredLocationAccess -> {
                val destination =
                    PinMapAddressFragmentDirections.actionPinMapAddressFragmentToLocationRequiredBottomSheetDialogFragment()
                findNavController().navigateSafe(destination)
            }
        }
    }

    /**
     * Switches the layout between loading and ready. Ready shows the pin, the change button, both
     * address texts and an enabled confirm button. Not ready shows the shimmer and a disabled
     * confirm button. Gravity goes back to START each time, undoing the centring that
     * LocationNotFound applies.
     */
    private fun updateReadyState(isReady: Boolean) {
        with(binding) {
            tvDeliveryAddress.gravity = Gravity.START
            tvAddressDistrictProvince.gravity = Gravity.START
            btnConfirmMapLocation.isVisible = true
            btnConfirmMapLocation.isEnabled = isReady
            ivPinSmall.isVisible = isReady
            btnChangeLocation.isVisible = isReady
            layoutAddressShimmer.isVisible = !isReady
            tvAddressNoMooSoi.isInvisible = !isReady
            tvAddressDistrictProvince.isInvisible = !isReady
        }

        // For example, ready uses margin_80dp at top and bottom, while not ready uses margin_30dp,
        // the same value onMapReady starts with.
        val mapVerticalPadding: Int
        if (isReady) {
            binding.tvDeliveryAddress.setText(R.string.address_book_shipping)
            mapVerticalPadding = nonNullContext.resources.getDimensionPixelSize(R.dimen.margin_80dp)
        } else {
            binding.tvDeliveryAddress.setText(R.string.getting_your_location)
            mapVerticalPadding = nonNullContext.resources.getDimensionPixelSize(R.dimen.margin_30dp)
        }

        googleMap?.setPadding(0, mapVerticalPadding, 0, mapVerticalPadding)
    }

//endregion PRIVATE

    companion object {
        private val TAG: String = PinMapAddressFragment::class.java.simpleName
        /**
         * Used only as the first camera target in onMapReady, at zoom 6.
         */
        val defaultBkkLatLng = LatLng(13.7563, 100.5018)
        const val MAP_ZOOM_LEVEL: Float = 18f
        /**
         * Fragment result key that onViewCreated listens on. The same string must be used when
         * posting a location to this screen.
         */
        const val REQUEST_MOVE_MY_LOCATION = "REQUEST_MOVE_MY_LOCATION"
    }
}
