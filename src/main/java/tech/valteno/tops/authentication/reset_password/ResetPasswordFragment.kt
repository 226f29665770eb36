/*
 * Runs the reset-password screen: the change button is enabled only while both the password and
 * confirm-password validators pass, and a click sends the password text to the fragment-scoped
 * reset view model. A failed reset shows an error dialog with homeFragment as its popToId, and a
 * successful one shows an alert. Pressing that alert's single button logs in through the
 * activity-scoped authentication view model with the email from the navigation arguments. A
 * successful login pops this screen off the back stack, so the flow is reset, then dialog, then
 * login, then leave.
 */
package tech.valteno.tops.authentication.reset_password

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import arrow.core.Either

import com.jakewharton.rxbinding4.view.clicks

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import ru.whalemare.rxvalidator.RxCombineValidator

import tech.valteno.tops.R
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.databinding.FragmentNewResetPasswordBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [ResetPasswordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ResetPasswordFragment : BaseFragment(R.layout.fragment_new_reset_password) {
    private val binding : FragmentNewResetPasswordBinding by viewBinding(FragmentNewResetPasswordBinding::bind)
    /**
     * Scoped to the host activity, so this instance is shared with other fragments there, and the
     * login result arrives through it.
     */
    private val mAuthenticationViewModel : AuthenticationViewModel by activityViewModels { mViewModelFactory }
    /**
     * Created lazily on first access, so mSavedStateViewModelFactory must already be injected when
     * viewModelList or a click first touches it.
     */
    private val mResetPasswordViewModel : ResetPasswordViewModel by viewModels { mSavedStateViewModelFactory }
    override val screenName : String
        get() = TAG
    @Inject
    lateinit var mSavedStateViewModelFactory : SavedStateViewModelFactory
    private val mArgs: ResetPasswordFragmentArgs by navArgs()

    /**
     * Builds a new list on every read: the base list plus this fragment's reset view model.
     */
    override val viewModelList: List<ViewModel>
        get() = super.viewModelList.toMutableList().also {
            it.add(mResetPasswordViewModel)
        }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) logSavedState(savedInstanceState)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
        setupFieldValidation()

        // The observers below are bound to viewLifecycleOwner, so they stop delivering once the
        // view is destroyed, even if the fragment itself lives on.
        mAuthenticationViewModel.resetPasswordLoginSuccessfulConsumableLiveData
            .observeAndConsume(viewLifecycleOwner, this::onResetPasswordLoginResult)

        mMainCallbackViewModel.topsDialogCallbackLiveData
            .observe(viewLifecycleOwner) { onDialogCallback(it) }

        mResetPasswordViewModel.isResetPasswordSuccessfulConsumableLiveData
            .observeAndConsume(viewLifecycleOwner, this::onResetPasswordResult)
    }

    private fun logSavedState(savedInstanceState : Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun initInstance() {
        // Each click takes the current password text, and null text becomes an empty string, so
        // resetPassword always receives a non-null value.
        subscriptions += binding.buttonChangePassword.clicks()
            .map { binding.topsTextInputPassword.bindingTopsTextInputLayout.editText.text?.toString().orEmpty() }
            .subscribeBy(onNext = mResetPasswordViewModel::resetPassword)

        subscriptions += binding.imageButtonClose.clicks()
            .subscribeBy(onNext = this::navigateBackOnClose)
    }

    /**
     * The Unit parameter only matches the click stream's emission type.
     */
    private fun navigateBackOnClose(unit : Unit) { findNavController().popBackStack() }

    private fun setupFieldValidation() {
        // Password Field Validation
        val passwordValidator = getPasswordValidator(
            binding.topsTextInputPassword.bindingTopsTextInputLayout.textInputLayout)

        // Confirm Password Field Validation
        val confirmPasswordValidator = getConfirmPasswordValidator(
                binding.topsTextInputPassword.bindingTopsTextInputLayout.editText,
                binding.topsTextInputConfirmPassword.bindingTopsTextInputLayout.editText,
                binding.topsTextInputConfirmPassword.bindingTopsTextInputLayout.textInputLayout)

        // RxCombineValidator works on RxJava 2, so the confirm validator is bridged down to it and
        // the combined result is bridged back up to RxJava 3. The button is disabled at
        // subscription so it stays off until the first combined result. Enable changes are applied
        // on the UI scheduler.
        subscriptions += RxCombineValidator(passwordValidator, confirmPasswordValidator.to(RxJavaBridge.toV2Observable()))
            .asObservable().`as`(RxJavaBridge.toV3Observable())
            .doOnSubscribe { binding.buttonChangePassword.isEnabled = false }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onNext = binding.buttonChangePassword::setEnabled)
    }

    /**
     * The payloads on both sides are ignored. Success uses shouldFinish = false so this screen
     * stays for the login step. The dialog keys decide what onDialogCallback does when the button
     * is pressed.
     */
    private fun onResetPasswordResult(resultEither : Either<Any, Any>) {
        return when(resultEither) {
            is Either.Left -> showErrorDialog(
                    error = getString(R.string.reset_password_fail_description),
                    title = getString(R.string.reset_password_fail_title),
                    key = DIALOG_ALERT_RESET_FAILURE,
                    popToId = R.id.homeFragment)
            is Either.Right -> showAlertDialog(
                    R.string.reset_password_success_title,
                    getString(R.string.reset_password_success_description),
                    shouldFinish = false, key = DIALOG_ALERT_RESET_SUCCESSFUL)
        }
    }

    private fun onDialogCallback(topsDialogCallback : TopsDialogCallback?) {
        // A null callback is skipped before the type match.
        if (topsDialogCallback == null) return
        return when(topsDialogCallback) {
            is TopsDialogCallback.MultiPurposeDialogCallback.SingleButton -> {
                when(topsDialogCallback.key) {
                    // The password is read from the field again when the dialog button is pressed,
                    // not taken from the value sent to resetPassword. If the text was edited in
                    // between, login uses the edited text.
                    DIALOG_ALERT_RESET_SUCCESSFUL -> mAuthenticationViewModel.login(
                        email = mArgs.email, password = binding.topsTextInputPassword.bindingTopsTextInputLayout.editText.text?.toString().orEmpty())
                    DIALOG_ALERT_RESET_FAILURE -> mMainCallbackViewModel.clearDialogCallback()
                    else -> Timber.i("info ${topsDialogCallback.key}")
                }
            }
            else -> Timber.i("info $topsDialogCallback")
        }
    }

    private fun onResetPasswordLoginResult(isLoginSuccessful : Boolean) {
        // A false result does nothing, so the user stays on this screen.
        if (isLoginSuccessful) findNavController().popBackStack()
    }

    override val lightStatusBarIcon : Boolean
        get() = false

    companion object {
        /**
         * Also returned as screenName.
         */
        private val TAG = ResetPasswordFragment::class.java.simpleName

        /**
         * Used both when showing each dialog and when matching its callback, so the two must stay
         * equal.
         */
        const val DIALOG_ALERT_RESET_SUCCESSFUL = "DIALOG_ALERT_RESET_SUCCESSFUL"
        const val DIALOG_ALERT_RESET_FAILURE = "DIALOG_ALERT_RESET_FAILURE"

        @JvmStatic
        fun newInstance() = ResetPasswordFragment().apply {
            arguments = Bundle().apply {}
        }
    }
}
