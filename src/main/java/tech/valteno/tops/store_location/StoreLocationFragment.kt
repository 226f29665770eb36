/*
 * Shows a map of store locations with a toolbar search entry and centres the camera on the
 * device's first location fix. onViewCreated builds the toolbar, search menu and map, then
 * registers observers on a view model that is scoped to the activity. The map callback asks for
 * fine-location permission, checks the device location settings, and starts location updates
 * through the fused client; the result of a settings resolution comes back through
 * onActivityResult. Markers, searched locations and selected stores all move or fill the map
 * through moveCameraTo and addMarker, which do nothing until the map is ready.
 */
package tech.valteno.tops.store_location

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentNewStoreLocationBinding
import timber.log.Timber

class StoreLocationFragment : BaseFragment(R.layout.fragment_new_store_location) {
    /**
     * [SearchManager]
     */
    @Inject
    lateinit var mSearchManager: SearchManager

    /**
     * [RxPermissions]
     */
    @Inject
    lateinit var mRxPermission: RxPermissions

    /**
     * [GoogleMap]
     */
    private var map: GoogleMap? = null

    /**
     * Set by setupSearchMenu; while it is still null, query updates from the view model are
     * ignored.
     */
    private var searchMenuItem: MenuItem? = null

    /**
     * [FusedLocationProviderClient]
     */
    @Inject
    lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

    /**
     * [LocationRequest]
     */
    @Inject
    @Named("STORE_LOCATION_REQUEST")
    lateinit var mLocationRequest: LocationRequest

    /**
     * [Task]
     */
    @Inject
    lateinit var mLocationRequestTask: Task<LocationSettingsResponse>

    private val binding by viewBinding(FragmentNewStoreLocationBinding::bind)

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * query and selection state.
     */
    private val viewModel: StoreLocationViewModel by activityViewModels { mViewModelFactory }

