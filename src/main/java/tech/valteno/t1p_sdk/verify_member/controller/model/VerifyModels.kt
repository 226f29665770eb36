/*
 * Defines the Epoxy row models for the verify-member list and binds each row's views to a
 * view-state snapshot. Every bind reads the state it was given and writes text, enabled flags,
 * checked flags and error text into the views. It also installs listeners that push user actions
 * into relays supplied by the controller. Field rows wrap each change in a VerifyInputFieldRelay
 * tagged with a VerifyRelayType, so one relay carries every field, while consent and footer rows
 * push booleans. The models never modify their state, so a user's change reshapes the row only
 * when a new state arrives and the controller rebuilds.
 */
package tech.valteno.t1p_sdk.verify_member.controller.model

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
import tech.valteno.t1p_sdk.verify_member.model.VerifyConsentViewState
import tech.valteno.t1p_sdk.verify_member.model.VerifyFooterViewState
import tech.valteno.t1p_sdk.verify_member.model.VerifyInputViewState
import tech.valteno.t1p_sdk.verify_member.model.constant.VerifyRelayType
import tech.valteno.t1p_sdk.verify_member.relay.VerifyInputFieldRelay

/** The verify-member rows, top to bottom: header, tabs, the open tab's fields, benefits, consent, continue. */

@EpoxyModelClass
abstract class VerifyHeaderModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>()

/**
 * Has no attributes and no bind override, so the row only displays its layout; the controller adds
 * it under the fixed id benefit.
 */
@EpoxyModelClass
abstract class VerifyBenefitModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>()

@EpoxyModelClass
abstract class VerifyTabModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    /**
     * These are filled by the generated setters, and the controller supplies all three. Reading
     * one before it is set throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var verifyInputViewState: VerifyInputViewState
    @EpoxyAttribute lateinit var verifyInputTabRelay: Relay<Int>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        // Labels are listed in tab order, Thai at index 0 and foreigner at index 1, which must
        // match the controller's tabPosition == 0 check. Whatever Int bindTabs passes to the
        // callback goes into the relay unchanged.
        holder.itemView.findViewById<TabLayout>(R.id.tabLayout).bindTabs(
            listOf(R.string.t1p_tab_thai, R.string.t1p_tab_foreigner),
            verifyInputViewState.tabPosition
        ) { verifyInputTabRelay.accept(it) }
    }
}

/**
 * Both field rows use these helpers with the same ids, such as editTextFirstName and
 * textInputLayoutEmail, so both row layouts must contain those ids.
 */
private fun EpoxyBaseViewHolder.field(id: Int) = itemView.findViewById<EditText>(id)
private fun EpoxyBaseViewHolder.layout(id: Int) = itemView.findViewById<TextInputLayout>(id)
private fun EpoxyBaseViewHolder.choice(id: Int) = itemView.findViewById<AutoCompleteTextView>(id)
/**
 * A null timestamp gives an empty string, so an unset birth date shows a blank field. Otherwise
 * the epoch millis become a Date formatted in the device's short date format for the row's
 * context.
 */
private fun formatBirth(holder: EpoxyBaseViewHolder, millis: Long?) =
    millis?.let { DateFormat.getDateFormat(holder.itemView.context).format(Date(it)) }.orEmpty()

