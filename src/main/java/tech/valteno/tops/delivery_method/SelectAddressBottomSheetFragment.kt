/*
 * Shows a full-height bottom sheet whose Compose content draws the delivery-method view model's UI
 * state, and passes the fragment itself to that content so the content can start the map-address
 * flow. The delivery view model is scoped to the delivery navigation graph, so other screens in
 * that graph share it. The store-change view model is scoped to the activity. Before the address
 * flow is opened, the selected delivery method is copied into the activity-scoped model so it
 * stays available outside the delivery graph.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.navigateNavGraphMapAddress
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.BottomSheetComposeBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.store_change.NewStoreChangeViewModel

class SelectAddressBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_compose) {

    /**
     * Both view-model delegates below read this factory when they are first accessed, so it must
     * be injected before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(BottomSheetComposeBinding::bind)

    internal val deliveryMethodViewModel by navGraphViewModels<DeliveryMethodViewModel>(R.id.nav_graph_delivery) { viewModelFactory }
    private val newStoreChangeViewModel by activityViewModels<NewStoreChangeViewModel>() { viewModelFactory }

    override val screenName: String
        get() = SelectAddressBottomSheetFragment::class.java.simpleName

    /**
     * Appends both view models to whatever list the base class already reports.
     */
    override val viewModelList get() = super.viewModelList + listOf(deliveryMethodViewModel, newStoreChangeViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // Collection runs only while the lifecycle is at least STARTED, and each new state
            // recomposes the sheet content.
            val state by deliveryMethodViewModel.uiState.collectAsStateWithLifecycle()
            // Passes nested scrolls from the Compose content to the view-based bottom sheet, so
            // scrolling the content and dragging the sheet work together.
            val nestedScrollInterop = rememberNestedScrollInteropConnection()

            TopsTheme(typography = ibmPlexTypography) {
                SelectAddressBottomSheetContent(
                    nestedScrollInterop = nestedScrollInterop,
                    uiState = state,
                    selectAddressBottomSheetFragment = this@SelectAddressBottomSheetFragment
                )
            }
        }
    }

    override val showFullExpanded get() = true

    /**
     * Both arguments default to null and are forwarded unchanged.
     */
    internal fun navigateNavGraphNewAddress(startDestination: Int? = null, address: TopsAddress? = null) {
        // This runs before navigating, so the method is already stored when the address graph
        // opens.
        newStoreChangeViewModel.lastSelectedDeliveryMethod = deliveryMethodViewModel.uiState.value.selectedMethod
        findNavController().navigateNavGraphMapAddress(startDestination, address)
    }
}
