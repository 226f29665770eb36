/*
 * Hosts a Compose close-account screen inside a fragment layout, feeding it the activity-scoped
 * view model's close-account state and sending its UI events to navigation or to a confirmation
 * dialog. The dialog is opened through a global navigation action tagged with a key, and its
 * result comes back through mMainCallbackViewModel's LiveData. Only a positive press on that keyed
 * dialog calls closeAccount(). Leaving the view resets the close-account state in the shared view
 * model.
 */
package tech.valteno.tops.account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.State
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.valteno.department.authentication.component.close_account.CloseAccountScreen
import com.valteno.department.authentication.component.close_account.model.CloseAccountState
import com.valteno.department.authentication.component.close_account.model.CloseAccountUiEvent
import com.valteno.department.authentication.component.theme.CDSTheme
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.databinding.FragmentComposeBinding
import timber.log.Timber

class CloseAccountFragment : BaseFragment(R.layout.fragment_compose) {

    private val binding by viewBinding(FragmentComposeBinding::bind)

    // Shared with the activity, built by the fragment's own factory
    private val viewModel by activityViewModels<MyAccountViewModel> { mViewModelFactory }

    private fun setupComposeContent() {
        // The state is collected with the view lifecycle, so collection pauses while the fragment
        // is below STARTED.
        binding.composeView.setContent {
            CDSTheme {
                CloseAccountScreen(
                    state = viewModel.closeAccountState.collectAsStateWithLifecycle().toCloseAccountState(),
                    onEvent = ::handleUiEvent,
                )
            }
        }
    }

    /**
     * An unchecked cast: it throws ClassCastException if the flow ever holds a value that is not a
     * CloseAccountState.
     */
    private fun State<Any>.toCloseAccountState(): CloseAccountState {
        return value as CloseAccountState
    }

    /**
     * Uses the class's simple name as the screen name.
     */
    override val screenName: String get() {
        return CloseAccountFragment::class.java.simpleName
    }

    override val lightStatusBarIcon: Boolean get() = false

    private fun handleDialogCallback(callback: TopsDialogCallback) {
        when (callback) {
            is TopsDialogCallback.MultiPurposeDialogCallback -> {
                // Callbacks with any other key fall through untouched and are not cleared.
                when (callback.key) {
                    CONFIRM_CLOSE_ACCOUNT_DIALOG -> {
                        // A positive press closes the account; any other dialog callback for this
                        // key is only logged.
                        when (callback) {
                            is TopsDialogCallback.MultiPurposeDialogCallback.PositiveButton -> {
                                viewModel.closeAccount()
                            }

                            else -> {
                                Timber.i("info $callback")
                            }
                        }
                        // Runs for both the positive and the non-positive case, so each keyed
                        // result is handled once before clearing.
                        mMainCallbackViewModel.clearDialogCallback()
                    }
                }
            }
            else -> {}
        }
    }

    private fun handleUiEvent(uiEvent: CloseAccountUiEvent) {
        when (uiEvent) {
            CloseAccountUiEvent.NavigateBack -> {
                findNavController().navigateUp()
            }
            CloseAccountUiEvent.NavigateHomePage -> {
                // With inclusive set to false, this pops every destination above homeFragment and
                // leaves home on top.
                findNavController().popBackStack(
                    R.id.homeFragment,
                    false
                )
            }

            CloseAccountUiEvent.ShowConfirmDialog -> {
                showConfirmCloseDialog()
            }
        }
    }

    private fun showConfirmCloseDialog() {
        // The originKey here must match CONFIRM_CLOSE_ACCOUNT_DIALOG in handleDialogCallback, or
        // the result is ignored.
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                dialogType = DialogType.Choice(
                    originKey = CONFIRM_CLOSE_ACCOUNT_DIALOG,
                    originTitle = getString(R.string.submit_request),
                    originDescription = getString(R.string.close_account_confirm),
                    negativeButtonText = getString(R.string.close_account_no),
                    positiveButtonText = getString(R.string.close_account_yes)
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the state here means a later visit does not start from a previous close
        // result.
        viewModel.resetCloseAccountState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeContent()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // new one is added when the view is recreated.
        mMainCallbackViewModel.topsDialogCallbackLiveData.observe(viewLifecycleOwner) {
            handleDialogCallback(it)
        }
    }

    companion object {
        const val CONFIRM_CLOSE_ACCOUNT_DIALOG = "CONFIRM_CLOSE_ACCOUNT_DIALOG"
    }
}
