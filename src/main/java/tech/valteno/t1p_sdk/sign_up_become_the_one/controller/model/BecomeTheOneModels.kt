/*
 * Binds each sign-up row's views to its slice of a view state and routes the user's edits, picks
 * and taps back as relay events. Field input from the Thai, foreigner and quick rows goes to one
 * shared relay as BecomeTheOneInputRelay values, each tagged with a BecomeTheOneInputRelayType by
 * the emitter helper. Tabs, the offer checkbox, the terms checkbox and continue each use their own
 * relay. Every bind reads the whole state again, so the views, enable flags and TextInputLayout
 * error texts show only what the state holds.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model

import android.text.format.DateFormat
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder
import tech.valteno.t1p_sdk.base.epoxy.bindChoices
import tech.valteno.t1p_sdk.base.epoxy.bindClick
import tech.valteno.t1p_sdk.base.epoxy.bindError
import tech.valteno.t1p_sdk.base.epoxy.bindTabs
import tech.valteno.t1p_sdk.base.epoxy.bindText
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneConsentViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneFooterViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.BecomeTheOneInputRelayType
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.BecomeTheOneInputRelayType.*
import tech.valteno.t1p_sdk.sign_up_become_the_one.relay.BecomeTheOneInputRelay

/** The sign-up rows: tabs, the chosen mode's fields, consent, continue. */

private fun EpoxyBaseViewHolder.field(id: Int) = itemView.findViewById<EditText>(id)
/**
 * These lookups search the row's item view on each bind. Ids such as editTextFirstName recur
 * across the Thai, foreigner and quick layouts, and each is found within its own row.
 */
private fun EpoxyBaseViewHolder.layout(id: Int) = itemView.findViewById<TextInputLayout>(id)
private fun EpoxyBaseViewHolder.choice(id: Int) = itemView.findViewById<AutoCompleteTextView>(id)
private fun EpoxyBaseViewHolder.button(id: Int) = itemView.findViewById<MaterialButton>(id)
/**
 * Formats epoch milliseconds with the device's short date format from
 * android.text.format.DateFormat, so the text follows the user's locale and settings. A null birth
 * date yields an empty string, which clears the field.
 */
private fun EpoxyBaseViewHolder.birth(millis: Long?) =
    millis?.let { DateFormat.getDateFormat(itemView.context).format(Date(it)) }.orEmpty()

/**
 * Curries a field type into a (String) -> Unit callback. Calling the result with "abc" accepts
 * BecomeTheOneInputRelay(type, "abc") on this relay. A fresh lambda is made on each call, so every
 * bind hands new callbacks to the binding helpers.
 */
private fun Relay<BecomeTheOneInputRelay>.emitter(type: BecomeTheOneInputRelayType) =
    { value: String -> accept(BecomeTheOneInputRelay(type, value)) }

/**
 * The tab list is fixed at two entries, Thai first. The selected tab is taken from tabPosition on
 * each bind, and the Int the tab callback reports goes unchanged to tabChangeRelay, which the
 * controller exposes as bindInputTabRelay.
 */
@EpoxyModelClass
abstract class BecomeTheOneTabInputModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var becomeTheOneInputViewState: BecomeTheOneInputViewState
    @EpoxyAttribute lateinit var tabChangeRelay: Relay<Int>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        holder.itemView.findViewById<TabLayout>(R.id.tabLayout).bindTabs(
            listOf(R.string.t1p_tab_thai, R.string.t1p_tab_foreigner),
            becomeTheOneInputViewState.tabPosition
        ) { tabChangeRelay.accept(it) }
    }
}

