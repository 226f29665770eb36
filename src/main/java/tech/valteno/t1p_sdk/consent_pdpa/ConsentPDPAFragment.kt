/*
 * Shows the data-consent screen and turns its widgets into calls on ConsentPDPAViewModel, while
 * rendering that view model's LiveData back into the checkboxes and the continue button. Dagger
 * injection in onAttach must come first, because the viewModels delegate reads the injected
 * factory. Tapping the terms checkbox opens a dialog through navigation, and the dialog's answer
 * comes back through the IS_USER_AGREE key in the back-stack entry's savedStateHandle. When the
 * consent update finishes, the fragment hands the token to the host activity as its result and
 * closes it.
 */
package tech.valteno.t1p_sdk.consent_pdpa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_consent_pdpa.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextHtml
import tech.valteno.t1p_sdk.base.model.constant.T1PSignIn
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConsentPDPAFragment : BaseFragment() {

    companion object {
        /**
         * Key in the current back-stack entry's savedStateHandle that carries the terms dialog's
         * Boolean answer. It is observed in onViewCreated and removed in onDestroyView.
         */
        const val IS_USER_AGREE = "is user agree"
        private val TAG: String = ConsentPDPAFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created lazily on first access, so it must not be touched before onAttach has injected
     * mSavedStateViewModelFactory.
     */
    private val getConsentViewModel: ConsentPDPAViewModel by viewModels {
        mSavedStateViewModelFactory
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        mToolbar?.run {
            subscriptions += navigationClicks().subscribeBy(
                onNext = { nonNullActivity.finish() }
            )
        }

        // Receiver back pressed event
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }

        subscriptions += buttonContinue
            .clicks()
            .subscribeBy(
                onNext = {
                    getConsentViewModel.updateConsent()
                }
            )
        // The 100 ms debounce passes on only the last state of a quick run of toggles. Debounce
        // emits on another scheduler, so observeOn brings the value back to the UI thread before
        // the view model is updated.
        subscriptions += checkboxOffer
            .checkedChanges()
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = getConsentViewModel::updateIsCheckOffer
            )
        subscriptions += checkboxTerms
            .clicks()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map {
                // The click is mapped to the view model's stored flag, not the widget's new
                // checked state. Stored false: the flag is reset and the dialog opens. Stored
                // true: the flag is reset to false and no dialog opens.
                getConsentViewModel.isCheckTermConditionsLiveData.value ?: false
            }
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    getConsentViewModel.updateIsCheckTermConditions(false)
                    if (!it) {
                        // Missing texts become empty strings, so the navigation action receives
                        // non-null values.
                        val termConditions = getConsentViewModel.termConditionsLiveData.value ?: ""
                        val privacyPolicy = getConsentViewModel.privacyPolicyLiveData.value ?: ""
                        val action = ConsentPDPAFragmentDirections.actionConsentPDPAFragmentToConsentPDPADialogFragment(
                            termConditions, privacyPolicy
                        )
                        findNavController().navigate(action)
                    }
                }
            )
    }

    override fun getViewModelList(): List<ViewModel> {
        // Appends this screen's view model to the list that BaseFragment builds.
        return super.getViewModelList().toMutableList().apply {
            add(
                getConsentViewModel
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        T1PSDK.t1PComponent
            .consentPDPASubComponentFactory()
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_consent_pdpa, container, false)
    }

    override fun onDestroyView() {
        // Clears the stored answer so that a later view does not receive a stale agreement from
        // getLiveData.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(IS_USER_AGREE)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        // Pushes view-model state into the widgets, including the HTML offer text and both checked
        // flags.
        getConsentViewModel.enterPasswordViewState.observe(viewLifecycleOwner, { state ->
            checkboxOffer.setTextHtml(state.offer)
            checkboxOffer.isChecked = state.isCheckOffer
            checkboxTerms.isChecked = state.isCheckTermConditions
        })

        getConsentViewModel.getToken()

        // Observe: is continue enabled?
        getConsentViewModel.isContinueEnableLiveData.observe(viewLifecycleOwner, { isEnabled ->
            buttonContinue.isEnabled = isEnabled
        })

        // On true with a token, the result is RESULT_OK with the token under the SIGN_IN_RESPONSE
        // name. On true with a null token, nothing happens. On false, the activity finishes with
        // code -2 and no data.
        getConsentViewModel.updateConsentCompleteLiveEvent.observe(viewLifecycleOwner, { isComplete ->
            if (isComplete) {
                val token = getConsentViewModel.tokenLiveData.value
                token?.let {
                    val intent = Intent()
                    intent.putExtra(T1PSignIn.SIGN_IN_RESPONSE.name, it)
                    nonNullActivity.setResult(Activity.RESULT_OK, intent)
                    nonNullActivity.finish()
                }
            } else {
                nonNullActivity.setResult(-2)
                nonNullActivity.finish()
            }
        })
        // Receives the terms dialog's answer and writes it into the view model's terms flag.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(IS_USER_AGREE)
            ?.observe(viewLifecycleOwner, {
                getConsentViewModel.updateIsCheckTermConditions(it)
            })
        getConsentViewModel.loadInit()
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let {
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }
}
