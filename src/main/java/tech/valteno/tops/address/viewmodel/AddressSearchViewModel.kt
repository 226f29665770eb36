package tech.valteno.tops.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.PlacesAutoCompleteModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.toRecentSearchAddress
import tech.valteno.tops.address.usecase.GetAddressLocationByGeocodeUseCase
import tech.valteno.tops.address.usecase.LoadLocationAutoCompleteUseCase
import tech.valteno.tops.address.usecase.LoadPlaceDetailUseCase
import tech.valteno.tops.address.usecase.SearchAddressByGeocodeUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.extension.getAddressFromGeocoder
import tech.valteno.tops.base.extension.getAddressFromPlaces
import tech.valteno.tops.base.extension.getPrimarySecondaryAddress
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.section.address_book.usecase.LoadAddressBookUseCase
import timber.log.Timber

/**
 * Coordinates the full address-search flow, from autocomplete and location lookup to
 * saved-address retrieval.
 * The ViewModel combines user input, location services, and saved address data into a
 * single [AddressSearchViewState].
 *
 * Responsibilities:
 * - Fetches autocomplete suggestions as the user types.
 * - Resolves place details or geocoded coordinates for the selected autocomplete result.
 * - Loads saved addresses from the address book and stores recent searches locally.
 * - Reads the current device location when permission is granted.
 */