@EpoxyModelClass
abstract class BecomeTheOneThaiInputModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var inputViewState: BecomeTheOneInputViewState
    @EpoxyAttribute lateinit var inputFieldRelay: Relay<BecomeTheOneInputRelay>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        val s = inputViewState
        val r = inputFieldRelay
        holder.field(R.id.editTextCitizenId).bindText(s.thaiCitizenId, r.emitter(CITIZEN_ID_TEXT_CHANGE))
        holder.field(R.id.editTextFirstName).bindText(s.thaiFirstName, r.emitter(THAI_FIRST_NAME_TEXT_CHANGE))
        holder.field(R.id.editTextLastName).bindText(s.thaiLastName, r.emitter(THAI_LAST_NAME_TEXT_CHANGE))
        // The birth date is not typed. The field only shows the formatted date, and a tap sends
        // THAI_BIRTH_CLICK with an empty value, so a new date has to come back through the view
        // state.
        holder.field(R.id.editTextDateBirth).apply {
            setText(holder.birth(s.thaiDateBirth))
            bindClick { r.emitter(THAI_BIRTH_CLICK)("") }
        }
        // The state's enable flags are applied to mobile code, mobile number and email before
        // their values are bound.
        holder.choice(R.id.editTextMobileCode).apply { isEnabled = s.isThaiMobileCodeEnable }
            .bindChoices(s.thaiMobileCountryCodeList, s.thaiMobileCode, { it.name }, { it.value }, r.emitter(THAI_MOBILE_CODE_ITEM_CHANGE))
        holder.field(R.id.editTextMobileNo).apply { isEnabled = s.isThaiMobileEnable }
            .bindText(s.thaiMobileNumber, r.emitter(THAI_MOBILE_NO_TEXT_CHANGE))
        holder.field(R.id.editTextEmail).apply { isEnabled = s.isThaiEmailEnable }
            .bindText(s.thaiEmail, r.emitter(THAI_EMAIL_TEXT_CHANGE))
        holder.field(R.id.editTextPin).bindText(s.thaiPin, r.emitter(THAI_PIN_TEXT_CHANGE))
        // The button's tap travels on the field relay as QUICK_SIGN_UP_CLICK rather than through a
        // relay of its own.
        holder.button(R.id.buttonQuickSignUp).bindClick { r.emitter(QUICK_SIGN_UP_CLICK)("") }
        // Each layout's error is read from the state on every bind, so error text changes only
        // through a new state.
        holder.layout(R.id.textInputLayoutCitizenId).bindError(s.thaiCitizenIdErrorText)
        holder.layout(R.id.textInputLayoutFirstName).bindError(s.thaiFirstNameErrorText)
        holder.layout(R.id.textInputLayoutLastName).bindError(s.thaiLastNameErrorText)
        holder.layout(R.id.textInputLayoutDateBirth).bindError(s.thaiDateBirthErrorText)
        holder.layout(R.id.textInputLayoutMobileCode).bindError(s.thaiMobileCodeErrorText)
        holder.layout(R.id.textInputLayoutMobileNo).bindError(s.thaiMobileNumberErrorText)
        holder.layout(R.id.textInputLayoutEmail).bindError(s.thaiEmailErrorText)
        holder.layout(R.id.textInputLayoutPin).bindError(s.thaiPinErrorText)
    }
}

