/*
 * Runs the PIN-creation screen of the recovery flow and wires its views to CreatePinViewModel.
 * Dagger fills mSavedStateViewModelFactory in onAttach, which is why the lazy viewModel must not
 * be read before then. Pin edits pass through a debounced Rx stream into updatePin, and continue
 * clicks call createPin. LiveData from the view model sets the field text and the button state,
 * and drives the flow: a successful create with a COMPLETED process type calls autoLogin, and a
 * true sign-in-complete event navigates to the completed page. The toolbar's up button and system
 * back both navigate to the recovery screen.
 */
package tech.valteno.t1p_sdk.recovery_create_pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recovery_create_pin.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class CreatePinFragment : BaseFragment() {

    /**
     * Assigned by the subcomponent injection in onAttach; reading viewModel before that throws,
     * because this lateinit is still unset.
     */
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment; the injected factory builds it.
     */
    private val viewModel: CreatePinViewModel by viewModels { mSavedStateViewModelFactory }

    override fun getViewModelList(): List<ViewModel> {
        // Copies the base list into a new mutable list so this screen's view model can be appended
        // without changing the base list.
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }

    /**
     * LifeCycle Method
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate, so the factory is ready by the time any
        // later lifecycle step reads viewModel.
        T1PSDK.t1PComponent.createPinSubComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        // Runs only when the fragment is being recreated with saved state.
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recovery_create_pin, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        // Edits reach updatePin through the debounced stream set up in setupToolbarViews, and the
        // state's pin is written back here through setTextIfChange.
        viewModel.createPinViewState.observe(
            viewLifecycleOwner,
            Observer {
                editTextPin.setTextIfChange(it.pin)
            }
        )

        viewModel.isContinueEnableLiveData.observe(
            viewLifecycleOwner,
            Observer {
                buttonContinue.isEnabled = it
            }
        )

        // Acts only on true events whose process type is COMPLETED; any other type, or a null
        // value, is ignored.
        viewModel.createPinLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.processTypeLiveData.value.let {
                    when (it) {
                        RecoveryProcessType.COMPLETED -> viewModel.autoLogin()
                        else -> {
                        }
                    }
                }
            }
        }

        viewModel.signInPinCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Reached only when the event carries true.
                findNavController().navigate(CreatePinFragmentDirections.actionVerifyOtpFragmentToCompletedPageFragment())
            }
        }

        // Called after every observer above is attached, so their views reflect whatever loadInit
        // posts.
        viewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Setup Views Step
     */
    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // With no toolbar, no up-navigation stream is subscribed.
        mToolbar?.let {
            subscriptions += it.navigationClicks()
                .map { CreatePinFragmentDirections.actionVerifyOtpFragmentToRecoveryFragment() }
                .subscribeBy(onNext = findNavController()::navigate)
        }

        // Typing "1234" quickly gives one emission of "1234", 100 ms after the last keystroke. A
        // null editable becomes an empty string. The debounce emits off the main thread, so
        // observeOn moves work back to the UI scheduler before the view model is touched.
        subscriptions += editTextPin
            .afterTextChangeEvents()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .map { it.editable?.toString().orEmpty() }
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                // Clears any shown error before each new pin value is applied.
                viewModel.updateErrorText("")
            }.subscribeBy(onNext = {
                viewModel.updatePin(it)
            })

        subscriptions += buttonContinue
            .clicks().doOnNext {
                // The keyboard is hidden before createPin starts.
                hideSoftKeyboard()
            }.subscribeBy(onNext = {
                viewModel.createPin()
            })

        // Setup back press support
        nonNullActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            // Tied to viewLifecycleOwner and enabled from the start, so back always goes to the
            // recovery screen instead of popping the stack, and the callback is removed with the
            // view.
            findNavController().navigate(CreatePinFragmentDirections.actionVerifyOtpFragmentToRecoveryFragment())
        }
    }

    /**
     * Utilities Step
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let {
            // Do nothing
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // Do nothing
    }

    companion object {
        private val TAG = CreatePinFragment::class.java.simpleName
    }
}