@EpoxyModelClass
abstract class VerifyThaiInputModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var verifyInputViewState: VerifyInputViewState
    @EpoxyAttribute lateinit var verifyInputFieldRelay: Relay<VerifyInputFieldRelay>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        val state = verifyInputViewState
        // emit builds one callback per event type. For example, typing into the citizen ID field
        // sends VerifyInputFieldRelay(CITIZEN_ID_TEXT_CHANGE, text) through the single shared
        // relay, so the type is what tells fields apart on that relay.
        fun emit(type: VerifyRelayType) = { value: String -> verifyInputFieldRelay.accept(VerifyInputFieldRelay(type, value)) }
        holder.field(R.id.editTextCitizenId).bindText(state.thaiCitizenId, emit(VerifyRelayType.CITIZEN_ID_TEXT_CHANGE))
        holder.field(R.id.editTextFirstName).apply { isEnabled = state.isEnableFirstName }
            .bindText(state.thaiFirstName, emit(VerifyRelayType.THAI_FIRST_NAME_TEXT_CHANGE))
        holder.field(R.id.editTextLastName).apply { isEnabled = state.isEnableLastName }
            .bindText(state.thaiLastName, emit(VerifyRelayType.THAI_LAST_NAME_TEXT_CHANGE))
        // The birth date is written with setText rather than bindText, so the field emits no text
        // events. A tap emits THAI_BIRTH_CLICK carrying an empty string.
        holder.field(R.id.editTextDateBirth).apply {
            setText(formatBirth(holder, state.thaiDateBirth))
            isEnabled = state.isEnableDateBirth
            bindClick { emit(VerifyRelayType.THAI_BIRTH_CLICK)("") }
        }
        holder.choice(R.id.editTextMobileCode).bindChoices(
            state.thaiMobileCountryCodeList, state.thaiMobileCode, { it.name }, { it.value },
            emit(VerifyRelayType.THAI_MOBILE_CODE_ITEM_CHANGE)
        )
        holder.field(R.id.editTextMobileNo).apply { isEnabled = state.isEnableMobileNumber }
            .bindText(state.thaiMobileNumber, emit(VerifyRelayType.THAI_MOBILE_TEXT_CHANGE))
        holder.field(R.id.editTextEmail).apply { isEnabled = state.isEnableEmail }
            .bindText(state.thaiEmail, emit(VerifyRelayType.THAI_EMAIL_TEXT_CHANGE))
        // Errors are applied after all inputs are bound, and each TextInputLayout shows the
        // matching error text from the same state.
        holder.layout(R.id.textInputLayoutCitizenId).bindError(state.thaiCitizenIdErrorText)
        holder.layout(R.id.textInputLayoutFirstName).bindError(state.thaiFirstNameErrorText)
        holder.layout(R.id.textInputLayoutLastName).bindError(state.thaiLastNameErrorText)
        holder.layout(R.id.textInputLayoutDateBirth).bindError(state.thaiDateBirthErrorText)
        holder.layout(R.id.textInputLayoutMobileCode).bindError(state.thaiMobileCodeErrorText)
        holder.layout(R.id.textInputLayoutMobileNo).bindError(state.thaiMobileNumberErrorText)
        holder.layout(R.id.textInputLayoutEmail).bindError(state.thaiEmailErrorText)
    }
}

