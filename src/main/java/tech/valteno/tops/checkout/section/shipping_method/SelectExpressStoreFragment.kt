/*
 * Shows a searchable, paged list of express stores for checkout and passes the chosen store back
 * to the checkout flow. On view creation it seeds a screen-scoped store list view model from the
 * navigation arguments, starts the express store load, and then renders the Compose screen from
 * that model's state and paging flow. A row tap only updates the selection in the list model.
 * Confirming the selection hands it to the checkout-graph model and then to the activity-wide
 * store-change model before popping back to checkout.
 */
package tech.valteno.tops.checkout.section.shipping_method

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.valteno.department.authentication.component.delivery_method.SelectExpressStoreScreen
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.StoreListUiState
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.thanTypography
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.databinding.FragmentComposeBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.store_change.NewStoreChangeViewModel

class SelectExpressStoreFragment : BaseFragment(R.layout.fragment_compose) {

    /**
     * Uses the runtime class, so a subclass would report its own simple name.
     */
    override val screenName: String get() = this::class.java.simpleName
    /**
     * Builds a new list on each read: the base entries plus the two shared view models.
     */
    override val viewModelList: List<ViewModel> get() = super.viewModelList.toMutableList().apply {
        add(deliveryMethodViewModel)
        add(newStoreChangeViewModel)
    }

    /**
     * Only the screen-scoped store list model is built with this injected factory; the other two
     * models use mViewModelFactory.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private val binding: FragmentComposeBinding by viewBinding(FragmentComposeBinding::bind)

    private val args: SelectExpressStoreFragmentArgs by navArgs()

    /**
     * Scoped to the checkout navigation graph, so the same instance lives while that graph is on
     * the back stack and survives the pop back to checkout.
     */
    private val deliveryMethodViewModel: DeliveryMethodViewModel by navGraphViewModels(R.id.navigationCheckout) {
        mViewModelFactory
    }

    /**
     * Scoped to this fragment, so each new visit starts with fresh list, search and selection
     * state.
     */
    private val storeListViewModel: StoreListViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * Scoped to the activity and shared with any other screen that asks for it there.
     */
    private val newStoreChangeViewModel: NewStoreChangeViewModel by activityViewModels {
        mViewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address and the preselected store are set before the express list load is started.
        storeListViewModel.selectedAddressId = args.addressId
        storeListViewModel.updateSelectedStore(args.selectedStore)
        storeListViewModel.loadExpressStoreList()
        binding.composeView.setContent {
            // Collection pauses while the lifecycle is below STARTED.
            val uiState by storeListViewModel.uiState.collectAsStateWithLifecycle()
            // Lets the Compose list's scrolling cooperate with nested-scrolling parents in the
            // View hierarchy.
            val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
            val expressStoreList = storeListViewModel.expressStoreListPagingStateFlow.collectAsLazyPagingItems()
            TopsTheme(thanTypography) {
                ExpressStoreContent(
                    nestedScrollInteropConnection = nestedScrollInteropConnection,
                    onSearchQueryChange = { newQuery ->
                        storeListViewModel.updateSearchQuery(newQuery, TopsCustomerShippingMethodType.EXPRESS)
                    },
                    expressStoreList = expressStoreList,
                    uiState = uiState
                )
            }
        }
    }

    /**
     * The express store list as a full screen: a tap on a row marks that store; "shop from" reviews
     * the change to it and goes back to the checkout; back and close just leave.
     */
    @Composable
    private fun ExpressStoreContent(
        nestedScrollInteropConnection: NestedScrollConnection,
        onSearchQueryChange: (String) -> Unit,
        expressStoreList: LazyPagingItems<UiStore>,
        uiState: StoreListUiState,
    ) {
        // The search field shows uiState.searchQuery, so each keystroke goes to the model with the
        // EXPRESS type and appears only after state comes back.
        SelectExpressStoreScreen(
            isBottomSheet = false,
            nestedScrollConnection = nestedScrollInteropConnection,
            searchTextValue = uiState.searchQuery,
            onSearchTextChange = onSearchQueryChange,
            currentSelectedStore = uiState.selectedStore,
            expressStoreListPaging = expressStoreList,
            onEvent = ::onStoreListEvent,
            onClickStore = storeListViewModel::updateSelectedStore,
        )
    }

    /**
     * Every event other than OnSelectStore, such as back or close, pops just this screen.
     */
    private fun onStoreListEvent(event: DeliveryMethodUiEvent) {
        when (event) {
            is DeliveryMethodUiEvent.OnSelectStore -> {
                // The review runs only when selectExpressStore returns a non-null value. The pop
                // below happens either way.
                deliveryMethodViewModel.selectExpressStore(event.store)?.let(newStoreChangeViewModel::v2ReviewShippingChange)
                popToNewCheckout()
            }
            else -> findNavController().popBackStack()
        }
    }

    /**
     * With inclusive false, checkout stays and everything above it is removed. If checkout is not
     * on the stack, nothing is popped.
     */
    private fun popToNewCheckout() {
        findNavController().popBackStack(
            R.id.newCheckoutFragment,
            false
        )
    }
}
