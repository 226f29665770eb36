/*
 * A full-height bottom sheet for choosing an express store, with its body drawn in Compose inside
 * a view-binding layout. When the view is created, it fills the store list view model from the
 * navigation arguments and starts the express store load. The Compose content then collects that
 * model's UI state and paged store list, and sends search text back to it. The delivery method
 * model is shared across the delivery nav graph and the store change model across the activity,
 * while the store list model belongs to this fragment alone.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.TopsTheme
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.databinding.BottomSheetComposeBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import javax.inject.Inject

class SelectExpressStoreBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_compose) {

    // region private properties
    private val binding by viewBinding(BottomSheetComposeBinding::bind)
    /**
     * Supplies addressId and selectedStore, which are read once in onViewCreated.
     */
    private val args by navArgs<SelectExpressStoreBottomSheetFragmentArgs>()
    // endregion

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    // region view models
    internal val deliveryMethodViewModel by navGraphViewModels<DeliveryMethodViewModel>(R.id.nav_graph_delivery) { viewModelFactory }

    /**
     * Scoped to this fragment and built with the second factory, so its list and search state last
     * only as long as this sheet.
     */
    internal val storeListViewModel by viewModels<StoreListViewModel> { viewModelProviderFactory }

    /**
     * Activity-scoped, so its instance is shared with any other fragment in the same activity.
     */
    internal val newStoreChangeViewModel by activityViewModels<NewStoreChangeViewModel> { viewModelFactory }
    // endregion

    // region override properties
    override val screenName: String get() {
        return SelectExpressStoreBottomSheetFragment::class.java.simpleName
    }

    /**
     * Adds the two shared view models to whatever the base class lists; storeListViewModel is not
     * added.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().also {
            it.add(deliveryMethodViewModel)
            it.add(newStoreChangeViewModel)
        }
    }

    override val showFullExpanded: Boolean
        get() = true
    // endregion

    // region override methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The address and selected store are set before loadExpressStoreList is called.
        storeListViewModel.selectedAddressId = args.addressId
        storeListViewModel.updateSelectedStore(args.selectedStore)
        storeListViewModel.loadExpressStoreList()

        binding.composeView.setContent {
            // Stays a State object rather than a value, so ExpressStoreContent reads it on each
            // recomposition; collection pauses while the lifecycle is below STARTED.
            val storeListUiState = storeListViewModel.uiState.collectAsStateWithLifecycle()

            // Links Compose scrolling with the view-based nested scrolling of the surrounding
            // bottom sheet.
            val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

            val expressStoreListPagingState =
                storeListViewModel.expressStoreListPagingStateFlow.collectAsLazyPagingItems()

            // Every text change goes to the view model tagged as an express search.
            val searchStoreTextChange: (String) -> Unit = { query ->
                storeListViewModel.updateSearchQuery(
                    query,
                    TopsCustomerShippingMethodType.EXPRESS
                )
            }

            TopsTheme(ibmPlexTypography) {
                ExpressStoreContent(
                    nestedScrollInteropConnection = nestedScrollInteropConnection,
                    searchStoreTextChange = searchStoreTextChange,
                    expressStoreListPagingState = expressStoreListPagingState,
                    storeListUiState = storeListUiState,
                    bottomSheetFragment = this
                )
            }
        }
    }
    // endregion

    // region fragment methods
    fun popToDeliveryMethod() {
        // Inclusive pop removes the delivery method sheet and everything above it; if that
        // destination is not on the back stack, nothing is popped.
        this.findNavController()
            .popBackStack(R.id.deliveryMethodBottomSheetFragment, true)
    }
    // endregion
}
