/*
 * Shows the delivery method choice as a fully expanded bottom sheet, with Compose content drawn
 * into a view-binding host. The sheet's view model is scoped to the delivery nav graph and set up
 * from the navigation arguments when the view is created. Its UI state is collected with lifecycle
 * awareness and rendered by deliveryMethodContent. When the view is destroyed, the sheet is
 * recorded as shown and the home app bar state is refreshed.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.TopsTheme
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.postRefresh
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.databinding.BottomSheetComposeBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.v2.home.HomeViewModel
import timber.log.Timber

class DeliveryMethodBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_compose) {

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(BottomSheetComposeBinding::bind)

    /**
     * Scoped to nav_graph_delivery, so every destination in that graph shares this instance while
     * the graph stays on the back stack; the injected factory must be set before first access.
     */
    internal val deliveryMethodViewModel by navGraphViewModels<DeliveryMethodViewModel>(
        R.id.nav_graph_delivery,
    ) { viewModelFactory }

    internal val newStoreChangeViewModel by activityViewModels<NewStoreChangeViewModel> { viewModelFactory }

    private val mHomeViewModel by activityViewModels<HomeViewModel> { viewModelFactory }

    private val navArgs by navArgs<DeliveryMethodBottomSheetFragmentArgs>()

    override val screenName: String get() = DeliveryMethodBottomSheetFragment::class.java.simpleName

    /**
     * Builds a new list on each read, extending the base class list with this screen's two view
     * models.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().apply {
            add(deliveryMethodViewModel)
            add(newStoreChangeViewModel)
        }
    }

    override fun onDestroyView() {
        // Remember that the sheet was shown and refresh the app bar state
        try {
            userProfileProvider.markShownDeliveryMethodBottomSheet()
            mHomeViewModel.appBarViewStateLiveData.postRefresh()
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onDestroyView()
    }

    override val showFullExpanded: Boolean get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setContent, so the state is set up from the arguments before it is first
        // collected.
        deliveryMethodViewModel.init(navArgs)

        binding.composeView.setContent {
            // Collects only while the lifecycle is at least STARTED; the State object itself is
            // passed on, so its value is read inside deliveryMethodContent.
            val state = deliveryMethodViewModel.uiState.collectAsStateWithLifecycle()
            TopsTheme(ibmPlexTypography) {
                deliveryMethodContent(
                    uiState = state,
                    fragment = this,
                )
            }
        }
    }
}
