/*
 * Runs the OTP entry screen for a redemption flow. Typed text is debounced into the view model,
 * and the continue button triggers verification. View-model LiveData drives the account chip, the
 * OTP field, the button's enabled state and the error display. A successful verification requests
 * a token; when that succeeds, the token is returned to the calling activity as RESULT_OK and the
 * activity finishes. Injection happens in onAttach, the subscriptions and observers are set up in
 * onViewCreated, and loadInit is called last.
 */
package tech.valteno.t1p_sdk.redemption_otp

import android.app.Activity
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_redemption_otp.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.T1PRedemption
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RedemptionOtpFragment : BaseFragment() {
    companion object {
        private val className = RedemptionOtpFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The view model is created lazily from the injected factory, so it must not be read before
     * onAttach has run the injection.
     */
    private val viewModel: RedemptionOtpViewModel by viewModels { mSavedStateViewModelFactory }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        mToolbar?.apply {
            subscriptions += this.navigationClicks()
                .subscribeBy(onNext = { nonNullActivity.finish() })
        }

        // Only the last value of a burst of keystrokes within 100 ms reaches the view model.
        // Debounce emits on a background scheduler, so observeOn returns to the UI thread before
        // the view model is touched. Each emitted value also clears the current error.
        val observableEditTextOtp = editTextOtp.afterTextChangeEvents()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .map(EditableTextMapper)
            .observeOn(schedulersFacade.ui)
            .doOnNext { viewModel.updateErrorText("") }
        // Text written back by the view-state observer also passes through this pipeline when it
        // changes the field.
        subscriptions += observableEditTextOtp.subscribeBy(onNext = {
            viewModel.updateOtp(it)
        })

        // doOnNext runs before the subscriber, so the keyboard is hidden before each verifyOtp
        // call.
        val observableButtonContinue = buttonContinue.clicks()
            .doOnNext { hideSoftKeyboard() }
        subscriptions += observableButtonContinue.subscribeBy(onNext = {
            viewModel.verifyOtp()
        })
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {}

    /**
     * Reading viewModel here creates it, which is only valid after injection in onAttach.
     */
    override fun getViewModelList(): List<ViewModel> {
            return super.getViewModelList().toMutableList().apply {
                add(viewModel)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills mSavedStateViewModelFactory through a subcomponent built for this fragment; this
        // must happen before viewModel is first accessed.
        T1PSDK.t1PComponent
            .redemptionOtpSubComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let {
            restoreState(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_redemption_otp, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        viewModel.redemptionOtpViewState.observe(viewLifecycleOwner) { state ->
            with(chipAccount) { setTextIfChange(state.account) }
            with(editTextOtp) { setTextIfChange(state.otp) }
        }

        viewModel.isContinueEnableLiveData.observe(viewLifecycleOwner) { isEnabled ->
            buttonContinue.isEnabled = isEnabled
        }

        // An empty string hides textViewError and clears the field's error. Any other text, such
        // as "Invalid code", shows it and marks the field.
        viewModel.errorTextLiveData.observe(viewLifecycleOwner) { error ->
            textViewError.isVisible = error.isNotEmpty()
            textViewError.setTextIfChange(error)
            // A blank error only marks the input field; the message itself is shown in textViewError
            val otpError = if (error.isNotEmpty()) " " else ""
            textInputLayoutOtp.error = otpError
        }

        // Only a true result moves the flow on to fetching the token; false leaves the screen as
        // it is.
        viewModel.verifyOtpCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getToken()
            }
        }

        viewModel.getTokenCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                // If the token is null, nothing happens and the activity stays open. The result
                // extra is keyed by the enum constant's name.
                viewModel.tokenLiveData.value?.let { token ->
                    val intent = Intent()
                    intent.putExtra(T1PRedemption.REDEMPTION_RESPONSE.name, token)
                    nonNullActivity.setResult(Activity.RESULT_OK, intent)
                    nonNullActivity.finish()
                }
            }
        }

        viewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null editable maps to "", so the stream never tries to emit null, which RxJava 3 does not
     * allow.
     */
    private object EditableTextMapper : Function<TextViewAfterTextChangeEvent, String> {
        override fun apply(t: TextViewAfterTextChangeEvent): String {
            return t.editable?.toString() ?: ""
        }
    }
}