@EpoxyModelClass
abstract class BecomeTheOneForeignerInputModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var inputViewState: BecomeTheOneInputViewState
    @EpoxyAttribute lateinit var inputFieldRelay: Relay<BecomeTheOneInputRelay>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    /**
     * Adds country code, passport and nationality inputs to the Thai row's set. It reuses the same
     * view ids for the shared fields but reads the foreigner* properties and sends FOREIGNER_*
     * types, so Thai and foreigner values stay apart in the state.
     */
    override fun bind(holder: EpoxyBaseViewHolder) {
        val s = inputViewState
        val r = inputFieldRelay
        holder.choice(R.id.editTextCountryCode)
            .bindChoices(s.foreignerCountryCodeList, s.foreignerCountryCode, { it.name }, { it.value }, r.emitter(COUNTRY_CODE_ITEM_CHANGE))
        holder.field(R.id.editTextPassport).bindText(s.foreignerPassportNumber, r.emitter(PASSPORT_TEXT_CHANGE))
        holder.choice(R.id.editTextNationality)
            .bindChoices(s.foreignerNationalityList, s.foreignerNationality, { it.name }, { it.value }, r.emitter(NATIONALITY_ITEM_CHANGE))
        holder.field(R.id.editTextFirstName).bindText(s.foreignerFirstName, r.emitter(FOREIGNER_FIRST_NAME_TEXT_CHANGE))
        holder.field(R.id.editTextLastName).bindText(s.foreignerLastName, r.emitter(FOREIGNER_LAST_NAME_TEXT_CHANGE))
        // As in the Thai row, a tap sends FOREIGNER_BIRTH_CLICK with an empty value, and the shown
        // date comes only from foreignerDateBirth.
        holder.field(R.id.editTextDateBirth).apply {
            setText(holder.birth(s.foreignerDateBirth))
            bindClick { r.emitter(FOREIGNER_BIRTH_CLICK)("") }
        }
        holder.choice(R.id.editTextMobileCode).apply { isEnabled = s.isForeignerMobileCodeEnable }
            .bindChoices(s.foreignerMobileCountryCodeList, s.foreignerMobileCode, { it.name }, { it.value }, r.emitter(FOREIGNER_MOBILE_CODE_ITEM_CHANGE))
        holder.field(R.id.editTextMobileNo).apply { isEnabled = s.isForeignerMobileEnable }
            .bindText(s.foreignerMobileNumber, r.emitter(FOREIGNER_MOBILE_NO_TEXT_CHANGE))
        holder.field(R.id.editTextEmail).apply { isEnabled = s.isForeignerEmailEnable }
            .bindText(s.foreignerEmail, r.emitter(FOREIGNER_EMAIL_TEXT_CHANGE))
        holder.field(R.id.editTextPin).bindText(s.foreignerPin, r.emitter(FOREIGNER_PIN_TEXT_CHANGE))
        // Sends QUICK_SIGN_UP_CLICK, the same type as the Thai row's button.
        holder.button(R.id.buttonQuickSignUp).bindClick { r.emitter(QUICK_SIGN_UP_CLICK)("") }
        holder.layout(R.id.textInputLayoutCountryCode).bindError(s.foreignerCountryCodeErrorText)
        holder.layout(R.id.textInputLayoutPassport).bindError(s.foreignerPassportNumberErrorText)
        holder.layout(R.id.textInputLayoutNationality).bindError(s.foreignerNationalityErrorText)
        holder.layout(R.id.textInputLayoutFirstName).bindError(s.foreignerFirstNameErrorText)
        holder.layout(R.id.textInputLayoutLastName).bindError(s.foreignerLastNameErrorText)
        holder.layout(R.id.textInputLayoutDateBirth).bindError(s.foreignerDateBirthErrorText)
        holder.layout(R.id.textInputLayoutMobileCode).bindError(s.foreignerMobileCodeErrorText)
        holder.layout(R.id.textInputLayoutMobileNo).bindError(s.foreignerMobileNumberErrorText)
        holder.layout(R.id.textInputLayoutEmail).bindError(s.foreignerEmailErrorText)
        holder.layout(R.id.textInputLayoutPin).bindError(s.foreignerPinErrorText)
    }
}

