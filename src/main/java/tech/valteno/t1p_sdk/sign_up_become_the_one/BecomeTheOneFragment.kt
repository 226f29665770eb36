/*
 * Runs a sign-up screen that connects an Epoxy controller's user-input relays to a view model and
 * pushes the view model's state back into the controller for rendering. The input, consent and
 * footer view states are each observed, and every change re-sends all three to the controller, so
 * the list is rebuilt from one consistent snapshot. User events arrive on relays and are observed
 * on the UI scheduler; each field event is validated here, then stored through the view model's
 * matching update call. Switching tabs or between full and quick forms moves or clears field
 * values and sets the sign-up mode. Terms agreement comes back through the back-stack entry's
 * saved state handle; registration leads to auto-login or an error dialog, and a finished sign-in
 * closes the host activity with the sign-up token as its result.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.birthDatePicker
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.extension.isPassport
import tech.valteno.t1p_sdk.base.model.constant.T1PSignIn
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.BecomeTheOneController
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.BecomeTheOneInputRelayType.*
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.SignUpMode

/**
 * Dependency injection must run in onAttach before anything touches viewModel, because the view
 * model factory is an injected field.
 */
class BecomeTheOneFragment : BaseFragment() {

    /**
     * Factory read by the viewModels delegate the first time viewModel is accessed; if that access
     * happens before onAttach injects this field, it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Asked for a layout manager each time the view is set up, so a recreated view gets whatever
     * instance the provider hands out rather than holding one from the old view.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * Assigned in setupToolbarViews during onViewCreated; reading it before then throws.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Renders the form from the three view states given to setData, and exposes the relays this
     * fragment subscribes to for tab, field, terms and continue events.
     */
    @Inject
    lateinit var mBecomeTheOneController: BecomeTheOneController


