/*
 * Shows a Compose screen of the customer's active sessions and reacts to this fragment's view
 * model. Session data flows from the view model's state into LoggedInDeviceScreen, and delete
 * requests flow back through deleteCustomerSession. A second flow drives the progress dialog. A
 * logout event flows into the activity-scoped AuthenticationViewModel and then navigates to the
 * menu.
 */
package tech.valteno.tops.presentation.account.screen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valteno.department.authentication.component.logged_in_devices.LoggedInDeviceScreen
import kotlinx.coroutines.launch
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.databinding.FragmentLoggedInDevicesBinding
import tech.valteno.tops.presentation.account.viewmodel.LoggedInDevicesViewModel
import tech.valteno.tops.presentation.login.NetworkResponseState

class LoggedInDevicesFragment : BaseFragment(R.layout.fragment_logged_in_devices) {

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    private val binding by viewBinding(FragmentLoggedInDevicesBinding::bind)
    private val viewModel by viewModels<LoggedInDevicesViewModel> { mViewModelFactory }
    /**
     * Scoped to the activity, so its logout state is shared with other fragments of that activity.
     */
    private val authViewModel by activityViewModels<AuthenticationViewModel> { mViewModelFactory }

    @Composable
    fun BuildLoggedInDeviceScreen(viewModel: LoggedInDevicesViewModel) {
        // collectAsState recomposes the screen whenever the active-session state emits.
        val activeSessionState = viewModel.getCustomerActiveSessionState.collectAsState()
        // The first lambda forwards a session token to deletion, and the trailing lambda is the
        // back action that pops this fragment.
        LoggedInDeviceScreen(
            activeSessionState.value.customerSessionData,
            userProfileProvider.userToken,
            { token -> viewModel.deleteCustomerSession(token) }
        ) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched on the view lifecycle scope so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is NetworkResponseState.Loading -> showProgressDialog()
                    else -> hideProgressDialog()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventLogoutCurrentSessionFlow.collect {
                // The consumable flag is set before logout() so it is already true when the logout
                // runs.
                authViewModel.isLogoutEventConsumableLiveData.value = true
                authViewModel.logout()
                findNavController().navigate(
                    LoggedInDevicesFragmentDirections.actionLoggedInDevicesFragmentToMenuFragment()
                )
            }
        }

        binding.composeView.setContent {
            BuildLoggedInDeviceScreen(viewModel = viewModel)
        }
    }
    override val screenName get() = LoggedInDevicesFragment::class.java.simpleName
    override val viewModelList: List<ViewModel>
        get() {
            // A new list is built on each read, adding the auth view model to the base ones.
            val list = super.viewModelList.toMutableList()
            list.add(authViewModel)
            return list
        }
}
