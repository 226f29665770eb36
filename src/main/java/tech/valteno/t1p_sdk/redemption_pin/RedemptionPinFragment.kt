/*
 * Shows a PIN entry screen: the user types a PIN and verifies it, then the screen fetches a token
 * and returns it to the calling activity as its result. The fragment injects itself in onAttach,
 * so the view-model factory exists before the lazy viewModel is first read. Text edits pass
 * through a debounced Rx chain into the view model. LiveData from the view model drives the PIN
 * field, the continue button and the error label. Two one-shot events chain a successful
 * verification into the token request, and a completed token request into finishing the activity.
 */
package tech.valteno.t1p_sdk.redemption_pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_redemption_pin.*

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.T1PRedemption
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class RedemptionPinFragment : BaseFragment() {

    companion object {
        private val TAG = RedemptionPinFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The view model is scoped to this fragment's viewModelStore and built by the injected
     * factory, so it must not be read before inject has run in onAttach.
     */
    private val viewModel by createViewModelLazy(
        RedemptionPinViewModel::class,
        { viewModelStore },
        factoryProducer = { mSavedStateViewModelFactory }
    )

    /**
     * Returns the base class's view models followed by this screen's one.
     */
    override fun getViewModelList(): List<ViewModel> {
        return mutableListOf<ViewModel>().apply {
            addAll(super.getViewModelList())
            add(viewModel)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run after super.onAttach and before any access to viewModel, because the
        // factory field is lateinit and is only set here.
        T1PSDK.t1PComponent
            .redemptionPinSubComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // read arguments from bundle (passed through navigation)
        readArguments(savedInstanceState)

        // if we have restored instance state
        savedInstanceState?.let { bundle ->
            // restore state
            restoreState(bundle)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // inflate layout for this fragment
        return inflater.inflate(R.layout.fragment_redemption_pin, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup toolbar and input views
        setupToolbarViews(view, savedInstanceState)

        viewModel.pinLiveData.observe(viewLifecycleOwner, Observer { p ->
            editTextPin.setTextIfChange(p)
        })

        viewModel.isContinueEnableLiveData.observe(viewLifecycleOwner, Observer { enable ->
            buttonContinue.isEnabled = enable
        })

        // The label shows only for non-empty text; an empty string hides it and clears the field's
        // error state.
        viewModel.errorTextLiveData.observe(viewLifecycleOwner, Observer { errorText ->
            textViewError.isVisible = errorText.isNotEmpty()
            textViewError.setTextIfChange(errorText)
            // a blank error only marks the input; the text is shown in textViewError
            textInputLayoutPin.error = if (errorText.isNotEmpty()) " " else ""
        })

        // A successful verification starts the token request; a false value does nothing here.
        viewModel.verifyPinCompleteLiveEvent.observe(viewLifecycleOwner) { isVerifyPinComplete ->
            if (isVerifyPinComplete) {
                viewModel.getToken()
            }
        }

        viewModel.getTokenCompleteLiveEvent.observe(viewLifecycleOwner) { isGetTokenComplete ->
            if (isGetTokenComplete) {
                // The token value is returned under the REDEMPTION_RESPONSE name; if it is still
                // null, the activity stays open and no result is set.
                val requestId = viewModel.tokenLiveData.value
                if (requestId != null) {
                    nonNullActivity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(T1PRedemption.REDEMPTION_RESPONSE.name, requestId)
                    })
                    nonNullActivity.finish()
                }
            }
        }

        // This is called after every observer is attached, so any value or event it produces
        // already has a listener.
        viewModel.loadInit()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // region Navigation
    // ***********************

    /**
     * read arguments from bundle (navigation's argument)
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    /**
     * restore state
     */
    private fun restoreState(savedInstanceState: Bundle) {

    }

    // endregion


    // region View setup
    // ***********************

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        mToolbar?.apply {
            // Back navigation finishes the whole host activity; if mToolbar is null, no handler is
            // registered.
            subscriptions += navigationClicks()
                .subscribeBy {
                    nonNullActivity.finish()
                }
        }

        // Each edit waits for 100 ms of quiet, so quickly typing "1234" gives one update with
        // "1234". debounce emits off the main thread, which is why observeOn switches to the ui
        // scheduler before the view model is touched.
        subscriptions += editTextPin
            .afterTextChangeEvents()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map(TextChangeMapper)
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                // Any edit clears the previous error before the new PIN is stored.
                viewModel.updateErrorText("")
            }
            .subscribeBy {
                viewModel.updatePin(it)
            }

        subscriptions += buttonContinue
            .clicks()
            .doOnNext {
                // The keyboard is hidden before verification starts, so it does not cover the
                // result.
                hideSoftKeyboard()
            }
            .subscribeBy {
                viewModel.verifyPin()
            }

    }

    // endregion


    private object TextChangeMapper : Function<TextViewAfterTextChangeEvent, String> {
        /**
         * A null editable maps to an empty string, so the stream never carries null.
         */
        override fun apply(t: TextViewAfterTextChangeEvent): String {
            return t.editable?.toString() ?: ""
        }
    }
}
