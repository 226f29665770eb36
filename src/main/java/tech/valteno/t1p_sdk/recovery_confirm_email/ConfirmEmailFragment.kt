/*
 * Runs the recovery step where the user confirms an email address. Dependencies are injected on
 * attach. Once the view exists, view-model state is bound to the title, field, error text and
 * button, and text edits and button clicks are forwarded to the view model. The verification
 * result picks the next screen: PIN creation or mobile update depending on the process type, or a
 * mismatch screen on failure. All observers are registered before loadInit is called.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recovery_confirm_email.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

@Suppress("unused")
class ConfirmEmailFragment : BaseFragment() {

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created lazily on first access, so the factory must already be injected in onAttach, or
     * reading the lateinit property throws.
     */
    private val viewModel: ConfirmEmailViewModel by viewModels { mSavedStateViewModelFactory }

    /**
     * Adds this screen's view model to whatever list the base class already returns.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply {
        add(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel, because the lazy delegate reads the injected
        // factory.
        T1PSDK.t1PComponent.confirmEmailSubComponentFactory()
                .create(this)
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let { restoreSavedState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_recovery_confirm_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarViews(view, savedInstanceState)

        viewModel.confirmEmailViewState.observe(viewLifecycleOwner) {
            textViewTitle.setTextIfChange(nonNullContext.getString(R.string.recovery_confirm_email_title, it.maskEmail))

            // Changing the field's text here also feeds the debounced text stream below, which
            // sends the value back through updateEmail.
            editTextEmail.setTextIfChange(it.email)

            // Any emitted state whose email fails isEmail sets the error again. Typing first
            // clears the error, then updateEmail, and an invalid result restores the message.
            if (!it.email.isEmail()) {
                viewModel.updateErrorText(getString(R.string.recovery_email_is_invalid))
            }
        }

        viewModel.errorViewState.observe(viewLifecycleOwner) {
            textViewError.isVisible = it.errorText.isNotEmpty()
            textViewError.setTextIfChange(it.errorText)
            // A single space puts the layout into its error state without showing text there,
            // since the message is shown in textViewError. An empty string hides the layout's
            // error.
            textInputLayoutEmail.error = if (it.errorText.isNotEmpty()) " " else ""
        }

        viewModel.isButtonContinueEnableLiveData.observe(viewLifecycleOwner) {
            buttonContinue.isEnabled = it
        }

        viewModel.verifyCompleteLiveEvent.observe(viewLifecycleOwner) {
            // Only a true result continues the flow. Process types other than the two below leave
            // the user on this screen.
            when (it) {
                true -> {
                    when (viewModel.processTypeLiveData.value) {
                        RecoveryProcessType.SET_CREDENTIAL -> {
                            // Missing values are passed on as empty strings, so the navigation
                            // arguments are never null.
                            val requestId = viewModel.requestIdLiveData.value ?: ""
                            val account = viewModel.accountLiveData.value ?: ""
                            findNavController().navigate(ConfirmEmailFragmentDirections.actionConfirmEmailFragmentToCreatePinFragment(requestId, account))
                        }
                        RecoveryProcessType.UPDATE_MOBILE -> {
                            val requestId = viewModel.requestIdLiveData.value ?: ""
                            val mobileCountry = viewModel.mobileCountryLiveData.value ?: ""
                            val mobile = viewModel.mobileLiveData.value ?: ""
                            val account = viewModel.accountLiveData.value ?: ""
                            findNavController().navigate(ConfirmEmailFragmentDirections.actionConfirmEmailFragmentToUpdateMobileFragment(
                                    requestId, mobileCountry, mobile, account))
                        }
                        else -> {}
                    }


                }
                false -> {
                    findNavController().navigate(ConfirmEmailFragmentDirections.actionConfirmEmailFragmentToOtpOrEmailNotMatchFragment())
                }
            }
        }

        viewModel.loadInit()
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        mToolbar?.let {
            // Has no effect when there is no toolbar. Otherwise a navigation click goes to the
            // same recovery screen as the back press.
            subscriptions += it.navigationClicks()
                    .map(RecoveryNavigationMapper)
                    .subscribeBy(onNext = findNavController()::navigate)
        }

        // Replaces the default back behaviour while this view exists, sending the user to the
        // recovery screen instead.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(ConfirmEmailFragmentDirections.actionConfirmEmailFragmentToRecoveryFragment())
        }

        subscriptions += editTextEmail
                .afterTextChangeEvents()
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(TextChangeToStringMapper)
                .observeOn(schedulersFacade.ui)
                .doOnNext {
                    viewModel.updateErrorText("")
                }
                .subscribeBy {
                    viewModel.updateEmail(it)
                }

        subscriptions += buttonContinue
                .clicks()
                .doOnNext {
                    // Clears the old error and hides the keyboard before verify runs, so a new
                    // result is not shown next to a stale message.
                    viewModel.updateErrorText("")
                    hideSoftKeyboard()
                }
                .subscribeBy {
                    viewModel.verify()
                }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreSavedState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = ConfirmEmailFragment::class.java.simpleName
    }
}