class AddressSearchViewModel @Inject constructor(
    private val autoCompleteUseCase: LoadLocationAutoCompleteUseCase,
    private val placeDetailUseCase: LoadPlaceDetailUseCase,
    private val addressLocationUseCase: GetAddressLocationByGeocodeUseCase,
    private val addressBookUseCase: LoadAddressBookUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val locationClient: FusedLocationProviderClient,
    private val searchAddressUseCase: SearchAddressByGeocodeUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val userProfileProvider: UserProfileProvider
) : BaseViewModel() {

    /** Autocomplete predictions that match the latest non-empty [searchQuery]. */
    private val autoCompleteResults = MutableStateFlow<List<PlacesAutoCompleteModel>>(emptyList())

    /** Saved addresses keyed by their id once the address book has loaded. */
    private val savedAddresses = MutableStateFlow<Map<Int, TopsAddress>>(emptyMap())

    /** Recent searches/selections persisted locally for quick reuse on the landing page. */
    private val recentAddresses = MutableStateFlow<List<AddressSearchModel.RecentAddressModel>>(
        emptyList()
    )

    /** Current device coordinates and derived readable address, if location access succeeds. */
    private val currentLocation = MutableStateFlow(
        AddressSearchModel.UserCurrentLocationModel()
    )

    /** Mirrors the text the user typed so the view state can switch between result modes. */
    private val searchQuery = MutableStateFlow("")

    /** Aggregated loading indicator for overlapping location, address-book and autocomplete operations. */
    private val loadingState = MutableStateFlow(false)

    /** Number of operations currently holding [loadingState]. */
    private var loadingCount = 0

    /** Shared by autocomplete and place-detail requests until a place is resolved. */
    private var sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    /** Logs exceptions emitted by the ViewModel's coroutine launch and releases its loading hold. */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updatedLoadingStatus(false)
        Timber.e(exception)
    }

    /**
     * Observable UI state for the address-search screen.
     *
     * The Mediator watches every upstream Flow/StateFlow and emits a fresh
     * [AddressSearchViewState] whenever search results, loading state, or location data changes.
     */
    private val viewStateLiveData: LiveData<AddressSearchViewState> by lazy {
        // Built on first access. addSource and setting value on a MediatorLiveData must run on the
        // main thread.
        buildViewStateLiveData()
    }

    val addressSearchViewStateLiveData: LiveData<AddressSearchViewState> get() = viewStateLiveData

    /** Clears the current query so the view state can fall back to the landing page. */
    fun clearQueryData() {
        // autoCompleteResults are kept, but the LandingPage branch ignores them.
        searchQuery.value = ""
    }

    /**
     * Resolves the autocomplete address selected in the result list and navigates to draw a
     * map pin.
     * Behaviour depends on the `isPlaceDetailEnable` remote-config flag:
     * flag enabled
     * Fetches Place details by the selected `placeId` using the active [sessionToken].
     * Uses the `Place.latLng` directly - no geocoding round-trip.
     * flag disabled
     * Geocodes the selected `fullAddress` text to obtain coordinates.
     * In both cases [sessionToken] is refreshed afterwards.
     *
     * @param addressSearch Selected autocomplete model used to build navigation fallback data.
     * @param navigation Callback invoked with the pin data when coordinates are resolved.
     */
    fun findAutoCompleteLocation(
        addressSearch: AddressSearchModel.AutoCompleteAddressModel,
        navigation: (PinMapModel) -> Unit
    ) {
        viewModelScope.launch(context = exceptionHandler) {
            // This hides the result list behind Loading while coordinates are resolved.
            updatedLoadingStatus(true)
            // Resolve coordinates from the selected autocomplete result.
            val (latLng, address) = if (!remoteConfigProvider.isPlaceDetailEnable()) {
                // Flag disabled - geocode the selected full address string.
                Pair(getAddressLocation(addressSearch.fullAddress), null)
            } else {
                // Flag enabled - fetch Place detail for accurate coordinates and address parts.
                val place = fetchPlaceDetail(addressSearch.placeId)
                // Both latLng and address of a Place may be null. A null latLng stops the flow at
                // the coordinate check below.
                Pair(place.location, place.formattedAddress)
            }
            // Start a new session token for the next autocomplete session.
            sessionToken = AutocompleteSessionToken.newInstance()
            // Either coordinate being exactly 0.0 counts as unresolved, as does a null latLng. In
            // that case nothing is saved to recents, navigation is skipped, and only the loading
            // flag is reset.
            latLng?.takeIf { it.latitude != 0.0 && it.longitude != 0.0 }?.also { coords ->
                saveRecentAddress(
                    AddressSearchModel.RecentAddressModel(
                        latitude = coords.latitude,
                        longitude = coords.longitude,
                        primaryAddress = addressSearch.primaryAddress,
                        secondaryAddress = addressSearch.secondaryAddress,
                        fullAddress = address
                    )
                )
                // On the geocode path address is always null, so this call gets only the fallbacks
                // taken from the selected suggestion.
                val (primaryAddress, secondaryAddress) = address.getPrimarySecondaryAddress(
                    context = storeConfigProvider.wrapContext,
                    primary = addressSearch.primaryAddress,
                    secondary = addressSearch.secondaryAddress
                )
                // Runs only for accepted coordinates, after the address has been stored in
                // recents.
                navigation.invoke(
                    PinMapModel(coords.latitude, coords.longitude, primaryAddress, secondaryAddress)
                )
            }
            // Reached on both the navigate and the skip paths.
            updatedLoadingStatus(false)
        }
    }

    /**
     * Restores the full [TopsAddress] domain object for a given [addressId],
     * used when the user taps a saved-address card.
     *
     * @param addressId Saved address id
     *
     * @return The matching saved address, or `null` when it is missing.
     */
    fun findSavedAddress(addressId: Int): TopsAddress? {
        // Returns null until loadSavedAddresses has completed, as well as for unknown ids.
        return savedAddresses.value[addressId]
    }

    /**
     * Loads local recent addresses, then fetches the current device location and the
     * address book in parallel.
     *
     * @param isLocationPermissionGranted
     * Whether the location runtime permission is granted.
     *
     * `true` - [locationClient] is queried for the current position.
     * `false` - location fetch is skipped and [currentLocation] stays unchanged.
     *
     */
    fun loadInit(isLocationPermissionGranted: Boolean) {
        viewModelScope.launch(context = exceptionHandler) {
            updatedLoadingStatus(true)
            // Set while loading is true, so it becomes visible only when init finishes.
            recentAddresses.value = loadRecentAddresses()
            val userCurrentLocationDeferred =
                async { fetchCurrentLocation(isLocationPermissionGranted) }
            val savedAddressDeferred = async { loadSavedAddresses() }
            // Both requests run concurrently, and loading stays true until both have finished.
            userCurrentLocationDeferred.await()
            savedAddressDeferred.await()
            // Clearing the flag is what re-emits the view state after init. savedAddresses and
            // recentAddresses are not mediator sources, so they only reach the LandingPage through
            // this toggle.
            updatedLoadingStatus(false)
        }
    }

    /**
     * Fetches places autocomplete suggestions for the given [searchQuery].
     * Behaviour
     * [searchQuery] non-blank - sets loading, calls autocomplete, updates [autoCompleteResults].
     * [searchQuery] blank - clears [autoCompleteResults] immediately (no loading flicker).
     *
     * The [sessionToken] is reused across consecutive keystrokes until a place is resolved.
     *
     * @param searchQuery Raw text typed by the user in the search field.
     */
    fun loadLocationAutoComplete(searchQuery: String) {
        // This local handler shadows the class-level one. On failure it empties the results and
        // clears loading, so a non-empty query falls through to NoResult.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            autoCompleteResults.value = emptyList()
            updatedLoadingStatus(false)
            Timber.e(exception)
        }
        // The query is set before any request, so the view switches mode immediately. The blank
        // path clears results without touching the loading flag.
        this.searchQuery.value = searchQuery
        when {
            searchQuery.isNotBlank() -> {
                viewModelScope.launch(context = exceptionHandler) {
                    updatedLoadingStatus(true)
                    // The same sessionToken is sent on every keystroke until
                    // findAutoCompleteLocation replaces it.
                    val placesAutoComplete = autoCompleteUseCase.execute(searchQuery, sessionToken)
                    if (this@AddressSearchViewModel.searchQuery.value == searchQuery) {
                        autoCompleteResults.value = placesAutoComplete
                    }
                    updatedLoadingStatus(false)
                }
            }

            else -> autoCompleteResults.value = emptyList()
        }
    }

    /** Updates the shared loading flag consumed by [createViewState]. */
    fun updatedLoadingStatus(isLoading: Boolean) {
        loadingCount = if (isLoading) loadingCount + 1 else (loadingCount - 1).coerceAtLeast(0)
        loadingState.value = loadingCount > 0
    }

    /**
     * Maps the locally stored recent searches into landing-page models.
     *
     * @return The current recent-address list ready for the landing page.
     */
    private fun loadRecentAddresses(): List<AddressSearchModel.RecentAddressModel> {
        // The stored list is reread rather than appended to in memory, so recents always mirror
        // what the provider holds.
        return userProfileProvider.getRecentAddresses().map { address ->
            address.toAddressSearchModel()
        }
    }

    /**
     * Fetches the shipping-type address book and indexes it by [TopsAddress.id].
     * The map allows [findSavedAddress] to perform O(1) lookups by ID when the
     * user selects an address.
     */
    private suspend fun loadSavedAddresses() {
        // associateBy keeps the last address when ids repeat.
        savedAddresses.value = addressBookUseCase
            .execute(AddressBookMode.SHIPPING)
            .await()
            .associateBy { it.id }
    }

    /**
     * Geocodes the given address text into coordinates.
     *
     * @param locationName Full address text of the chosen prediction.
     *
     * @return The resolved coordinates.
     */
    private suspend fun getAddressLocation(locationName: String): LatLng? {
        return addressLocationUseCase.execute(locationName)
    }

    /**
     * Resolves a precise [LatLng] for [placeId] via the Places SDK.
     *
     * @param placeId Full Places identifier for the chosen prediction.
     *
     * @return The [Place] instance with location and formatted address data.
     */
    private suspend fun fetchPlaceDetail(placeId: String): Place {
        return placeDetailUseCase.execute(placeId, sessionToken)
    }

    /**
     * Converts the current ViewModel Flow states into one [AddressSearchViewState].
     * Rules (evaluated in order):
     * [loadingState] is `true`
     * Emits `Loading` and skips all other branches.
     * [searchQuery] is empty
     * Emits `LandingPage` with the current location, all saved addresses
     * and recent searches.
     * [searchQuery] is non-empty AND [autoCompleteResults] is non-empty
     * Emits `SearchResult` with only the matching autocomplete entries.
     * Any other combination
     * Emits `NoResult`.
     */
    private fun createViewState(): AddressSearchViewState = when {
        // Loading wins over every other branch, so query, results and location changes stay hidden
        // until the flag is false.
        loadingState.value -> AddressSearchViewState.Loading

        // A whitespace-only query is not empty, but loadLocationAutoComplete treats it as blank
        // and clears the results. For example, "  " ends in NoResult, not LandingPage.
        searchQuery.value.isEmpty() -> {
            // Emit the full landing-page payload
            AddressSearchViewState.LandingPage(
                userCurrentLocation = currentLocation.value,
                savedAddressList = savedAddresses.value.values
                    .map { address ->
                        address.mapToAddressSearchSavedAddressModel(userProfileProvider.isSameLocationId(address.id))
                    },
                recentSearchList = recentAddresses.value
            )
        }

        // The empty check is already implied by the branch above, so only the results decide
        // between SearchResult and NoResult.
        searchQuery.value.isNotEmpty() && autoCompleteResults.value.isNotEmpty() -> {
            // Only forward the autocomplete list; landing-page data is irrelevant here.
            AddressSearchViewState.SearchResult(
                userCurrentLocation = currentLocation.value,
                autoCompleteList = autoCompleteResults.value.map { place ->
                    val (primaryAddress, secondaryAddress) = place.getAddressFromPlaces()
                    AddressSearchModel.AutoCompleteAddressModel(
                        placeId = place.placesId,
                        fullAddress = place.fullAddress,
                        primaryAddress = primaryAddress,
                        secondaryAddress = secondaryAddress
                    )
                }
            )
        }

        else -> AddressSearchViewState.NoResult(currentLocation.value)
    }

    /**
     * Retrieves the current device location and reverse-geocodes it into a readable string.
     *
     * @param isLocationPermissionGranted The location request is skipped when `false`.
     */
    private suspend fun fetchCurrentLocation(isLocationPermissionGranted: Boolean) =
        withContext(dispatcherProvider.io()) {
            // Without permission the default UserCurrentLocationModel is kept.
            if (!isLocationPermissionGranted) return@withContext

            // getCurrentLocation may complete with null when no fix is available. In that case
            // currentLocation is left unchanged.
            val coordinates = locationClient.getCurrentLocation(
                PRIORITY_HIGH_ACCURACY,
                CancellationTokenSource().token
            ).await() ?: return@withContext

            val addresses = searchAddressUseCase.execute(
                LatLng(coordinates.latitude, coordinates.longitude)
            )
            val (primaryAddress, secondaryAddress) = addresses.getAddressFromGeocoder(
                context = storeConfigProvider.wrapContext
            )
            // StateFlow accepts writes from the IO dispatcher, and asLiveData delivers the change
            // on the main thread.
            currentLocation.value = AddressSearchModel.UserCurrentLocationModel(
                latitude = coordinates.latitude,
                longitude = coordinates.longitude,
                primaryAddress = primaryAddress,
                secondaryAddress = secondaryAddress
            )
        }

    /**
     * Saves the selected autocomplete address into the local recent-search list
     * and reloads the in-memory list.
     *
     * @param localAddress Normalised recent-search model to store.
     */
    private fun saveRecentAddress(localAddress: AddressSearchModel.RecentAddressModel) {
        userProfileProvider.addRecentAddress(localAddress.toRecentSearchAddress())
        // This runs while loading is still true, so the refreshed recents appear once the flag is
        // cleared further down.
        recentAddresses.value = loadRecentAddresses()
    }

    /**
     * Declared inside the class, so this extension can read the private flows and createViewState.
     */
    companion object {

        /**
         * Builds a [MediatorLiveData] that re-creates the view state whenever one of the
         * source flows emits.
         */
        private fun AddressSearchViewModel.buildViewStateLiveData():
                MediatorLiveData<AddressSearchViewState> {

            val result = MediatorLiveData<AddressSearchViewState>()

            // Every source callback rebuilds the whole state from the current flow values instead
            // of using the emitted value.
            fun emit() {
                result.value = createViewState()
            }

            // Trigger when autocomplete results list changes.
            result.addSource(autoCompleteResults.asLiveData()) { emit() }
            // Trigger when the user types a new query (flips LandingPage ↔ SearchResult mode).
            result.addSource(searchQuery.asLiveData()) { emit() }
            // Trigger when the loading flag toggles.
            result.addSource(loadingState.asLiveData()) { emit() }
            // Trigger when current location is populated after a successful fetch.
            result.addSource(currentLocation.asLiveData()) { emit() }

            return result
        }
    }
}