@EpoxyModelClass
abstract class VerifyForeignerInputModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var verifyInputViewState: VerifyInputViewState
    @EpoxyAttribute lateinit var verifyInputFieldRelay: Relay<VerifyInputFieldRelay>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        val state = verifyInputViewState
        fun emit(type: VerifyRelayType) = { value: String -> verifyInputFieldRelay.accept(VerifyInputFieldRelay(type, value)) }
        // This row has nine fields against the Thai row's seven. Country code, passport and
        // nationality come first, and of those three only nationality has an enable flag.
        holder.choice(R.id.editTextCountryCode).bindChoices(
            state.foreignerCountryCodeList, state.foreignerCountryCode, { it.name }, { it.value },
            emit(VerifyRelayType.COUNTRY_CODE_ITEM_CHANGE)
        )
        holder.field(R.id.editTextPassport).bindText(state.foreignerPassportNumber, emit(VerifyRelayType.PASSPORT_TEXT_CHANGE))
        holder.choice(R.id.editTextNationality).apply { isEnabled = state.isEnableNationality }.bindChoices(
            state.foreignerNationalityList, state.foreignerNationality, { it.name }, { it.value },
            emit(VerifyRelayType.NATIONALITY_ITEM_CHANGE)
        )
        holder.field(R.id.editTextFirstName).apply { isEnabled = state.isEnableFirstName }
            .bindText(state.foreignerFirstName, emit(VerifyRelayType.FOREIGNER_FIRST_NAME_TEXT_CHANGE))
        holder.field(R.id.editTextLastName).apply { isEnabled = state.isEnableLastName }
            .bindText(state.foreignerLastName, emit(VerifyRelayType.FOREIGNER_LAST_NAME_TEXT_CHANGE))
        // This follows the Thai row: the date is display-only, and a tap emits
        // FOREIGNER_BIRTH_CLICK with an empty value.
        holder.field(R.id.editTextDateBirth).apply {
            setText(formatBirth(holder, state.foreignerDateBirth))
            isEnabled = state.isEnableDateBirth
            bindClick { emit(VerifyRelayType.FOREIGNER_BIRTH_CLICK)("") }
        }
        holder.choice(R.id.editTextMobileCode).bindChoices(
            state.foreignerMobileCountryCodeList, state.foreignerMobileCode, { it.name }, { it.value },
            emit(VerifyRelayType.FOREIGNER_MOBILE_CODE_ITEM_CHANGE)
        )
        holder.field(R.id.editTextMobileNo).apply { isEnabled = state.isEnableMobileNumber }
            .bindText(state.foreignerMobileNumber, emit(VerifyRelayType.FOREIGNER_MOBILE_TEXT_CHANGE))
        holder.field(R.id.editTextEmail).apply { isEnabled = state.isEnableEmail }
            .bindText(state.foreignerEmail, emit(VerifyRelayType.FOREIGNER_EMAIL_TEXT_CHANGE))
        holder.layout(R.id.textInputLayoutCountryCode).bindError(state.foreignerCountryCodeErrorText)
        holder.layout(R.id.textInputLayoutPassport).bindError(state.foreignerPassportNumberErrorText)
        holder.layout(R.id.textInputLayoutNationality).bindError(state.foreignerNationalityErrorText)
        holder.layout(R.id.textInputLayoutFirstName).bindError(state.foreignerFirstNameErrorText)
        holder.layout(R.id.textInputLayoutLastName).bindError(state.foreignerLastNameErrorText)
        holder.layout(R.id.textInputLayoutDateBirth).bindError(state.foreignerDateBirthErrorText)
        holder.layout(R.id.textInputLayoutMobileCode).bindError(state.foreignerMobileCodeErrorText)
        holder.layout(R.id.textInputLayoutMobileNo).bindError(state.foreignerMobileNumberErrorText)
        holder.layout(R.id.textInputLayoutEmail).bindError(state.foreignerEmailErrorText)
    }
}

@EpoxyModelClass
abstract class VerifyConsentModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var verifyConsentViewState: VerifyConsentViewState
    @EpoxyAttribute lateinit var checkTermsRelay: Relay<Boolean>
    @EpoxyAttribute lateinit var clickTermsRelay: Relay<Boolean>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        val state = verifyConsentViewState
        holder.itemView.findViewById<CheckBox>(R.id.checkboxOffer).apply {
            // The listener is removed first because setting isChecked fires
            // OnCheckedChangeListener. Without this, restoring the state on a rebind would send
            // the stored value into checkTermsRelay as if the user had tapped.
            setOnCheckedChangeListener(null)
            // An empty offer keeps whatever text the box already shows, from the layout or from an
            // earlier bind of a recycled view.
            if (state.offer.isNotEmpty()) text = state.offer
            isChecked = state.isCheckOffer
            setOnCheckedChangeListener { _, checked -> checkTermsRelay.accept(checked) }
        }
        // A CheckBox toggles itself before its click listener runs. The listener restores the
        // checked value captured at bind time, so the box changes only when a new state arrives.
        // Every tap emits true, whatever the box showed.
        holder.itemView.findViewById<CheckBox>(R.id.checkboxTerms).apply {
            isChecked = state.isCheckTermConditions
            // The screen decides: a tap opens the terms, which check the box once accepted.
            setOnClickListener { isChecked = state.isCheckTermConditions; clickTermsRelay.accept(true) }
        }
    }
}

@EpoxyModelClass
abstract class VerifyFooterModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {
    @EpoxyAttribute lateinit var footerViewState: VerifyFooterViewState
    @EpoxyAttribute lateinit var clickContinueRelay: Relay<Boolean>
    @EpoxyAttribute lateinit var subscriptions: CompositeDisposable

    override fun bind(holder: EpoxyBaseViewHolder) {
        holder.itemView.findViewById<MaterialButton>(R.id.buttonContinue).apply {
            // A disabled button receives no clicks, so clickContinueRelay fires only while
            // isButtonContinueEnable is true, and each click emits true.
            isEnabled = footerViewState.isButtonContinueEnable
            setOnClickListener { clickContinueRelay.accept(true) }
        }
    }
}