    /**
     * Created lazily on first access using the injected factory, so it is scoped to this fragment.
     */
    private val viewModel by viewModels<BecomeTheOneViewModel> {
        mSavedStateViewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds this screen's subcomponent with the fragment as its seed and fills the @Inject
        // fields; this must finish before onCreate and onViewCreated use the factory, provider and
        // controller.
        T1PSDK.t1PComponent.becomeTheOneSubComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreSavedState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_become_the_one, container, false)
    }

    override fun onDestroyView() {
        /* clear the agreement result before the view is destroyed */
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(IS_USER_AGREE)
        // Removing the key matters because getLiveData replays the current value to a new
        // observer; left in place, a recreated view would re-apply an old agreement result as soon
        // as setupToolbarViews observes it again.
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun getViewModelList(): MutableList<ViewModel> {
        // toMutableList copies the base list before adding, so this screen's view model is
        // appended to a new list and the base list is left unchanged.
        return super.getViewModelList().toMutableList()
            .apply {
                // add this screen's view model
                add(viewModel)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        // Each new input state is sent along with the latest consent and footer states, which may
        // still be null if they have not emitted yet; the controller must accept nulls for any of
        // the three.
        viewModel.inputViewState.observe(viewLifecycleOwner) {
            mBecomeTheOneController.setData(it, viewModel.consentViewState.value, viewModel.footerViewState.value)
            // After rendering, an empty contact field is seeded from the account type: for
            // example, account type "mobile" with a null or blank Thai mobile number calls
            // initMobile, and account type "email" with a blank Thai email calls initEmail. Only
            // the Thai fields are checked, and any other account type does nothing.
            if (viewModel.accountTypeLiveData.value == MOBILE_ACCOUNT_TYPE &&
                (viewModel.thaiMobileNoLiveData.value == null || viewModel.thaiMobileNoLiveData.value!!.isBlank())) {
                viewModel.initMobile()
            } else if (viewModel.accountTypeLiveData.value == EMAIL_ACCOUNT_TYPE &&
                (viewModel.thaiEmailLiveData.value == null || viewModel.thaiEmailLiveData.value!!.isBlank())) {
                viewModel.initEmail()
            }
        }

        // Same snapshot rule as the input observer, with the consent state taken from the event.
        viewModel.consentViewState.observe(viewLifecycleOwner) {
            mBecomeTheOneController.setData(viewModel.inputViewState.value, it, viewModel.footerViewState.value)
        }

        // Same snapshot rule again, with the footer state taken from the event.
        viewModel.footerViewState.observe(viewLifecycleOwner) {
            mBecomeTheOneController.setData(viewModel.inputViewState.value, viewModel.consentViewState.value, it)
        }

        /** Consent Live Event */
        viewModel.getConsentCompleteLiveEvent.observe(viewLifecycleOwner) {

        }

        /** Register Live Event */
        viewModel.registerCompleteLiveEvent.observe(viewLifecycleOwner) {
            // true means registration succeeded and login starts at once; false shows the view
            // model's current error text, and nothing at all is shown if that text is null.
            if (it) {
                viewModel.autoLogin()
            } else {
                viewModel.errorTextLiveData.value?.let { errorText ->
                    showErrorDialog(errorText)
                }
            }
        }

        /* Sign In Live Event */
        viewModel.signInPinCompleteLiveEvent.observe(viewLifecycleOwner) {
            // The token is read at the moment the event fires and may be null, in which case the
            // extra is stored as null.
            val signUpToken = viewModel.signUpTokenLiveData.value
            Intent().apply {
                // The extra is keyed by the enum constant's name, so the receiving side must read
                // it with the same T1PSignIn.SIGN_UP_RESPONSE name.
                putExtra(T1PSignIn.SIGN_UP_RESPONSE.name, signUpToken)
            }.also {
                // The result must be set before finish so the calling activity receives RESULT_OK
                // with the token.
                nonNullActivity.setResult(Activity.RESULT_OK, it)
                nonNullActivity.finish()
            }
        }

        // Called only after every observer and relay subscription above is in place, so the
        // initial load's state changes reach the controller.
        viewModel.loadInit()
    }

    @SuppressLint("CheckResult")
    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        layoutManager = mLayoutManagerProvider.get()
        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).apply {
            setAdapter(mBecomeTheOneController.adapter)
            setLayoutManager(layoutManager)
        }

        // A single builder with the birth-date settings from the birthDatePicker extension is
        // built twice, giving the Thai and foreigner forms separate picker instances with
        // identical configuration.
        val builderDatePicker = MaterialDatePicker.Builder.datePicker().birthDatePicker()
        builderDatePicker.setTitleText(getString(R.string.select_date))

        val thaiDatePicker = builderDatePicker.build()

        val foreignerDatePicker = builderDatePicker.build()

        // doOnNext runs before subscribeBy's onNext, so tabPositionLiveData still holds the
        // previous tab while this block runs. Example: on tab 0 the relay emits 1; 0 differs from
        // 1, so the 0 branch sets FOREIGNER mode and clears the Thai citizen id and Thai error
        // texts, and only afterwards is the position stored as 1. Re-emitting the current tab
        // clears nothing but still stores the position and sets first-select to false.
        subscriptions += mBecomeTheOneController.bindInputTabRelay()
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                if (viewModel.tabPositionLiveData.value != it)
                    // The switch is on the old tab, not the new one; with tabs 0 and 1 this picks
                    // the mode of the tab being entered. A null or any other old value changes
                    // neither mode nor fields.
                    when (viewModel.tabPositionLiveData.value) {
                        0 -> {
                            viewModel.updateSignUpMode(SignUpMode.FOREIGNER)

                            viewModel.updateThaiCitizenId("")
                            viewModel.updateThaiCitizenIdErrorText("")
                            viewModel.updateThaiDateBirthErrorText("")
                            viewModel.updateThaiEmailErrorText("")
                        }
                        1 -> {
                            viewModel.updateSignUpMode(SignUpMode.THAI)

                            viewModel.updatePassport("")
                            viewModel.updateForeignerCountryCodeErrorText("")
                            viewModel.updateForeignerPassportErrorText("")
                            viewModel.updateForeignerDateBirthErrorText("")
                            viewModel.updateForeignerEmailErrorText("")
                        }
                    }

            }
            .subscribeBy(
                onNext = {
                    viewModel.updateTabPosition(it)
                    viewModel.updateTabFirstSelect(false)
                }
            )
        // Every field event carries a type and a string value. Each branch follows the same order:
        // if the value differs from what is stored, clear that field's error first and only then
        // re-validate, so a stale error disappears once input becomes valid; the value is stored
        // whether or not it changed.
        subscriptions += mBecomeTheOneController.bindInputFieldRelay()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    when (it.type) {
                        CITIZEN_ID_TEXT_CHANGE -> {
                            if (viewModel.thaiCitizenIdLiveData.value != it.value) {
                                viewModel.updateThaiCitizenIdErrorText("")
                                // Only length is checked here: "12345" (5 characters) gets the
                                // invalid-citizen error, an empty or blank value gets none, and 13
                                // or more characters pass.
                                if (it.value.isNotBlank() && it.value.length < 13)
                                    viewModel.updateThaiCitizenIdErrorText(getString(R.string.error_verify_invalid_citizen))
                            }
                            viewModel.updateThaiCitizenId(it.value)
                        }
                        THAI_FIRST_NAME_TEXT_CHANGE -> {
                            if (viewModel.thaiFirstNameLiveData.value != it.value) {
                                viewModel.updateThaiFirstNameErrorText("")
                                // The first name is checked against the current last name, or an
                                // empty string if that is null. The last name's own error text is
                                // not recomputed, so it can stay set after the first name is
                                // corrected.
                                if (!viewModel.isNameSameLanguage(it.value, viewModel.thaiLastNameLiveData.value ?: ""))
                                    viewModel.updateThaiFirstNameErrorText(getString(R.string.error_verify_invalid_first_last_name))

                            }
                            viewModel.updateThaiFirstName(it.value)
                        }
                        THAI_LAST_NAME_TEXT_CHANGE -> {
                            if (viewModel.thaiLastNameLiveData.value != it.value) {
                                viewModel.updateThaiLastNameErrorText("")
                                // Mirror of the first-name rule; only this field's error is
                                // updated.
                                if (!viewModel.isNameSameLanguage(it.value, viewModel.thaiFirstNameLiveData.value ?: ""))
                                    viewModel.updateThaiLastNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                            viewModel.updateThaiLastName(it.value)
                        }
                        THAI_BIRTH_CLICK -> {
                            // The picker's toString value is used as the fragment transaction tag.
                            thaiDatePicker.show(nonNullFragmentManager, thaiDatePicker.toString())
                        }
                        THAI_MOBILE_CODE_ITEM_CHANGE -> {
                            if (viewModel.thaiMobileCodeLiveData.value != it.value) {
                                viewModel.updateThaiMobileCodeErrorText("")
                            }
                            viewModel.updateThaiMobileCode(it.value)
                        }
                        THAI_MOBILE_NO_TEXT_CHANGE -> {
                            if (viewModel.thaiMobileNoLiveData.value != it.value) {
                                viewModel.updateThaiMobileNumberErrorText("")
                            }
                            viewModel.updateThaiMobileNo(it.value)
                        }
                        THAI_EMAIL_TEXT_CHANGE -> {
                            if (viewModel.thaiEmailLiveData.value != it.value) {
                                viewModel.updateThaiEmailErrorText("")
                                // An empty email is allowed with no error; any other text must
                                // pass isEmail.
                                if (it.value.isNotEmpty() && !it.value.isEmail())
                                    viewModel.updateThaiEmailErrorText(getString(R.string.sign_up_error_message_email_is_invalid))
                            }
                            viewModel.updateThaiEmail(it.value)
                        }
                        THAI_PIN_TEXT_CHANGE -> {
                            if (viewModel.thaiPinLiveData.value != it.value) {
                                viewModel.updateThaiPinErrorText("")
                            }
                            viewModel.updateThaiPin(it.value)
                        }
                        COUNTRY_CODE_ITEM_CHANGE -> {
                            if (viewModel.foreignerCountryCodeLiveData.value != it.value) {
                                viewModel.updateForeignerCountryCodeErrorText("")
                            }
                            viewModel.updateCountryCode(it.value)
                        }
                        PASSPORT_TEXT_CHANGE -> {
                            if (viewModel.foreignerPassportLiveData.value != it.value) {
                                viewModel.updateForeignerPassportErrorText("")
                                // Blank input is allowed; non-blank input must pass the isPassport
                                // extension.
                                if (it.value.isNotBlank() && !it.value.isPassport())
                                    viewModel.updateForeignerPassportErrorText(getString(R.string.error_verify_invalid_passport))
                            }
                            viewModel.updatePassport(it.value)
                        }
                        NATIONALITY_ITEM_CHANGE -> {
                            // Nationality is compared against a plain property rather than live
                            // data, and only its error is cleared; there is no validation step.
                            if (viewModel.foreignerNationality != it.value)
                                viewModel.updateForeignerNationalityErrorText("")
                            viewModel.updateForeignerNationality(it.value)
                        }
                        FOREIGNER_FIRST_NAME_TEXT_CHANGE -> {
                            if (viewModel.foreignerFirstNameLiveData.value != it.value) {
                                viewModel.updateForeignerFirstNameErrorText("")
                                if (!viewModel.isNameSameLanguage(it.value, viewModel.foreignerLastNameLiveData.value ?: ""))
                                    viewModel.updateForeignerFirstNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                            viewModel.updateForeignerFirstName(it.value)
                        }
                        FOREIGNER_LAST_NAME_TEXT_CHANGE -> {
                            if (viewModel.foreignerLastNameLiveData.value != it.value) {
                                viewModel.updateForeignerLastNameErrorText("")
                                if (!viewModel.isNameSameLanguage(it.value, viewModel.foreignerFirstNameLiveData.value ?: ""))
                                    viewModel.updateForeignerLastNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                            viewModel.updateForeignerLastName(it.value)
                        }
                        FOREIGNER_BIRTH_CLICK -> {
                            foreignerDatePicker.show(nonNullFragmentManager, thaiDatePicker.toString())
                        }
                        FOREIGNER_MOBILE_CODE_ITEM_CHANGE -> {
                            if (viewModel.foreignerMobileCodeLiveData.value != it.value) {
                                viewModel.updateForeignerMobileCodeErrorText("")
                            }
                            viewModel.updateForeignerMobileCode(it.value)
                        }
                        FOREIGNER_MOBILE_NO_TEXT_CHANGE -> {
                            if (viewModel.foreignerMobileNoLiveData.value != it.value) {
                                viewModel.updateForeignerMobileNumberErrorText("")
                            }
                            viewModel.updateForeignerMobileNo(it.value)
                        }
                        FOREIGNER_EMAIL_TEXT_CHANGE -> {
                            if (viewModel.foreignerEmailLiveData.value != it.value) {
                                viewModel.updateForeignerEmailErrorText("")
                                if (it.value.isNotEmpty() && !it.value.isEmail())
                                    viewModel.updateForeignerEmailErrorText(getString(R.string.sign_up_error_message_email_is_invalid))
                            }
                            viewModel.updateForeignerEmail(it.value)
                        }
                        FOREIGNER_PIN_TEXT_CHANGE -> {
                            if (viewModel.foreignerPinLiveData.value != it.value) {
                                viewModel.updateForeignerPinErrorText("")
                            }
                            viewModel.updateForeignerPin(it.value)
                        }
                        QUICK_FIRST_NAME_TEXT_CHANGE -> {
                            if (viewModel.quickFirstNameLiveData.value != it.value) {
                                viewModel.updateQuickFirstNameErrorText("")
                                if (!viewModel.isNameSameLanguage(it.value, viewModel.quickLastNameLiveData.value ?: ""))
                                    viewModel.updateQuickFirstNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                            viewModel.updateQuickFirstName(it.value)
                        }
                        QUICK_LAST_NAME_TEXT_CHANGE -> {
                            if (viewModel.quickLastNameLiveData.value != it.value) {
                                viewModel.updateQuickLastNameErrorText("")
                                if (!viewModel.isNameSameLanguage(it.value, viewModel.quickFirstNameLiveData.value ?: ""))
                                    viewModel.updateQuickLastNameErrorText(getString(R.string.error_verify_invalid_first_last_name))
                            }
                            viewModel.updateQuickLastName(it.value)
                        }
                        QUICK_MOBILE_CODE_ITEM_CHANGE -> {
                            if (viewModel.quickMobileCodeLiveData.value != it.value) {
                                viewModel.updateQuickMobileCodeErrorText("")
                            }
                            viewModel.updateQuickMobileCode(it.value)
                        }
                        QUICK_MOBILE_NO_TEXT_CHANGE -> {
                            if (viewModel.quickMobileNoLiveData.value != it.value) {
                                viewModel.updateQuickMobileNumberErrorText("")
                            }
                            viewModel.updateQuickMobileNo(it.value)
                        }
                        QUICK_EMAIL_TEXT_CHANGE -> {
                            if (viewModel.quickEmailLiveData.value != it.value) {
                                viewModel.updateQuickEmailErrorText("")
                                if (it.value.isNotEmpty() && !it.value.isEmail())
                                    viewModel.updateQuickEmailErrorText(getString(R.string.sign_up_error_message_email_is_invalid))
                            }
                            viewModel.updateQuickEmail(it.value)
                        }
                        QUICK_PIN_TEXT_CHANGE -> {
                            if (viewModel.quickPinLiveData.value != it.value) {
                                viewModel.updateQuickPinErrorText("")
                            }
                            viewModel.updateQuickPin(it.value)
                        }
                        // Copies every quick-form field into the full form of the current tab and
                        // then sets that tab's mode: tab 1 fills the foreigner fields, while tab 0
                        // or a null position fills the Thai fields. Citizen id, passport,
                        // nationality and birth dates have no quick-form source, so they keep
                        // their existing values.
                        BECOME_THE_ONE_CLICK -> {
                            if (viewModel.tabPositionLiveData.value == 1) {
                                viewModel.updateForeignerFirstName(viewModel.quickFirstNameLiveData.value ?: "")
                                viewModel.updateForeignerLastName(viewModel.quickLastNameLiveData.value ?: "")
                                viewModel.updateForeignerMobileCode(viewModel.quickMobileCodeLiveData.value ?: "")
                                viewModel.updateForeignerMobileNo(viewModel.quickMobileNoLiveData.value ?: "")
                                viewModel.updateForeignerEmail(viewModel.quickEmailLiveData.value ?: "")
                                viewModel.updateForeignerPin(viewModel.quickPinLiveData.value ?: "")
                                viewModel.updateSignUpMode(SignUpMode.FOREIGNER)
                            } else {
                                viewModel.updateThaiFirstName(viewModel.quickFirstNameLiveData.value ?: "")
                                viewModel.updateThaiLastName(viewModel.quickLastNameLiveData.value ?: "")
                                viewModel.updateThaiMobileCode(viewModel.quickMobileCodeLiveData.value ?: "")
                                viewModel.updateThaiMobileNo(viewModel.quickMobileNoLiveData.value ?: "")
                                viewModel.updateThaiEmail(viewModel.quickEmailLiveData.value ?: "")
                                viewModel.updateThaiPin(viewModel.quickPinLiveData.value ?: "")
                                viewModel.updateSignUpMode(SignUpMode.THAI)
                            }
                        }
                        // The reverse move: the current tab's full-form fields are copied into the
                        // quick form. The tab's identity field and identity-related error texts
                        // are cleared so they do not carry over, and the mode becomes QUICK on
                        // either tab.
                        QUICK_SIGN_UP_CLICK -> {
                            if (viewModel.tabPositionLiveData.value == 1) {
                                viewModel.updateQuickFirstName(viewModel.foreignerFirstNameLiveData.value ?: "")
                                viewModel.updateQuickLastName(viewModel.foreignerLastNameLiveData.value ?: "")
                                viewModel.updateQuickMobileCode(viewModel.foreignerMobileCodeLiveData.value ?: "")
                                viewModel.updateQuickMobileNo(viewModel.foreignerMobileNoLiveData.value ?: "")
                                viewModel.updateQuickEmail(viewModel.foreignerEmailLiveData.value ?: "")
                                viewModel.updateQuickPin(viewModel.foreignerPinLiveData.value ?: "")
                                viewModel.updatePassport("")
                                viewModel.updateForeignerCountryCodeErrorText("")
                                viewModel.updateForeignerPassportErrorText("")
                                viewModel.updateForeignerDateBirthErrorText("")
                                viewModel.updateForeignerEmailErrorText("")
                            } else {
                                viewModel.updateQuickFirstName(viewModel.thaiFirstNameLiveData.value ?: "")
                                viewModel.updateQuickLastName(viewModel.thaiLastNameLiveData.value ?: "")
                                viewModel.updateQuickMobileCode(viewModel.thaiMobileCodeLiveData.value ?: "")
                                viewModel.updateQuickMobileNo(viewModel.thaiMobileNoLiveData.value ?: "")
                                viewModel.updateQuickEmail(viewModel.thaiEmailLiveData.value ?: "")
                                viewModel.updateQuickPin(viewModel.thaiPinLiveData.value ?: "")
                                viewModel.updateThaiCitizenId("")
                                viewModel.updateThaiCitizenIdErrorText("")
                                viewModel.updateThaiDateBirthErrorText("")
                                viewModel.updateThaiEmailErrorText("")
                            }
                            viewModel.updateSignUpMode(SignUpMode.QUICK)
                        }
                    }
                }
            )

        // The positive-button value is the selected date; the error is cleared only when the date
        // actually changes, and the new date is stored in every case.
        thaiDatePicker.addOnPositiveButtonClickListener {
            if (viewModel.thaiDateBirthLiveData.value != it) {
                viewModel.updateThaiDateBirthErrorText("")
            }
            viewModel.updateThaiDateBirth(it)
        }

        foreignerDatePicker.addOnPositiveButtonClickListener {
            if (viewModel.foreignerDateBirthLiveData.value != it) {
                viewModel.updateForeignerDateBirthErrorText("")
            }
            viewModel.updateForeignerDateBirth(it)
        }

        // Each checkbox state from the terms relay is passed straight to updateIsCheckOffer.
        subscriptions += mBecomeTheOneController.bindCheckTermsRelay()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    viewModel.updateIsCheckOffer(it)
                }
            )

        // Each click is mapped to whether the terms were already checked, with null counting as
        // false. doOnNext then unchecks them and flips the temporary flag (null or true becomes
        // false, false becomes true). Example: already checked gives true, so the box is cleared
        // and nothing opens; unchecked gives false, so the consent dialog opens with the terms and
        // privacy texts, or empty strings if no consent content is loaded.
        subscriptions += mBecomeTheOneController.bindClickTermsRelay()
            .observeOn(schedulersFacade.ui)
            .map {
                viewModel.isCheckTermConditionsLiveData.value ?: false
            }
            .doOnNext {
                viewModel.updateIsCheckTermConditions(false)
                viewModel.updateIsCheckTermConditionsTemp(viewModel.isCheckTermConditionsTempLiveData.value?.not() ?: false)
            }
            .subscribeBy(
                onNext = {
                    if (!it)
                        findNavController().navigate(
                            BecomeTheOneFragmentDirections.actionBecomeTheOneFragmentToConsentPDPADialogFragment(
                                viewModel.consentContentLiveData.value?.content?.termAndCondition ?: "",
                                viewModel.consentContentLiveData.value?.content?.privacyPolicy ?: ""
                            )
                        )
                }
            )

        // The consent dialog's answer comes back under IS_USER_AGREE in this entry's saved state
        // handle and sets both the real and temporary terms flags. The key is removed in
        // onDestroyView so the value is not replayed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>(IS_USER_AGREE)
                ?.observe(viewLifecycleOwner) { isUserAgree ->
                    viewModel.updateIsCheckTermConditions(isUserAgree)
                    viewModel.updateIsCheckTermConditionsTemp(isUserAgree)
                }
        }

        // Continue only starts registration; the outcome arrives through
        // registerCompleteLiveEvent, observed in onViewCreated.
        subscriptions += mBecomeTheOneController.bindClickContinueRelay()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    viewModel.register()
                }
            )
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreSavedState(savedInstanceState: Bundle?) {

    }

    /**
     * IS_USER_AGREE is the saved-state key this screen observes and later removes; the two
     * account-type strings are compared with accountTypeLiveData to decide whether to seed the
     * mobile number or the email.
     */
    companion object {
        private val simpleClassName = BecomeTheOneFragment::class.java.simpleName
        const val IS_USER_AGREE = "is user agree"
        const val MOBILE_ACCOUNT_TYPE = "mobile"
        const val EMAIL_ACCOUNT_TYPE = "email"
    }

}
