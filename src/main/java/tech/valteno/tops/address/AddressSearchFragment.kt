/*
 * Hosts a Compose address search screen inside a fragment and turns the user's choice into
 * navigation or a store change. When the view is created, Places is set up, the screen is drawn
 * from AddressSearchViewModel's LiveData, and the fine-location permission result is passed to the
 * view model's initial load. Typed text waits 500 ms before an autocomplete lookup. Each selected
 * result is handled by its model subtype: the device's current location or a resolved autocomplete
 * or recent entry opens the pin map, and a non-default saved address asks the activity-scoped
 * NewStoreChangeViewModel to review a delivery change.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valteno.department.authentication.component.address.address_search.AddressSearchScreen
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel.AutoCompleteAddressModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel.RecentAddressModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel.SavedAddressModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel.UserCurrentLocationModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState
import com.valteno.department.authentication.component.theme.TopsTheme
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import javax.inject.Inject
import kotlinx.coroutines.delay
import tech.valteno.tops.R
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.viewmodel.AddressSearchViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.isFragmentActive
import tech.valteno.tops.base.extension.toPinMapModel
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentAddressSearchBinding
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.store_change.model.StoreChangeMode
import timber.log.Timber

class AddressSearchFragment : BaseFragment(R.layout.fragment_address_search) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private val binding: FragmentAddressSearchBinding by viewBinding(FragmentAddressSearchBinding::bind)

    /**
     * Scoped to this fragment and built with the injected factory, so it is recreated with the
     * fragment's back-stack entry.
     */
    private val addressSearchViewModel: AddressSearchViewModel by viewModels {
        provideViewModelFactory()
    }

    /**
     * Scoped to the activity, so fragments in the same activity share this instance; it uses the
     * factory inherited from BaseFragment.
     */
    private val storeChangeViewModelLazy: NewStoreChangeViewModel by activityViewModels {
        provideActivityViewModelFactory()
    }

    private fun provideViewModelFactory() = viewModelProviderFactory

    private fun provideActivityViewModelFactory() = mViewModelFactory

    @Composable
    private fun BuildAddressSearchScreen(model: AddressSearchViewModel) {
        // Held with remember, not rememberSaveable, so the typed text survives recomposition but
        // is lost on configuration change.
        var searchText by remember { mutableStateOf("") }
        // Remembered so the same lambda instance goes to AddressSearchScreen on every
        // recomposition.
        val onSearchTextChanged = remember {
            { string: String ->
                searchText = string
            }
        }
        // Empties the field and also clears the view model's query data; it is wired to the
        // screen's search click.
        val onClearSearchText = {
            searchText = ""
            model.clearQueryData()
        }

        // Debounce autocomplete lookups while the user is typing
        LaunchedEffect(searchText) {
            // The effect is keyed on searchText, so each change cancels the pending delay; typing
            // "a" then "ab" within 500 ms triggers a single lookup for "ab". It also runs with an
            // empty string on first composition and after clearing.
            delay(500L)
            model.loadLocationAutoComplete(searchText)
        }

        val viewStateLiveData = model.addressSearchViewStateLiveData
        // Loading is shown until the LiveData emits its first value.
        val viewState =
            viewStateLiveData.observeAsState().value ?: AddressSearchViewState.Loading

        AddressSearchScreen(
            state = viewState,
            searchQuery = searchText,
            onQueryChange = onSearchTextChanged,
            onBackClick = { findNavController().navigateUp() },
            onAddressSelect = {
                onSearchModelSelected(model, it)
            },
            onSavedAddressEdit = {
                onSavedAddressSelected(model, it)
            },
            onSearchClick = { onClearSearchText() }
        )
    }

    private fun onSearchModelSelected(
        viewModel: AddressSearchViewModel,
        addressSearchModel: AddressSearchModel
    ) {
        when (addressSearchModel) {
            is UserCurrentLocationModel -> {
                // Loading is turned on before the asynchronous location request and turned off
                // again in onUserLatLngReceived or onLocationError.
                viewModel.updatedLoadingStatus(true)
                requestAndFetchUserFineLocation {
                    onUserLocationTask(viewModel, it)
                }
            }
            is AutoCompleteAddressModel -> viewModel.findAutoCompleteLocation(
                addressSearch = addressSearchModel,
                ::navigateToPinMapAddress
            )
            is RecentAddressModel -> findNavController().navigate(
                AddressSearchFragmentDirections.actionAddressSearchFragmentToPinMapAddressFragment(
                    pinMapModel = addressSearchModel.toPinMapModel(
                        context = storeConfigProvider.wrapContext
                    )
                )
            )
            is SavedAddressModel -> {
                // Picking the address already marked default does nothing.
                if (addressSearchModel.isDefault) return
                // If the id is not found, the lookup yields null and the selection is ignored.
                viewModel.findSavedAddress(addressSearchModel.addressId)?.let {
                    val deliveryMode = StoreChangeMode.Delivery(it)
                    storeChangeViewModelLazy.reviewShippingChange(deliveryMode)
                }
            }
        }
    }

    private fun navigateToPinMapAddress(address: PinMapModel) {
        findNavController().navigate(
            AddressSearchFragmentDirections.actionAddressSearchFragmentToPinMapAddressFragment(
                pinMapModel = address,
            )
        )
    }

    private fun onUserLocationTask(
        viewModel: AddressSearchViewModel,
        userLocationTask: Task<LatLng>
    ) {
        // The task result may be null, so the success path checks it before navigating.
        userLocationTask.addOnSuccessListener { latLng ->
            onUserLatLngReceived(viewModel, latLng)
        }.addOnFailureListener {
            onLocationError(viewModel, it)
        }
    }

    private fun onUserLatLngReceived(viewModel: AddressSearchViewModel, latLng: LatLng?) {
        // The task completes asynchronously, so navigation happens only with a location and while
        // the fragment is still active; loading is cleared in every case.
        if (latLng != null && isFragmentActive()) {
            findNavController().navigate(
                AddressSearchFragmentDirections.actionAddressSearchFragmentToPinMapAddressFragment(
                    pinMapModel = PinMapModel(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                    )
                )
            )
        }
        viewModel.updatedLoadingStatus(false)
    }

    private fun onLocationError(viewModel: AddressSearchViewModel, exception: Exception) {
        // The failure is only logged at debug level; the user sees the spinner stop with no
        // message.
        Timber.d(exception)
        viewModel.updatedLoadingStatus(false)
    }

    private fun onSavedAddressSelected(
        viewModel: AddressSearchViewModel,
        addressSearchModel: AddressSearchModel
    ) {
        // Only saved addresses can be edited; any other model type passed here is ignored. A
        // successful lookup opens the address form prefilled with that address.
        if (addressSearchModel is SavedAddressModel) {
            viewModel.findSavedAddress(addressSearchModel.addressId)?.let {
                findNavController().navigate(
                    AddressSearchFragmentDirections.actionAddressSearchFragmentToAddressFormFragment(
                        address = it
                    )
                )
            }
        }
    }

    override val screenName: String
        get() = AddressSearchFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before the Compose content is set, with the key read from
        // string resources.
        Places.initializeWithNewPlacesApiEnabled(nonNullContext, getString(R.string.google_api_key))
        binding.composeView.setContent {
            TopsTheme {
                BuildAddressSearchScreen(model = addressSearchViewModel)
            }
        }

        // The granted flag is forwarded unchanged to loadInit, which receives it whether or not
        // permission was given.
        checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) {
            onLocationPermissionResult(it)
        }
    }

    private fun onLocationPermissionResult(granted: Boolean) {
        addressSearchViewModel.loadInit(granted)
    }
}
