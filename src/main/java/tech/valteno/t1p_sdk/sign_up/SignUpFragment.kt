/*
 * Drives the sign-up screen from its view model. RxBinding streams turn tab, dropdown, text and
 * button events into view model calls, and observers of its LiveData and one-shot events redraw
 * the form and navigate. The authen-info check comes first, and its answer either starts a
 * registration or goes to sign in. A started registration leads to the code check screen.
 */
package tech.valteno.t1p_sdk.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.itemClickEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.adapter.MobileCountryFilterAdapter
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTabIfChange
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.sign_up.model.constant.AuthenticationSignUpMethodType
import tech.valteno.t1p_sdk.sign_up.model.constant.InitiateProcessType
import tech.valteno.t1p_sdk.sign_up.model.constant.SignUpMode

/**
 * Sign up: the member gives a mobile number or an email. A new one starts a registration and a
 * code is sent to it; one that already has an account leads back to sign in.
 */
class SignUpFragment : BaseFragment() {

    /**
     * Created lazily through the inherited mViewModelFactory and scoped to this fragment.
     */
    private val viewModel by viewModels<SignUpViewModel> { mViewModelFactory }

    /**
     * Appends this screen's view model to the list the base class returns.
     */
    override fun getViewModelList() = super.getViewModelList().toMutableList().also {
        it.add(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val country = view.findViewById<MaterialAutoCompleteTextView>(R.id.editTextCountryCode)
        val signUp = view.findViewById<MaterialButton>(R.id.buttonSignUp)

        // Tab order matters: position 0 is mobile and 1 is email, and onTabSelected maps any
        // position other than 0 to email.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.t1p_tab_mobile))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.t1p_tab_email))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateSignUpTab(tab.position)
                viewModel.updateSignUpMode(if (tab.position == 0) SignUpMode.MOBILE else SignUpMode.EMAIL)
                // Switching tabs clears an error left from the other input.
                viewModel.updateErrorText("")
            }

            // Reselecting the current tab does nothing, so the error text stays.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        country.setAdapter(MobileCountryFilterAdapter(requireContext(), R.layout.list_item_mobile, viewModel.getListMobileCountry()))

        // Maps the tapped dropdown row to its MobileCountryData value; the cast assumes the
        // adapter holds only that type.
        subscriptions += country.itemClickEvents()
            .map { (it.view.adapter.getItem(it.position) as MobileCountryData).value }
            .subscribeBy(onNext = viewModel::updateCountry)
        // skipInitialValue drops the text present at subscription, so a recreated view neither
        // clears the error nor stores the old text again; each later edit clears the error and
        // then stores the new value.
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextMobileNo).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .doOnNext { viewModel.updateErrorText("") }
            .subscribeBy(onNext = viewModel::updateMobile)
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextEmail).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .doOnNext { viewModel.updateErrorText("") }
            .subscribeBy(onNext = viewModel::updateEmail)
        // The keyboard is hidden before the check starts; the button's enabled state comes from
        // isSignUpEnableLiveData.
        subscriptions += signUp.clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = { viewModel.authenInfo() })
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonSignIn).clicks()
            .subscribeBy(onNext = { findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInFragment()) })

        viewModel.signUpViewState.observe(viewLifecycleOwner) { state ->
            tabLayout.setTabIfChange(state.signUpTab)
            // Email mode shows only the email input; mobile mode shows the number and the country
            // code inputs.
            val email = state.signUpMode == SignUpMode.EMAIL
            view.findViewById<View>(R.id.textInputLayoutEmail).isVisible = email
            view.findViewById<View>(R.id.textInputLayoutMobileNo).isVisible = !email
            view.findViewById<View>(R.id.textInputLayoutCountryCode).isVisible = !email
            // The country field is rewritten only when its text differs, and false skips
            // filtering, so no dropdown opens.
            if (country.text.toString() != state.country) country.setText(state.country, false)
        }
        viewModel.errorViewState.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.textViewError).text = it.errorText
        }
        viewModel.isSignUpEnableLiveData.observe(viewLifecycleOwner) { signUp.isEnabled = it }
        viewModel.authenInfoLiveEvent.observe(viewLifecycleOwner) {
            when (it) {
                // A new account starts a registration, whose outcome arrives on initiateLiveEvent.
                AuthenticationSignUpMethodType.INITIATE -> viewModel.initiate()
                AuthenticationSignUpMethodType.EXIST ->
                    findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInFragment())
                // An error or null result leaves the screen as it is.
                AuthenticationSignUpMethodType.ERROR, null -> Unit
            }
        }
        viewModel.initiateLiveEvent.observe(viewLifecycleOwner) {
            when (it) {
                // All four arguments are read from the view model at navigation time.
                InitiateProcessType.OTP_VERIFY -> findNavController().navigate(
                    SignUpFragmentDirections.actionSignUpFragmentToSignUpVerifyOtpFragment(
                        viewModel.getRequestId(),
                        viewModel.getAccountNameForSafeArgs(),
                        viewModel.getAccountCountryForSafeArgs(),
                        viewModel.getSignInModeForSafeArgs()
                    )
                )
                // A null or error result goes to the internal server error screen.
                InitiateProcessType.ERROR, null ->
                    findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToInternalServerErrorFragment())
            }
        }

        // Runs only on first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) viewModel.loadInit()
    }
}
