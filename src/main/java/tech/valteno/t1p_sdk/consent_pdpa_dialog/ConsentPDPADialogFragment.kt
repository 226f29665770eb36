/*
 * Shows a full-screen consent dialog whose Agree button becomes enabled only after the user has
 * scrolled the consent content to the bottom. Dagger injection in onAttach supplies the factory
 * that the lazily created view model needs. Scroll events and button clicks are sent to the view
 * model, and its view-state LiveData sets the visibility of the scroll button and whether Agree is
 * enabled. Two more LiveData streams deliver the terms and privacy-policy URLs into their layouts.
 * Agreeing dismisses the dialog and leaves true under "is user agree" in the previous back stack
 * entry's SavedStateHandle for the calling screen to read.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.core.scrollChangeEvents
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseDialogFragment
import tech.valteno.t1p_sdk.base.extension.bindPDPADescription
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class ConsentPDPADialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG = ConsentPDPADialogFragment::class.java.simpleName
    }

    //region - - - - - - Dependency Injection - - - - - -
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory
    //endregion - - - - - - Dependency Injection - - - - - -

    //region - - - - - - Properties - - - - - -
    private val consentViewModel: ConsentPDPADialogViewModel by viewModels {
        // This factory is read only when consentViewModel is first accessed in onViewCreated. By
        // then onAttach has injected it, so the lateinit property is set.
        mSavedStateViewModelFactory
    }
    //endregion - - - - - - Properties - - - - - -

    //region - - - - - - Lifecycle - - - - - -
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach so the fragment is already attached. It must come before
        // any use of consentViewModel.
        T1PSDK.t1PComponent.consentPDPADialogSubComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        // The bundle is non-null only when the fragment is being recreated, so the restore step is
        // skipped on first creation.
        savedInstanceState?.let {
            restoreSavedState(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        retainInstance = true
        return inflater.inflate(R.layout.dialog_fragment_consent_pdpa, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and stretching it to MATCH_PARENT in both
        // directions makes the dialog cover the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The transparent background keeps the window's default dialog background from showing
        // around the inflated layout.
        dialog?.window?.setBackgroundDrawableResource(R.color.t1pTransparent)
        setStyle(STYLE_NORMAL, android.R.style.Theme)
        initView(view = view, savedInstanceState = savedInstanceState)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so these
        // lambdas never touch a destroyed view.
        consentViewModel.getConsentPDPADialogViewState().observe(viewLifecycleOwner) { state ->
            requireView().findViewById<MaterialButton>(R.id.buttonScroll).isVisible = state.isButtonScrollEnable
            requireView().findViewById<MaterialButton>(R.id.buttonAgree).isEnabled = state.isButtonAgreeEnable
        }

        // Each emitted URL is passed to bindPDPADescription together with the context, which fills
        // the terms layout.
        consentViewModel.getTermConditionsLiveData().observe(viewLifecycleOwner) { termConditionsUrl ->
            requireView().findViewById<LinearLayout>(R.id.layoutTermsAndConditions).bindPDPADescription(
                nonNullContext, termConditionsUrl
            )
        }

        consentViewModel.getPrivacyPolicyLiveData().observe(viewLifecycleOwner) { privacyPolicyUrl ->
            requireView().findViewById<LinearLayout>(R.id.layoutPrivacyPolicy).bindPDPADescription(
                nonNullContext, privacyPolicyUrl
            )
        }

        // Loading starts only after all three observers are registered.
        consentViewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion - - - - - - Lifecycle - - - - - -

    //region - - Private Method - -
    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreSavedState(savedState: Bundle) {
    }
    //endregion - - Private Method - -

    //region - - View Initiation - -
    private fun initView(view: View?, savedInstanceState: Bundle?) {
        // - - scrollChangeEvents - -
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).run {
            // Every scroll change is checked against the bottom of the content. The subscription
            // is added to the subscriptions held by the base class.
            scrollChangeEvents().subscribeBy(
                onNext = {
                    // Once the content is scrolled to the bottom, hide the scroll button and allow agreeing
                    if (it.scrollY >= (getChildAt(0).measuredHeight - measuredHeight)) {
                        consentViewModel.updateButtonScrollEnable(false)
                        consentViewModel.updateButtonAgreeEnable(true)
                    } else {
                        consentViewModel.updateButtonScrollEnable(true)
                    }
                }
            ).also {
                subscriptions += it
            }
        }
        // - - scrollChangeEvents - -

        // - - buttonScroll Click - -
        requireView().findViewById<MaterialButton>(R.id.buttonScroll).run {
            // debounce passes a click on only after 100 ms with no further click, so rapid taps
            // become one. Because debounce emits on another scheduler, observeOn moves the work to
            // the ui scheduler before any view is touched.
            clicks()
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onNext = {
                        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).let {
                            // Jumping to the bottom fires scroll change events, and those hide
                            // this button and enable Agree through the scroll subscription.
                            it.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                ).also {
                    subscriptions += it
                }
        }
        // - - buttonScroll Click - -

        // - - buttonAgree Click - -
        requireView().findViewById<MaterialButton>(R.id.buttonAgree).run {
            // For each debounced click, doOnNext dismisses the dialog first, and then onNext
            // stores the result. If there is no previous back stack entry, nothing is stored.
            clicks()
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .doOnNext { dismiss() }
                .subscribeBy(
                    onNext = {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("is user agree", true)
                    }
                ).also {
                    subscriptions += it
                }
        }
        // - - buttonAgree Click - -

    }
    //endregion - - View Initiation - -
}
