/*
 * Connects a password entry screen to RedemptionPasswordViewModel. Typed text is debounced by 100
 * ms, clears any error, and goes into updatePassword. The continue button hides the keyboard and
 * calls verifyPassword. LiveData observers copy the view model's password, button state and error
 * text back into the views. A true verification result triggers getToken, and a true token result
 * returns the token to the calling activity as a RESULT_OK extra and finishes it.
 */
package tech.valteno.t1p_sdk.redemption_password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_redemption_password.*

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.T1PRedemption
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class RedemptionPasswordFragment : BaseFragment() {
    companion object {
        private val tag = RedemptionPasswordFragment::class.java.simpleName
    }
    
    // DI
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    // region ViewModel
    private val viewModel: RedemptionPasswordViewModel by viewModels {
        // The viewModels delegate reads this factory lazily, on the first access of viewModel, so
        // it must not be touched before onAttach has injected the factory.
        mSavedStateViewModelFactory
    }
    // endregion

    /**
     * Reads the fragment arguments.
     *
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    /**
     * Restore saved states
     *
     */
    private fun restoreState(savedInstanceState: Bundle?) {
    }

    /**
     * Sets up the toolbar, the password input and the continue button.
     *
     */
    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // toolbar
        mToolbar?.run {
            // click
            subscriptions += navigationClicks().subscribeBy {
                // Finishes without calling setResult, so the caller receives the activity's
                // default result instead of a token.
                nonNullActivity.finish()
            }
        }

        // edit text password
        subscriptions += editTextPassword.afterTextChangeEvents()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map(TextChangeToString)
            .observeOn(schedulersFacade.ui)
            .doOnNext { viewModel.updateErrorText("") }
            .subscribeBy(
                onNext = { text ->
                    viewModel.updatePassword(text)
                }
            )

        // button: continue
        subscriptions += buttonContinue.clicks()
            .doOnNext {
                // hide soft keyboard
                hideSoftKeyboard()
            }
            .subscribeBy {
                // Runs after the keyboard is hidden; the outcome arrives later through
                // verifyPasswordCompleteLiveEvent, observed in onViewCreated.
                viewModel.verifyPassword()
            }
    }

    override fun onAttach(context: Context) {
        // Injection follows super.onAttach and precedes onCreate, so the factory is ready before
        // any lifecycle step reads viewModel.
        super.onAttach(context)

        // injectable
        T1PSDK.t1PComponent.redemptionPasswordSubComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)
        // Only a recreated fragment has saved state to restore; a first creation skips this.
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_redemption_password, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarViews(view, savedInstanceState)

        // Links the field both ways: the view model's value is written into the field, and the
        // field's edits flow back into updatePassword.
        viewModel.passwordLiveData.observe(viewLifecycleOwner) { data ->
            editTextPassword.setTextIfChange(data)
        }

        viewModel.isContinueEnableLiveData.observe(viewLifecycleOwner) { isEnable ->
            buttonContinue.isEnabled = isEnable
        }

        // The message lives in textViewError, for example "Wrong password" shows it and "" hides
        // it.
        viewModel.errorTextLiveData.observe(viewLifecycleOwner) { data ->
            textViewError.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
            textViewError.setTextIfChange(data)

            // A single space is non-empty, so the layout switches to its error styling without its
            // own message text. An empty string clears that styling.
            val err = if (data.isNotEmpty()) " " else ""
            textInputLayoutPassword.error = err
        }

        // Only true moves on to fetching the token; false leaves the screen open for another
        // attempt.
        viewModel.verifyPasswordCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getToken()
            }
        }

        viewModel.getTokenCompleteLiveEvent.observe(viewLifecycleOwner) { event ->
            if (event) {
                // If tokenLiveData holds null, no result is set and the activity stays open.
                viewModel.tokenLiveData.value?.also { data ->
                    val intent = Intent().apply {
                        // The extra key is the enum constant's name, which the receiving side must
                        // match.
                        putExtra(T1PRedemption.REDEMPTION_RESPONSE.name, data)
                    }

                    nonNullActivity.setResult(Activity.RESULT_OK, intent)
                    nonNullActivity.finish()
                }
            }
        }

        // Called last, so every observer above is registered before the first state arrives.
        viewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModelList(): List<ViewModel> {
        // toMutableList copies the base list, so adding viewModel leaves the base list itself
        // unchanged.
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }
}
