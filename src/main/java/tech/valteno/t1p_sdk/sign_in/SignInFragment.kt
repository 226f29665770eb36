/*
 * Two tabs switch between mobile entry with a country picker and email entry. Each input stream
 * feeds SignInViewModel, and its view state decides which fields and which error box show. A
 * sign-in click calls login, and the completion event carries the method that picks the next
 * screen, with account values read back as navigation arguments. loadInit runs only on a fresh
 * start.
 */
package tech.valteno.t1p_sdk.sign_in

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
import tech.valteno.t1p_sdk.sign_in.model.constant.AuthenticationMethodType
import tech.valteno.t1p_sdk.sign_in.model.constant.SignInMode

/**
 * The SDK's first screen: the member gives a mobile number or an email, and goes on to the PIN,
 * password or one-time code that the account signs in with.
 */
class SignInFragment : BaseFragment() {

    private val viewModel by viewModels<SignInViewModel> { mViewModelFactory }

    override fun getViewModelList() = super.getViewModelList().toMutableList().also {
        it.add(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sign_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val mobileGroup = view.findViewById<View>(R.id.textInputLayoutMobileNo)
        val countryGroup = view.findViewById<View>(R.id.textInputLayoutCountryCode)
        val emailGroup = view.findViewById<View>(R.id.textInputLayoutEmail)
        val country = view.findViewById<MaterialAutoCompleteTextView>(R.id.editTextCountryCode)
        val signIn = view.findViewById<MaterialButton>(R.id.buttonSignIn)
        val errorBox = view.findViewById<TextView>(R.id.textViewErrorBox)

        // Tab positions carry meaning: 0 is mobile and 1 is email, which onTabSelected depends on.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.t1p_tab_mobile))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.t1p_tab_email))
        // The listener is added after both tabs, so the automatic selection of the first tab added
        // is not reported to the view model.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateSignInTab(tab.position)
                // Any position other than 0 counts as email. Tab and mode are stored separately,
                // and the error text is cleared on every switch.
                viewModel.updateSignInMode(if (tab.position == 0) SignInMode.MOBILE else SignInMode.EMAIL)
                viewModel.updateErrorText("")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The adapter gets the country list that the view model returns when the view is created.
        country.setAdapter(MobileCountryFilterAdapter(requireContext(), R.layout.list_item_mobile, viewModel.getListMobileCountry()))

        // The clicked row's adapter item is cast to MobileCountryData, and only its value is
        // passed on.
        subscriptions += country.itemClickEvents()
            .map { (it.view.adapter.getItem(it.position) as MobileCountryData).value }
            .subscribeBy(onNext = viewModel::updateCountry)
        // Mobile and email edits both clear the error before pushing the new text. The value
        // emitted on subscribe is skipped, and a null editable becomes empty.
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
        // The keyboard is hidden in the same click, before login runs.
        subscriptions += signIn.clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = { viewModel.login() })
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonRecovery).clicks()
            .subscribeBy(onNext = { findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToRecoveryFragment()) })
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonSignUp).clicks()
            .subscribeBy(onNext = { findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToSignUpFragment()) })

        // Every state update reapplies the tab, field visibility, country text and error box. The
        // tab goes through setTabIfChange rather than being selected directly.
        viewModel.signInViewState.observe(viewLifecycleOwner) { state ->
            tabLayout.setTabIfChange(state.signInTab)
            // Email mode shows only the email field. Any other mode shows the mobile and country
            // fields.
            val email = state.signInMode == SignInMode.EMAIL
            emailGroup.isVisible = email
            mobileGroup.isVisible = !email
            countryGroup.isVisible = !email
            // The text is reset only when it differs. Passing false keeps the adapter's filter
            // from running, so a state update does not open the dropdown.
            if (country.text.toString() != state.country) country.setText(state.country, false)
            // The box shows for either a general error or the too-many-requests flag, using
            // errorBoxText in both cases.
            errorBox.isVisible = state.isErrorBoxShow || state.isShowErrorManyRequest
            errorBox.text = state.errorBoxText
        }
        viewModel.signInErrorViewState.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.textViewError).text = it.errorText
        }
        viewModel.isSignInEnableLiveData.observe(viewLifecycleOwner) { signIn.isEnabled = it }
        // Fires once per finished login. Account, country, mode and account type are read from the
        // view model at that moment.
        viewModel.registerCompleteLiveEvent.observe(viewLifecycleOwner) { method ->
            val account = viewModel.getAccountNameForSafeArgs()
            val accountCountry = viewModel.getAccountCountryForSafeArgs()
            val type = viewModel.getSignInModeForSafeArgs()
            val accountType = viewModel.getAccountTypeForSafeArgs()
            val directions = when (method) {
                // The PIN and password routes also pass whether a code may be used instead. The
                // OTP route leaves that flag out.
                AuthenticationMethodType.PIN -> SignInFragmentDirections.actionSignInFragmentToEnterPinFragment(
                    account, accountCountry, type, accountType, viewModel.getIsCanOtpSafeArgs()
                )
                AuthenticationMethodType.PASSWORD -> SignInFragmentDirections.actionSignInFragmentToEnterPasswordFragment(
                    account, accountCountry, type, accountType, viewModel.getIsCanOtpSafeArgs()
                )
                AuthenticationMethodType.OTP -> SignInFragmentDirections.actionSignInFragmentToEnterOtpFragment(
                    account, accountCountry, type, accountType
                )
                // ERROR and a null method leave directions null, so let skips navigate and the
                // screen stays.
                AuthenticationMethodType.ERROR, null -> null
            }
            directions?.let(findNavController()::navigate)
        }

        // Skipped after recreation, when savedInstanceState is non-null and the observers redraw
        // from the view model's kept state.
        if (savedInstanceState == null) viewModel.loadInit()
    }
}
