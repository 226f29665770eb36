/*
 * A screen that starts account recovery either by email or by mobile number with an identity
 * value, then moves to the next screen based on the enquiry result. User input reaches the view
 * model through tab listeners, debounced Rx text streams, clicks and country picks. The view
 * model's LiveData then flows back to draw the selected tab, the visible input group, field texts,
 * error labels and the continue button. Pressing continue clears errors and calls enquiry. A
 * result event then picks a navigation target, and three of those targets need a request id.
 */
package tech.valteno.t1p_sdk.recovery

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.itemClickEvents
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.collections.toMutableList
import kotlinx.android.synthetic.main.fragment_recovery.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.adapter.MobileCountryFilterAdapter
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.extension.setTabIfChange
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.extension.setTypeface
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.recovery.model.constant.EnquiryResult
import tech.valteno.t1p_sdk.recovery.model.constant.RecoveryMode

internal class RecoveryFragment : BaseFragment() {

    /**
     * Scoped to this fragment and built by the factory that the base class supplies.
     */
    private val viewModel: RecoveryViewModel by viewModels { mViewModelFactory }

    override fun getViewModelList(): List<ViewModel> {
        // Appends this screen's view model to the list from the base class, so any handling the
        // base class applies to that list covers it too.
        return super.getViewModelList().toMutableList() + viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recovery, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarViews(view, savedInstanceState)

        // Redraws the inputs from one view state. Field texts are pushed through setTextIfChange,
        // since they are also the source of the text streams set up below.
        viewModel.recoveryViewState.observe(viewLifecycleOwner) {
            tabLayout.setTabIfChange(it.recoveryTab)

            groupEmail.visibility = if (it.recoveryMode == RecoveryMode.EMAIL) View.VISIBLE else View.GONE
            groupMobileNo.visibility = if (it.recoveryMode == RecoveryMode.MOBILE) View.VISIBLE else View.GONE

            editTextEmail.setTextIfChange(it.email)
            editTextMobileNo.setTextIfChange(it.mobile)
            // Adds a plus sign only when a country is set: country "60" shows "+60", while a blank
            // country shows an empty field rather than a lone "+".
            editTextCountryCode.setTextIfChange((if (it.country.isBlank()) "" else "+") + it.country)
            editTextIdentity.setTextIfChange(it.identity)

            // Manage email field error
            when {
                // The checks run in order: a valid email clears both errors, a non-empty invalid
                // one sets the email message, and an empty one clears both. In mobile mode no
                // branch matches, so the errors are left as they are.
                it.recoveryMode == RecoveryMode.EMAIL && it.email.isEmail() -> {
                    viewModel.updateErrorEmailText("")
                    viewModel.updateErrorText("")
                }
                it.recoveryMode == RecoveryMode.EMAIL && it.email.isNotEmpty() -> {
                    viewModel.updateErrorEmailText(getString(R.string.error_recovery_invalid_email))
                    viewModel.updateErrorText("")
                }
                it.recoveryMode == RecoveryMode.EMAIL -> {
                    viewModel.updateErrorEmailText("")
                    viewModel.updateErrorText("")
                }
            }
        }

        viewModel.errorViewState.observe(viewLifecycleOwner) {
            textViewError.visibility = if (it.errorText.isNotEmpty()) View.VISIBLE else View.GONE
            textViewError.setTextIfChange(it.errorText)

            // The layout gets a single space instead of the message, which flags the field without
            // printing the text a second time; textViewError shows the message itself.
            val errorWithRemark = if (it.errorText.isNotEmpty()) " " else ""
            when (it.recoveryMode) {
                RecoveryMode.MOBILE -> textInputLayoutMobileNo.error = errorWithRemark
                else -> textInputLayoutEmail.error = errorWithRemark
            }
            textInputLayoutIdentity.error = errorWithRemark

            textViewEmailError.visibility = if (it.errorEmailText.isNotEmpty()) View.VISIBLE else View.GONE
            textViewEmailError.setTextIfChange(it.errorEmailText)
            // Runs after the general error above, so in email mode the email-specific error
            // decides the email layout. For example, errorText "x" with an empty errorEmailText
            // leaves the email layout unflagged.
            textInputLayoutEmail.error = if (it.errorEmailText.isNotEmpty()) " " else ""
        }

        viewModel.isButtonContinueEnableLiveData.observe(viewLifecycleOwner) {
            buttonContinue.isEnabled = it
        }

        // TRIGGER LIST
        viewModel.registerCompleteLiveEvent.observe(viewLifecycleOwner) {
            // Email mode sends the email and any other mode sends the mobile number; a null value
            // becomes an empty string.
            val recoveryData = when (viewModel.recoveryModeLiveData.value) {
                RecoveryMode.EMAIL -> viewModel.emailLiveData.value ?: ""
                else -> viewModel.mobileLiveData.value ?: ""
            }

            when (it) {
                EnquiryResult.OTP -> {
                    // If requestId is null, return@observe leaves the observer, so no navigation
                    // happens for this event.
                    findNavController().navigate(
                        RecoveryFragmentDirections.actionRecoveryToGetOtpFragment(
                            viewModel.requestId ?: return@observe,
                            viewModel.maskEmail,
                            viewModel.countryLiveData.value ?: "",
                            viewModel.mobileLiveData.value ?: "",
                            recoveryData
                        )
                    )
                }

                EnquiryResult.VERIFY_IDENTITY -> {
                    findNavController().navigate(
                        RecoveryFragmentDirections.actionRecoveryToIdentity(
                            viewModel.requestId ?: return@observe,
                            viewModel.countryLiveData.value ?: "",
                            viewModel.mobileLiveData.value ?: "",
                            recoveryData
                        )
                    )
                }

                EnquiryResult.COMBINATION_WRONG -> {
                    findNavController().navigate(
                        RecoveryFragmentDirections.actionRecoveryToCombinationWrong(
                            viewModel.requestId ?: return@observe,
                            viewModel.countryLiveData.value ?: "",
                            viewModel.mobileLiveData.value ?: "",
                            recoveryData
                        )
                    )
                }

                // This target takes no arguments. Results not listed fall to else and are ignored.
                EnquiryResult.FAILED_PAGE -> {
                    findNavController().navigate(
                        RecoveryFragmentDirections.actionRecoveryToEmailNotFoundFragment()
                    )
                }

                else -> Unit
            }
        }

        // Called after every observer is attached, so the first state it produces is drawn.
        viewModel.loadInit()
    }