@EpoxyModelClass
abstract class QuickSignUpInputModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var inputViewState: BecomeTheOneInputViewState
    @EpoxyAttribute lateinit var inputFieldRelay: Relay<BecomeTheOneInputRelay>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    /**
     * Quick mode has no citizen id, passport or birth date. Its mobile code picker lists
     * thaiMobileCountryCodeList with quickMobileCode selected, and its main button sends
     * BECOME_THE_ONE_CLICK.
     */
    override fun bind(holder: EpoxyBaseViewHolder) {
        val s = inputViewState
        val r = inputFieldRelay
        holder.field(R.id.editTextFirstName).bindText(s.quickFirstName, r.emitter(QUICK_FIRST_NAME_TEXT_CHANGE))
        holder.field(R.id.editTextLastName).bindText(s.quickLastName, r.emitter(QUICK_LAST_NAME_TEXT_CHANGE))
        holder.choice(R.id.editTextMobileCode).apply { isEnabled = s.isQuickMobileCodeEnable }
            .bindChoices(s.thaiMobileCountryCodeList, s.quickMobileCode, { it.name }, { it.value }, r.emitter(QUICK_MOBILE_CODE_ITEM_CHANGE))
        holder.field(R.id.editTextMobileNo).apply { isEnabled = s.isQuickMobileEnable }
            .bindText(s.quickMobileNumber, r.emitter(QUICK_MOBILE_NO_TEXT_CHANGE))
        holder.field(R.id.editTextEmail).apply { isEnabled = s.isQuickEmailEnable }
            .bindText(s.quickEmail, r.emitter(QUICK_EMAIL_TEXT_CHANGE))
        holder.field(R.id.editTextPin).bindText(s.quickPin, r.emitter(QUICK_PIN_TEXT_CHANGE))
        holder.button(R.id.buttonBecomeTheOne).bindClick { r.emitter(BECOME_THE_ONE_CLICK)("") }
        holder.layout(R.id.textInputLayoutFirstName).bindError(s.quickFirstNameErrorText)
        holder.layout(R.id.textInputLayoutLastName).bindError(s.quickLastNameErrorText)
        holder.layout(R.id.textInputLayoutMobileCode).bindError(s.quickMobileCodeErrorText)
        holder.layout(R.id.textInputLayoutMobileNo).bindError(s.quickMobileNumberErrorText)
        holder.layout(R.id.textInputLayoutEmail).bindError(s.quickEmailErrorText)
        holder.layout(R.id.textInputLayoutPin).bindError(s.quickPinErrorText)
    }
}

@EpoxyModelClass
abstract class BecomeTheOneConsentModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var consentViewState: BecomeTheOneConsentViewState
    @EpoxyAttribute lateinit var checkOfferRelay: Relay<Boolean>
    @EpoxyAttribute lateinit var clickTermsRelay: Relay<Boolean>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        val s = consentViewState
        holder.itemView.findViewById<CheckBox>(R.id.checkboxOffer).apply {
            // Removing the listener before isChecked is set stops the state-driven check from
            // firing onCheckedChanged and echoing the value into checkOfferRelay. The listener is
            // attached again afterwards.
            setOnCheckedChangeListener(null)
            // An empty offer text leaves the checkbox text from the layout or from the previous
            // bind.
            if (s.offer.isNotEmpty()) text = s.offer
            isChecked = s.isCheckOffer
            setOnCheckedChangeListener { _, checked -> checkOfferRelay.accept(checked) }
        }
        holder.itemView.findViewById<CheckBox>(R.id.checkboxTerms).apply {
            // A CompoundButton toggles itself before its click listener runs, so the listener
            // writes the state's value back. The box changes only when a new state arrives, and
            // each tap sends true.
            isChecked = s.isCheckTermConditions
            // The screen decides: a tap opens the terms, which check the box once accepted.
            setOnClickListener { isChecked = s.isCheckTermConditions; clickTermsRelay.accept(true) }
        }
    }
}

@EpoxyModelClass
abstract class BecomeTheOneFooterModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var footerViewState: BecomeTheOneFooterViewState
    @EpoxyAttribute lateinit var clickContinueRelay: Relay<Boolean>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    /**
     * Continue is enabled only through isButtonContinueEnable, and every tap on the enabled button
     * sends true on clickContinueRelay.
     */
    override fun bind(holder: EpoxyBaseViewHolder) {
        holder.button(R.id.buttonContinue).apply {
            isEnabled = footerViewState.isButtonContinueEnable
            setOnClickListener { clickContinueRelay.accept(true) }
        }
    }
}
