/*
 * Drives a member-verification form shown as a RecyclerView whose adapter comes from
 * VerifyController, fed by three view-state LiveData in VerifyMemberViewModel for the input,
 * consent and footer sections. User actions come from the controller as Rx streams, are handled on
 * the UI scheduler, clear or set per-field error text, and store the new value in the view model;
 * a continue click calls fulfilled(). The view model's event LiveData then route the flow: finish
 * the activity, call initiate() once consent is loaded, navigate to a completion or
 * existing-account screen, or show a dialog. The terms checkbox is kept in step with a consent
 * dialog through the "is user agree" key of this back stack entry's SavedStateHandle.
 */
package tech.valteno.t1p_sdk.verify_member

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_verify_member.*
import kotlinx.android.synthetic.main.popup_verify_member_exist.view.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.birthDatePicker
import tech.valteno.t1p_sdk.base.extension.isNameSameLanguage
import tech.valteno.t1p_sdk.base.extension.isPassport
import tech.valteno.t1p_sdk.verify_member.controller.VerifyController
import tech.valteno.t1p_sdk.verify_member.model.constant.VerifyMemberProcessType
import tech.valteno.t1p_sdk.verify_member.model.constant.VerifyRelayType

/**
 * Dependencies are field-injected in onAttach, and the view model is built through the base
 * class's mViewModelFactory, so neither may be used before attach.
 */
class VerifyMemberFragment : BaseFragment() {

    companion object {
        private val tag = VerifyMemberFragment::class.java.simpleName
    }

    @Inject
    lateinit var mVerifyController: VerifyController

    /**
     * Assigned in setupToolbarViews on every view creation; reading it before onViewCreated throws
     * because it is lateinit.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Two separate picker instances are kept so that each has its own positive-button listener and
     * writes to its own birth-date field.
     */
    private lateinit var thaiBirthPicker: MaterialDatePicker<Long>
    private lateinit var foreignerBirthPicker: MaterialDatePicker<Long>
    /**
     * Kept as a field so onDestroyView can remove the "is user agree" entry from the same handle
     * it observed.
     */
    private var agreeStateHandle: SavedStateHandle? = null

    /**
     * The view model is scoped to the fragment rather than its view, so entered values survive
     * view recreation while the observers below are registered again.
     */
    private val viewModel by viewModels<VerifyMemberViewModel> { mViewModelFactory }

    /**
     * The builder is created when the fragment is constructed, but its title is set in
     * setupToolbarViews, because getString needs the fragment attached to a context.
     */
    private val birthPickerBuilder = MaterialDatePicker.Builder.datePicker().birthDatePicker()