    private fun extractArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // Toolbar Back Button
        mToolbar?.also {
            // The toolbar back button finishes the whole activity instead of going back one
            // screen. The subscription is kept in subscriptions with the others.
            it.navigationClicks()
                .subscribeBy {
                    nonNullActivity.finish()
                }
                .addTo(subscriptions)
        }

        //Setup CountryCode autocomplete
        val context = requireActivity()
        // The adapter is built from the country list as it stands at setup time.
        val adapter = MobileCountryFilterAdapter(context, R.layout.list_item_mobile, viewModel.listMobileCountry)
        editTextCountryCode.setAdapter(adapter)

        // Setup Tabs
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    (tab.view.getChildAt(1) as TextView).setTypeface(R.font.t1_bold, Typeface.BOLD)
                    hideSoftKeyboard()
                    // Position 0 means mobile and any other position means email. Switching clears
                    // both inputs and both errors, so nothing typed in one mode carries over to
                    // the other.
                    viewModel.updateRecoveryMode(if (tab.position == 0) RecoveryMode.MOBILE else RecoveryMode.EMAIL)
                    viewModel.updateRecoveryTab(tab.position)
                    viewModel.updateMobile("")
                    viewModel.updateEmail("")
                    viewModel.updateErrorText("")
                    viewModel.updateErrorEmailText("")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    (tab.view.getChildAt(1) as TextView).setTypeface(R.font.t1_regular, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Starts with no tab selected; the tab to show comes from recoveryTab in the view state.
        tabLayout.selectTab(null)

        // Debounce sends only the last text after 200 ms without changes, so typing "abc" quickly
        // sends "abc" once. Debounce emits on RxJava's computation scheduler by default, so
        // observeOn moves the work back to the UI scheduler before the view model is updated.
        editTextEmail.afterTextChangeEvents()
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.editable?.toString() ?: "" }
            .observeOn(schedulersFacade.ui)
            .subscribeBy {
                viewModel.updateEmail(it)
            }.addTo(subscriptions)

        // Each settled mobile value first clears the general error, then updates the number.
        editTextMobileNo.afterTextChangeEvents()
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.editable?.toString() ?: "" }
            .observeOn(schedulersFacade.ui)
            .doOnNext {viewModel.updateErrorText("")}
            .subscribeBy {
                viewModel.updateMobile(it)
            }.addTo(subscriptions)

        // Identity edits clear both errors before the value is stored.
        editTextIdentity.afterTextChangeEvents()
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.editable?.toString() ?: "" }
            .observeOn(schedulersFacade.ui)
            .doOnNext {viewModel.updateErrorText(""); viewModel.updateErrorEmailText("")}
            .subscribeBy {
                viewModel.updateIdentity(it)
            }.addTo(subscriptions)

        // Clicks are not debounced. Errors are cleared and the keyboard hidden before enquiry, so
        // a new result starts from a clean error state.
        buttonContinue.clicks()
            .doOnNext { viewModel.updateErrorText(""); viewModel.updateErrorEmailText(""); hideSoftKeyboard() }
            .subscribeBy {
                viewModel.enquiry()
            }.addTo(subscriptions)

        val countryCodeSelectedObservable = editTextCountryCode.itemClickEvents()
            .map {
                // Reads the clicked row from the view's own adapter and casts it to
                // MobileCountryData; only its value is passed on.
                val item = it.view.adapter.getItem(it.position) as MobileCountryData
                item.value
            }.doOnNext {
                hideSoftKeyboard()
            }

        val mergeList = countryCodeSelectedObservable
        // Each chosen country value goes to updateCountry, which feeds the "+" prefix shown above.
        mergeList.subscribeBy(onNext = viewModel::updateCountry).addTo(subscriptions)

        // Tied to the view lifecycle and registered with enabled set to false, so it does not
        // handle back presses unless it is enabled.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            nonNullActivity.finish()
        }
    }

    companion object {
        private val TAG: String = RecoveryFragment::class.java.simpleName
    }
}
