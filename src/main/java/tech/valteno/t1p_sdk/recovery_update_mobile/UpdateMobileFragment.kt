/*
 * Runs the recovery screen where the user enters a new mobile number and picks a country code,
 * then moves on to OTP verification. onAttach injects the saved-state factory, and the lazy
 * viewModel delegate reads that factory, so the view model must not be touched before injection.
 * onViewCreated turns toolbar, text, dropdown and button events into Rx subscriptions that call
 * the view model. LiveData observers render the returned state back into the views. A one-shot
 * completion event navigates to OTP verification, carrying the request id, mobile and account held
 * by the view model.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile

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
import com.jakewharton.rxbinding4.widget.itemClickEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recovery_update_mobile.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.adapter.MobileCountryFilterAdapter
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class UpdateMobileFragment : BaseFragment() {

    companion object {
        private val TAG = UpdateMobileFragment::class.java.simpleName
    }

    //region Properties
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The factory is read on first access, so that first access has to come after the injection in
     * onAttach, or the lateinit factory throws.
     */
    private val viewModel by viewModels<UpdateMobileViewModel> { mSavedStateViewModelFactory }
    //endregion

    //region Activity Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills mSavedStateViewModelFactory through the update-mobile subcomponent created for
        // this fragment.
        T1PSDK.t1PComponent.updateMobileSubComponentFactory()
            .create(this)
            .inject(this)
    }
    //endregion

    //region View Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_recovery_update_mobile,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarViews(view, savedInstanceState)
        // This runs before the observers below are attached, but LiveData hands its latest value
        // to a newly active observer, so state set by loadInit is still rendered.
        viewModel.loadInit()

        //region Binding Model
        viewModel.getUpdateMobileViewState()
            .observe(viewLifecycleOwner, Observer {
                editTextMobile.setTextIfChange(it.mobile)
                // A country of "66" shows as "+66", while a blank country shows an empty field
                // with no lone plus sign.
                editTextCountryCode.setTextIfChange((if (it.country.isBlank()) "" else "+") + it.country)
                if (it.mobile.isEmpty()) viewModel.updateErrorText(getString(R.string.error_recovery_empty_mobile))
            })

        viewModel.getErrorViewState()
            .observe(viewLifecycleOwner, Observer {
                updateMobileTextViewError.visibility = if (it.errorText.isNotEmpty()) View.VISIBLE else View.GONE
                updateMobileTextViewError.setTextIfChange(it.errorText)
                // The error message itself appears in updateMobileTextViewError. A single space
                // only puts the input layout into its error styling, and an empty string clears
                // that styling.
                textInputLayoutMobile.error = if (it.errorText.isNotEmpty()) " " else ""
            })

        viewModel.isButtonContinueEnableLiveData
            .observe(viewLifecycleOwner, Observer {
                buttonContinue.isEnabled = it
            })

        viewModel.getUpdateMobileCompleteLiveEvent()
            .observe(viewLifecycleOwner) {
                // Any view model value that is still null is passed to the destination as an empty
                // string.
                findNavController().navigate(UpdateMobileFragmentDirections.actionUpdateMobileFragmentToVerifyOtpFragment(viewModel.getRequestIdLiveData().value ?: "", viewModel.getMobileLiveData().value ?: "", viewModel.getAccountLiveData().value ?: ""))
            }
        //endregion

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Override BaseFragment
    override fun getViewModelList(): List<ViewModel> {
        // Adds this screen's view model to the base list, so BaseFragment handles it along with
        // its own.
        val list = super.getViewModelList().toMutableList()
        list.add(viewModel)
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // Backbutton
        mToolbar?.let {
            // The toolbar navigation icon leaves this screen for the recovery page instead of
            // popping the back stack.
            subscriptions += it.navigationClicks()
                .map { UpdateMobileFragmentDirections.actionUpdateMobileFragmentToRecoveryFragment() }
                .subscribeBy(onNext = findNavController()::navigate)
        }

        // Setup Country List and editTextCountryCode
        val countryAdapter = MobileCountryFilterAdapter(requireActivity(), R.layout.list_item_mobile, viewModel.getListMobileCountry())
        editTextCountryCode.setAdapter(countryAdapter)

        // Input phone number
        subscriptions += editTextMobile.afterTextChangeEvents()
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.editable?.toString() ?: "" }
            .observeOn(schedulersFacade.ui)
            .doOnNext { viewModel.updateErrorText("") }
            .subscribeBy(onNext = { viewModel.updateMobile(it) })

        // Input editTextCountryCode
        subscriptions += editTextCountryCode.itemClickEvents()
            .map { (it.view.adapter.getItem(it.position) as MobileCountryData).value }
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = viewModel::updateCountry)

        // Tap "Continue"
        subscriptions += buttonContinue.clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = { viewModel.updateMobile() })

        // Tap recovery button
        subscriptions += buttonRecovery.clicks()
            .map { UpdateMobileFragmentDirections.actionUpdateMobileFragmentToRecoveryFragment() }
            .subscribeBy(onNext = findNavController()::navigate)

        // Back to recovery page
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(UpdateMobileFragmentDirections.actionUpdateMobileFragmentToRecoveryFragment())
        }
    }
    //endregion

    //region Restore State
    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }
    //endregion
}
