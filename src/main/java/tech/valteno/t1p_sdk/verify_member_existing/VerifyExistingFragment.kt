/*
 * Runs the screen where an existing member picks mobile or email on a tab bar, enters a contact
 * and taps verify, then moves to a PIN, OTP or password screen. In onAttach the fragment gets its
 * view model factory from the SDK component, and it adds the view model to the base class's list.
 * Two view states drive the screen: one toggles the email or mobile input group and sets its text
 * and tab, and the other shows the error text and flags the matching input layout. Tab and button
 * events feed back into the view model, and its completion event picks the next destination.
 */
package tech.valteno.t1p_sdk.verify_member_existing

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.t1p_sdk.R.id as Id
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTabIfChange
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.extension.setTypeface
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.verify_member_existing.model.constant.AuthenType
import tech.valteno.t1p_sdk.verify_member_existing.model.constant.AuthenticationType

class VerifyExistingFragment : BaseFragment() {

    companion object {
        private val TAG = VerifyExistingFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The view model is created lazily through the injected factory, so it must not be read before
     * injection in onAttach has run.
     */
    private val verifyModel by viewModels<VerifyExistingViewModel> { mSavedStateViewModelFactory }

    /**
     * Keeps whatever view models the base class already lists and appends this screen's one.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(verifyModel)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must come after super.onAttach and before the lazy view model is first used,
        // because the factory field is only set here.
        T1PSDK.t1PComponent.verifyExistingSubComponentFactory().create(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_verify_existing, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarViews(view, savedInstanceState)

        // Only one input group is visible at a time: email when authenType is EMAIL, mobile when
        // it is MOBILE.
        verifyModel.verifyViewState.observe(viewLifecycleOwner) { verifyViewState ->
            requireView().findViewById<Group>(Id.groupEmail).isVisible = verifyViewState.authenType == AuthenType.EMAIL
            requireView().findViewById<Group>(Id.groupMobileNo).isVisible = verifyViewState.authenType == AuthenType.MOBILE

            requireView().findViewById<TextInputEditText>(Id.editTextEmail).setTextIfChange(verifyViewState.email)
            requireView().findViewById<TextInputEditText>(Id.editTextMobileNo).setTextIfChange(verifyViewState.mobile)

            requireView().findViewById<TabLayout>(Id.tabLayout).setTabIfChange(verifyViewState.authenTab)
        }

        verifyModel.verifyErrorViewState.observe(viewLifecycleOwner) { verifyErrorViewState ->
            requireView().findViewById<MaterialTextView>(Id.textViewError).isVisible = verifyErrorViewState.errorText.isNotEmpty()
            requireView().findViewById<MaterialTextView>(Id.textViewError).setTextIfChange(verifyErrorViewState.errorText)

            // A single space flags the input layout in its error style while the full message
            // shows in textViewError. An empty string clears that flag. Any authenType other than
            // MOBILE flags the email layout.
            val layoutError = if (verifyErrorViewState.errorText.isNotEmpty()) " " else ""
            when (verifyErrorViewState.authenType) {
                AuthenType.MOBILE -> {
                    requireView().findViewById<TextInputLayout>(Id.textInputLayoutMobileNo).error = layoutError
                }
                else -> {
                    requireView().findViewById<TextInputLayout>(Id.textInputLayoutEmail).error = layoutError
                }
            }
        }

        verifyModel.registerCompleteLiveEvent.observe(viewLifecycleOwner) {
            // The request id and contact are read from the view model's live data when the event
            // fires, and missing values become empty strings. The contact is the email only when
            // authenModeLiveData is EMAIL, and the mobile number otherwise.
            val requestId = verifyModel.requestIdLiveData.value.orEmpty()

            val contact = if (verifyModel.authenModeLiveData.value == AuthenType.EMAIL) {
                verifyModel.emailLiveData.value.orEmpty()
            } else {
                verifyModel.mobileLiveData.value.orEmpty()
            }

            // A null payload, or an AuthenticationType other than PIN, OTP or PASSWORD, leaves the
            // user on this screen.
            it?.also { authenType ->
                when (authenType) {
                    AuthenticationType.PIN -> {
                        findNavController().navigate(
                            VerifyExistingFragmentDirections.actionVerifyExistingFragmentToVerifyExistingPinFragment(
                                requestId = requestId,
                                account = contact
                            )
                        )
                    }
                    AuthenticationType.OTP -> {
                        findNavController().navigate(
                            VerifyExistingFragmentDirections.actionVerifyExistingFragmentToVerifyExistingOtpFragment(
                                requestId = requestId,
                                account = contact
                            )
                        )
                    }
                    AuthenticationType.PASSWORD -> {
                        findNavController().navigate(
                            VerifyExistingFragmentDirections.actionVerifyExistingFragmentToVerifyExistingPasswordFragment(
                                requestId = requestId,
                                account = contact
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        // This runs on every view creation, after the observers above are registered.
        verifyModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbarViews(view: View, savedInstanceState: Bundle?) {
        // Both toolbar navigation and system back finish the hosting activity rather than popping
        // the navigation stack.
        mToolbar?.also {
            subscriptions += it.navigationClicks().subscribeBy(
                onNext = {
                    nonNullActivity.finish()
                }
            )
        }

        // The callback is tied to viewLifecycleOwner, so it is removed together with the view.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }

        requireView().findViewById<TabLayout>(Id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored. Otherwise the label is made bold here and set back to
                // regular in onTabUnselected.
                tab ?: return

                // Child 1 of the tab view is its label
                (tab.view.getChildAt(1) as TextView).setTypeface(R.font.t1_bold, Typeface.BOLD)

                hideSoftKeyboard()
                // Position 0 maps to MOBILE and any other position to EMAIL. The tab index and an
                // empty error are also pushed, so switching tabs drops a stale message.
                verifyModel.updateAuthenType(
                    if (tab.position == 0) AuthenType.MOBILE else AuthenType.EMAIL
                )
                verifyModel.updateAuthenTab(tab.position)
                verifyModel.updateErrorText("")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return

                (tab.view.getChildAt(1) as TextView).setTypeface(R.font.t1_regular, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Selecting null clears the tab TabLayout selected by default, which fires onTabUnselected
        // for it and leaves no tab selected.
        requireView().findViewById<TabLayout>(Id.tabLayout).selectTab(null)

        // On each click, doOnNext first clears the error and hides the keyboard, then selectAuthen
        // runs in onNext.
        subscriptions += view.findViewById<MaterialButton>(Id.buttonVerify).clicks()
            .doOnNext {
                verifyModel.updateErrorText("")
                hideSoftKeyboard()
            }
            .subscribeBy(
                onNext = {
                    verifyModel.selectAuthen()
                }
            )
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments ?: return
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }
}