    /**
     * Appends this screen's view model to whatever list the base class returns.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList() + listOf(viewModel)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so mVerifyController and the view model factory are
        // already set when base-class attach logic runs.
        T1PSDK.t1PComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        // restoreState is only called when there is saved state; on a first creation the bundle is
        // null and it is skipped.
        savedInstanceState?.let(this::restoreState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verify_member, container, false)
    }

    override fun onDestroyView() {
        // Removing the key drops both the stored value and its LiveData, so a later view does not
        // receive an old consent result and re-apply it to the checkboxes.
        agreeStateHandle?.remove<Boolean>("is user agree")
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and layout manager are attached here, before the observers below first call
        // setData.
        setupToolbarViews(view, savedInstanceState)

        // Each of the three observers passes the section that changed plus the current value of
        // the other two, so the controller always receives a full snapshot. For example, a consent
        // update sends (current input, new consent, current footer). Sections that have not
        // emitted yet are passed as null.
        viewModel.verifyInputViewState.observe(viewLifecycleOwner) {
            mVerifyController.setData(
                it,
                viewModel.verifyConsentViewState.value,
                viewModel.verifyFooterViewState.value
            )
        }

        viewModel.verifyConsentViewState.observe(viewLifecycleOwner) {
            mVerifyController.setData(
                viewModel.verifyInputViewState.value,
                it,
                viewModel.verifyFooterViewState.value
            )
        }

        viewModel.verifyFooterViewState.observe(viewLifecycleOwner) {
            mVerifyController.setData(
                viewModel.verifyInputViewState.value,
                viewModel.verifyConsentViewState.value,
                it
            )
        }

        // Only a false result is acted on, by closing the whole activity; a true result changes
        // nothing here.
        viewModel.initiateCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (!it) {
                nonNullActivity.finish()
            }
        }

        // Together with the observer above, this forms a chain: consent loaded (true) leads to
        // initiate(), and an initiate result of false finishes the activity.
        viewModel.getConsentCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.initiate()
            }
        }

        // Routes on the outcome of fulfilled(). The existing-account cases pass the response's
        // requestID, or "" when there is no response, along with viewModel.accountForExisting. Any
        // other value shows the view model's error text, if it has one, as a dialog.
        viewModel.fulfilledCompleteLiveEvent.observe(viewLifecycleOwner) {
            when (it) {
                VerifyMemberProcessType.COMPLETE -> {
                    // Navigation happens only when the response carries a profile; with no
                    // profile, COMPLETE leaves the user on this screen. Points are passed as text
                    // because the destination argument is a string.
                    viewModel.fulfilledLiveData.value?.data?.profile?.let { profile ->
                        findNavController().navigate(
                            VerifyMemberFragmentDirections.actionVerifyMemberFragmentToVerifyMemberConvertMemberCompleteFragment(
                                profile.memberFirstNameThai,
                                profile.memberLastNameThai,
                                profile.cardNo,
                                profile.points.toString()
                            )
                        )
                    }
                }
                VerifyMemberProcessType.EXITING -> {
                    showExistAccountDialog()
                }
                VerifyMemberProcessType.PIN -> {
                    findNavController().navigate(
                        VerifyMemberFragmentDirections.actionVerifyMemberFragmentToVerifyExistingPinFragment(
                            viewModel.fulfilledLiveData.value?.requestID ?: "",
                            viewModel.accountForExisting
                        )
                    )
                }
                VerifyMemberProcessType.PASSWORD -> {
                    findNavController().navigate(
                        VerifyMemberFragmentDirections.actionVerifyMemberFragmentToVerifyExistingPasswordFragment(
                            viewModel.fulfilledLiveData.value?.requestID ?: "",
                            viewModel.accountForExisting
                        )
                    )
                }
                VerifyMemberProcessType.OTP -> {
                    findNavController().navigate(
                        VerifyMemberFragmentDirections.actionVerifyMemberFragmentToVerifyExistingOtpFragment(
                            viewModel.fulfilledLiveData.value?.requestID ?: "",
                            viewModel.accountForExisting
                        )
                    )
                }
                else -> viewModel.errorTextLiveData.value?.let(this::showErrorDialog)
            }
        }

        // Called only after every observer above is registered, so the events that follow from it
        // already have observers in place.
        viewModel.loadInit()
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // mToolbar may be null. When it exists, its navigation icon closes the activity instead of
        // popping the back stack.
        mToolbar?.let {
            subscriptions += it.navigationClicks().subscribeBy {
                nonNullActivity.finish()
            }
        }

        // Back presses also finish the activity. The callback is tied to viewLifecycleOwner, so it
        // is removed when the view is destroyed and added again on recreation.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }

        layoutManager = LinearLayoutManager(
            recyclerView.context
        )
        recyclerView.adapter = mVerifyController.adapter
        recyclerView.layoutManager = layoutManager

        birthPickerBuilder.setTitleText(getString(R.string.select_date))
        // Each build() call returns a new picker from the same configured builder, including the
        // title set just above.
        thaiBirthPicker = birthPickerBuilder.build()
        foreignerBirthPicker = birthPickerBuilder.build()

        // doOnNext runs before the subscriber, so tabPositionLiveData still holds the tab being
        // left. For example, switching from 0 to 1 clears all Thai error texts, then stores 1.
        // Selecting the same tab again clears nothing but still sets tabFirstSelect to false.
        subscriptions += mVerifyController.bindVerifyInputTabRelay()
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                if (viewModel.tabPositionLiveData.value != it) {
                    when (viewModel.tabPositionLiveData.value) {
                        0 -> {
                            viewModel.updateThaiCitizenIdErrorText("")
                            viewModel.updateThaiFirstNameErrorText("")
                            viewModel.updateThaiLastNameErrorText("")
                            viewModel.updateThaiDateBirthErrorText("")
                            viewModel.updateThaiMobileCodeErrorText("")
                            viewModel.updateThaiMobileNumberErrorText("")
                            viewModel.updateThaiEmailErrorText("")
                        }
                        1 -> {
                            viewModel.updateForeignerCountryCodeErrorText("")
                            viewModel.updateForeignerPassportErrorText("")
                            viewModel.updateForeignerFirstNameErrorText("")
                            viewModel.updateForeignerLastNameErrorText("")
                            viewModel.updateForeignerNationalityErrorText("")
                            viewModel.updateForeignerDateBirthErrorText("")
                            viewModel.updateForeignerMobileCodeErrorText("")
                            viewModel.updateForeignerMobileNumberErrorText("")
                            viewModel.updateForeignerEmailErrorText("")
                        }
                    }
                }
            }
            .subscribeBy {
                viewModel.updateTabPosition(it)
                viewModel.updateTabFirstSelect(false)
            }

        // Each case compares the incoming value with the stored one before storing it. Error text
        // is cleared, and sometimes revalidated, only when the value actually changed. The
        // comparison must come before the update call, because afterwards the two values are
        // always equal.
        subscriptions += mVerifyController.bindVerifyInputFieldRelay()
            .observeOn(schedulersFacade.ui)
            .subscribeBy {
                when (it.type) {
                    VerifyRelayType.CITIZEN_ID_TEXT_CHANGE -> {
                        if (viewModel.thaiCitizenIdLiveData.value != it.value) {
                            viewModel.updateThaiCitizenIdErrorText("")
                            // A blank value gives no error. "12345" (length 5) sets the
                            // invalid-citizen text. Any value of 13 or more characters passes this
                            // length check.
                            if (!it.value.isBlank() && it.value.length < 13) {
                                viewModel.updateThaiCitizenIdErrorText(getString(R.string.error_verify_invalid_citizen))
                            }
                        }
                        viewModel.updateThaiCitizenId(it.value)
                    }
                    VerifyRelayType.THAI_FIRST_NAME_TEXT_CHANGE -> {
                        if (viewModel.thaiFirstNameLiveData.value != it.value) {
                            viewModel.updateThaiFirstNameErrorText("")
                            // The first name is checked against the stored last name, or "" if
                            // there is none yet. The last-name case below mirrors this against the
                            // stored first name.
                            if (!it.value.isNameSameLanguage((viewModel.thaiLastNameLiveData.value ?: ""))) {
                                viewModel.updateThaiFirstNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                        }
                        viewModel.updateThaiFirstName(it.value)
                    }
                    VerifyRelayType.THAI_LAST_NAME_TEXT_CHANGE -> {
                        if (viewModel.thaiLastNameLiveData.value != it.value) {
                            viewModel.updateThaiLastNameErrorText("")
                            if (!it.value.isNameSameLanguage((viewModel.thaiFirstNameLiveData.value ?: ""))) {
                                viewModel.updateThaiLastNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                        }
                        viewModel.updateThaiLastName(it.value)
                    }
                    VerifyRelayType.THAI_BIRTH_CLICK -> {
                        // The picker's own toString() is used as the fragment tag.
                        thaiBirthPicker.show(nonNullFragmentManager, thaiBirthPicker.toString())
                    }
                    VerifyRelayType.THAI_MOBILE_CODE_ITEM_CHANGE -> {
                        if (viewModel.thaiMobileCodeLiveData.value != it.value) {
                            viewModel.updateThaiMobileCodeErrorText("")
                        }
                        viewModel.updateThaiMobileCode(it.value)
                    }
                    VerifyRelayType.THAI_MOBILE_TEXT_CHANGE -> {
                        if (viewModel.thaiMobileNoLiveData.value != it.value) {
                            viewModel.updateThaiMobileNumberErrorText("")
                        }
                        viewModel.updateThaiMobileNo(it.value)
                    }
                    VerifyRelayType.THAI_EMAIL_TEXT_CHANGE -> {
                        if (viewModel.thaiEmailLiveData.value != it.value) {
                            viewModel.updateThaiEmailErrorText("")
                        }
                        viewModel.updateThaiEmail(it.value)
                    }
                    VerifyRelayType.COUNTRY_CODE_ITEM_CHANGE -> {
                        if (viewModel.foreignerCountryCodeLiveData.value != it.value) {
                            viewModel.updateForeignerCountryCodeErrorText("")
                        }
                        viewModel.updateCountryCode(it.value)
                    }
                    VerifyRelayType.PASSPORT_TEXT_CHANGE -> {
                        if (viewModel.foreignerPassportLiveData.value != it.value) {
                            viewModel.updateForeignerPassportErrorText("")
                            // Unlike the Thai name checks, the passport check depends only on the
                            // passport value itself.
                            if (!it.value.isPassport()) {
                                viewModel.updateForeignerPassportErrorText(getString(R.string.error_verify_invalid_passport))
                            }
                        }
                        viewModel.updatePassport(it.value)
                    }
                    VerifyRelayType.NATIONALITY_ITEM_CHANGE -> {
                        if (viewModel.foreignerNationalityLiveData.value != it.value) {
                            viewModel.updateForeignerNationalityErrorText("")
                        }
                        viewModel.updateForeignerNationality(it.value)
                    }
                    VerifyRelayType.FOREIGNER_FIRST_NAME_TEXT_CHANGE -> {
                        if (viewModel.foreignerFirstNameLiveData.value != it.value) {
                            viewModel.updateForeignerFirstNameErrorText("")
                            if (!it.value.isNameSameLanguage((viewModel.foreignerLastNameLiveData.value ?: ""))) {
                                viewModel.updateForeignerFirstNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                        }
                        viewModel.updateForeignerFirstName(it.value)
                    }
                    VerifyRelayType.FOREIGNER_LAST_NAME_TEXT_CHANGE -> {
                        if (viewModel.foreignerLastNameLiveData.value != it.value) {
                            viewModel.updateForeignerLastNameErrorText("")
                            if (!it.value.isNameSameLanguage((viewModel.foreignerFirstNameLiveData.value ?: ""))) {
                                viewModel.updateForeignerLastNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                        }
                        viewModel.updateForeignerLastName(it.value)
                    }
                    VerifyRelayType.FOREIGNER_BIRTH_CLICK -> {
                        foreignerBirthPicker.show(
                            nonNullFragmentManager,
                            foreignerBirthPicker.toString()
                        )
                    }
                    VerifyRelayType.FOREIGNER_MOBILE_CODE_ITEM_CHANGE -> {
                        if (viewModel.foreignerMobileCodeLiveData.value != it.value) {
                            viewModel.updateForeignerMobileCodeErrorText("")
                        }
                        viewModel.updateForeignerMobileCode(it.value)
                    }
                    VerifyRelayType.FOREIGNER_MOBILE_TEXT_CHANGE -> {
                        if (viewModel.foreignerMobileNoLiveData.value != it.value) {
                            viewModel.updateForeignerMobileNumberErrorText("")
                        }
                        viewModel.updateForeignerMobileNo(it.value)
                    }
                    VerifyRelayType.FOREIGNER_EMAIL_TEXT_CHANGE -> {
                        if (viewModel.foreignerEmailLiveData.value != it.value) {
                            viewModel.updateForeignerEmailErrorText("")
                        }
                        viewModel.updateForeignerEmail(it.value)
                    }
                }
            }

        // MaterialDatePicker delivers the selection as a Long of milliseconds, which is compared
        // with the stored birth date before storing it.
        thaiBirthPicker.addOnPositiveButtonClickListener {
            if (viewModel.thaiDateBirthLiveData.value != it) {
                viewModel.updateThaiDateBirthErrorText("")
            }
            viewModel.updateThaiDateBirth(it)
        }
        foreignerBirthPicker.addOnPositiveButtonClickListener {
            if (viewModel.foreignerDateBirthLiveData.value != it) {
                viewModel.updateForeignerDateBirthErrorText("")
            }
            viewModel.updateForeignerDateBirth(it)
        }

        // The offer checkbox value is stored directly, with no validation or error text.
        subscriptions += mVerifyController.bindCheckTermsRelay()
            .observeOn(schedulersFacade.ui)
            .subscribeBy {
                viewModel.updateIsCheckOffer(it)
            }

        // map reads the checked state before doOnNext clears it. If it was true, it is set to
        // false, the temp flag is toggled and nothing opens. If it was false, the temp flag is
        // toggled and the consent dialog opens with the terms and privacy texts, or "" when
        // consent content is missing.
        subscriptions += mVerifyController.bindClickTermsRelay()
            .observeOn(schedulersFacade.ui)
            .map {
                viewModel.isCheckTermConditionsLiveData.value ?: false
            }
            .doOnNext {
                viewModel.updateIsCheckTermConditions(false)
                viewModel.updateIsCheckTermConditionsTemp(viewModel.isCheckTermConditionsTempLiveData.value?.not() ?: false)
            }
            .subscribeBy {
                if (!it) {
                    findNavController().navigate(
                        VerifyMemberFragmentDirections.actionVerifyMemberFragmentToConsentPDPADialogFragment(
                            viewModel.consentContentLiveData.value?.content?.termAndCondition
                                ?: "", viewModel.consentContentLiveData.value?.content?.privacyPolicy
                                ?: ""
                        )
                    )
                }
            }

        // This is the current (this fragment's) back stack entry. Any Boolean stored under "is
        // user agree" sets both the checked flag and the temp flag.
        agreeStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        agreeStateHandle?.getLiveData<Boolean>("is user agree")
            ?.observe(viewLifecycleOwner) { isAgree ->
                viewModel.updateIsCheckTermConditions(isAgree)
                viewModel.updateIsCheckTermConditionsTemp(isAgree)
            }

        // The keyboard is hidden in doOnNext so it closes before fulfilled() starts the request.
        subscriptions += mVerifyController.bindClickContinueRelay()
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                hideSoftKeyboard()
            }
            .subscribeBy {
                viewModel.fulfilled()
            }
    }

    /**
     * Shown for the EXITING outcome. The first button dismisses the dialog and calls initiate()
     * again. The second dismisses it and opens the existing-account flow.
     */
    private fun showExistAccountDialog() {
        val dialogView = LayoutInflater.from(nonNullActivity).inflate(R.layout.popup_verify_member_exist, null)
        val dialog = AlertDialog.Builder(nonNullActivity)
            .setView(dialogView)
            .show()
        // These subscriptions belong to this dialog and are disposed when it is dismissed. The
        // dialog is dismissed before initiate runs again.
        val dialogSubscriptions = CompositeDisposable()
        // Dismissal by any route, including tapping outside, disposes both button subscriptions,
        // so no click handler outlives the dialog.
        dialog.setOnDismissListener { dialogSubscriptions.dispose() }
        dialogSubscriptions += dialogView.buttonFirst.clicks()
            .doOnNext(DismissFirstButtonConsumer(dialog))
            .subscribeBy {
                viewModel.initiate()
            }
        // Passes the requestID and the masked mobile and email from the last response, each
        // replaced by "" when absent.
        dialogSubscriptions += dialogView.buttonSecond.clicks()
            .doOnNext(DismissSecondButtonConsumer(dialog))
            .subscribeBy {
                findNavController().navigate(
                    VerifyMemberFragmentDirections.actionVerifyMemberFragmentToVerifyExistingFragment(
                        viewModel.fulfilledLiveData.value?.requestID ?: "",
                        viewModel.fulfilledLiveData.value?.data?.maskMobile?.value ?: "",
                        viewModel.fulfilledLiveData.value?.data?.maskEmail?.value ?: ""
                    )
                )
            }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    /**
     * Passed to doOnNext so the dialog is dismissed before the subscriber acts on the click;
     * DismissSecondButtonConsumer below does the same for the second button.
     */
    private class DismissFirstButtonConsumer(private val dialog: AlertDialog) : Consumer<Unit> {
        override fun accept(t: Unit) {
            dialog.dismiss()
        }
    }

    private class DismissSecondButtonConsumer(private val dialog: AlertDialog) : Consumer<Unit> {
        override fun accept(t: Unit) {
            dialog.dismiss()
        }
    }

}