    /**
     * This flag is only ever set to false. Because it lives on the fragment rather than the view,
     * a recreated view keeps the false value and does not re-centre on a new fix.
     */
    private var awaitingInitialLocation = true
    private val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (awaitingInitialLocation) {
                    // A result with an empty location list leaves the flag true, so the next
                    // result gets another chance to centre the camera.
                    locationResult.locations.firstOrNull()?.let {
                        // The first fix is forwarded to the geofence update before the camera
                        // moves; only after both steps is the flag cleared.
                        updateBrazeGeofence(it)
                        moveCameraTo(it.latitude, it.longitude)
                        awaitingInitialLocation = false
                    }
                }
            }
        }
    }

    private fun openSearchLocation() {
        findNavController().navigate(
            StoreLocationFragmentDirections.actionStoreLocationFragmentToSearchLocationFragment()
        )
    }

    /**
     * Runs once the injected settings task completes. On success it starts updates right away;
     * when the user must change settings, the updates start later in onActivityResult.
     */
    private fun checkLocationSettings() {
        mLocationRequestTask.addOnCompleteListener { task ->
            try {
                // This throws ApiException when the settings check failed, which routes control to
                // the catch block.
                task.getResult(ApiException::class.java)
                // Location settings are satisfied, start location updates
                mFusedLocationProviderClient.requestLocationUpdates(
                    mLocationRequest, locationCallback, null
                )
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED is handled; any other status code ends the check
                // without starting updates.
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // Ask the user to change the location settings; the result
                        // arrives in onActivityResult().
                        val resolvable = exception as ResolvableApiException
                        // The request is started through the fragment so that its result reaches
                        // this fragment's onActivityResult, and request code 199 must match the
                        // value checked there.
                        startIntentSenderForResult(
                            resolvable.resolution.intentSender,
                            199, null, 0, 0, 0, null
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            199 -> {
                // If the user declines, location updates never start, but the map keeps whatever
                // my-location state was set earlier.
                if (resultCode == Activity.RESULT_OK) {
                    // All required changes were successfully made
                    mFusedLocationProviderClient.requestLocationUpdates(
                        mLocationRequest, locationCallback, null
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)

        isHeaderSearchBoxFlagEnable = viewModel.isHeaderSearchBoxFlagEnable()

        viewModel.queryLiveData.observe(
            viewLifecycleOwner,
            Observer { query ->
                searchMenuItem?.run {
                    // The cast assumes that the menu item's action view is a SearchView, as set up
                    // in setupSearchMenu.
                    val searchView = actionView as SearchView
                    if (query.isEmpty()) {
                        // An empty query, such as the "" sent on back navigation, collapses the
                        // search view before its text is cleared.
                        searchView.onActionViewCollapsed()
                    }
                    searchView.setQuery(query, false)
                    updateSearchBackground(searchView)
                }
            })

        viewModel.triggerTopsSelectedLocationConsumableLiveData.observeAndConsume(
            viewLifecycleOwner
        ) { storeLocation ->
            val latitude = storeLocation.latitude.toDoubleOrNull()
            val longitude = storeLocation.longitude.toDoubleOrNull()
            if (latitude != null && longitude != null) {
                moveCameraTo(latitude, longitude)
            }
        }

        // Called after the observers are registered, so that the loaded results reach them.
        viewModel.retrieveStoreLocations()
    }

    override fun onDestroyView() {
        // The lazy callback yields the same instance that was passed to requestLocationUpdates,
        // which lets removal match it.
        mFusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Bottom padding is the sum of the system-bar inset, the bottom-navigation height when
        // that bar is visible, and a default padding. For example, 48 + 56 + 16 = 120 px, or 48 +
        // 0 + 16 = 64 px when navigation is hidden.
        val insetSystemBar =
            windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.run {
            var insetBottomNavigationBar = 0
            var defaultBottomPadding =
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            bottomNavigationView?.run {
                if (visibility == View.VISIBLE) {
                    insetBottomNavigationBar =
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                }
            }
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                insetSystemBar + insetBottomNavigationBar + defaultBottomPadding
            )
        }
    }

    private fun initView(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        binding.appBarNewTypical.run {
            // The toolbar is wired to the nav controller first, so the menu inflated afterward
            // belongs to that configured toolbar.
            toolbar.setupWithNavController(findNavController())

            toolbar.inflateMenu(R.menu.menu_storelocation)
            val menu = toolbar.menu

            setupSearchMenu(menu)
            // Tied to viewLifecycleOwner, so the handler is removed together with the view. It
            // clears the shared query before popping, so that a stale query does not persist.
            nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // reset viewModel triggerQuery live data
                viewModel.triggerQuery("")
                findNavController().popBackStack()
            }
            setupMap()

            // onNext resets the query and doAfterNext then pops the back stack, so the reset
            // always happens before navigation away.
            subscriptions += toolbar.navigationClicks()
                .doAfterNext {
                    findNavController().popBackStack()
                }
                .subscribeBy(
                    onError = { throwable -> Timber.e(throwable) },
                    onNext = {
                        // reset viewModel triggerQuery live data
                        viewModel.triggerQuery("")
                    }
                )
        }
    }

    private fun setupSearchMenu(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.menu_search)
        searchMenuItem?.run {
            (actionView as SearchView).run {
                this.setIconifiedByDefault(true)
                updateSearchBackground(this)
                setSearchableInfo(mSearchManager.getSearchableInfo(nonNullActivity.getComponentName()))
                // Focus on the search box opens the separate search screen instead of letting the
                // user type here.
                setOnQueryTextFocusChangeListener { view, haveFocus ->
                    if (haveFocus) {
                        openSearchLocation()
                    }
                }
                setOnCloseListener {
                    false
                }
            }
        }
    }

    private fun updateSearchBackground(searchView: SearchView) {
        // A null or empty query selects the red background, and any text selects the normal one.
        if (viewModel.queryLiveData.value.isNullOrEmpty()) {
            searchView.setBackgroundResource(R.drawable.bg_search_red)
        } else {
            searchView.setBackgroundResource(R.drawable.bg_search)
        }
    }

    private fun setupMap() {
        // The cast throws if the layout's map container does not hold a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            map = googleMap

            // Tapping an info window opens an external viewer with a maps URL built from the
            // marker's latitude and longitude.
            map?.setOnInfoWindowClickListener { marker ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=${marker.position.latitude},${marker.position.longitude}")
                    )
                )
            }

            // The permission request is made only after the map exists, because a granted result
            // immediately enables the map's my-location layer, which requires that permission.
            subscriptions += mRxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onNext = { isGranted ->

                        if (isGranted) {
                            map?.run {
                                isMyLocationEnabled = true
                                uiSettings?.isMyLocationButtonEnabled = true
                            }
                            // Settings are checked only after permission is granted, so location
                            // updates never start without it.
                            checkLocationSettings()
                        } else {
                            map?.uiSettings?.isMyLocationButtonEnabled = false
                        }
                    }
                )

            // Each emission adds its markers to those already on the map; markers added earlier
            // are not removed here.
            viewModel.bindMarkerLiveData().observe(
                viewLifecycleOwner,
                Observer { markerList ->
                    map?.run {
                        for (marker in markerList) {
                            addMarker(marker)
                        }
                    }
                }
            )
            viewModel.bindSearchStoreLocation().observe(
                viewLifecycleOwner,
                Observer { storeLocation ->
                    storeLocation?.run {
                        moveCameraTo(latitude.toDouble(), longitude.toDouble())
                    }
                }
            )
        }
    }

    /**
     * Does nothing until getMapAsync has stored the map. Callers are not queued, so any move
     * requested before then is lost.
     */
    internal fun moveCameraTo(latitude: Double, longitude: Double) {
        map?.run {
            val location = LatLng(latitude, longitude)
            // Every camera move uses the same fixed zoom level of 15, whatever the previous zoom
            // was.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 15.0f)
            animateCamera(cameraUpdate)
        }
    }

    override val screenName: String get() {
        return TAG
    }

    companion object {

        private val TAG = StoreLocationFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = StoreLocationFragment().run {
            arguments = Bundle()
            this
        }

    }
}
