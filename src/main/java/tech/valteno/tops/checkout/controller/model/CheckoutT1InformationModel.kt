/*
 * Drives one checkout list row where the shopper enters a T1 phone number or card number, switches
 * T1 earning on or off and can open more information, and pushes each of these actions to relays
 * given in by the list owner. Epoxy sets the attributes first, then calls bind, which draws the
 * views from them and opens Rx chains from the switch, the method button and the text field. The
 * field chain joins live validator results with the typed text, debounces them and sends one
 * combined value per pause. The chain is stored both in fieldSubscription and in the edit text's
 * tag, and the next bind disposes it through the tag.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.text.InputFilter
import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxrelay3.Relay

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.base.helper.ExactLengthRule
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType.T1Card
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType.T1Phone
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationFieldRelay
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutT1InformationBinding

import timber.log.Timber

/**
 * Checkout T1 Information model
 */
@EpoxyModelClass(layout = R.layout.list_new_item_checkout_t1_information)
abstract class CheckoutT1InformationModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutT1InformationBinding>() {

    /**
     * Gets a single event carrying true each time the underlined read-more span is tapped.
     */
    @EpoxyAttribute
    lateinit var t1ReadMoreRelay: Relay<CheckoutT1InformationReadMoreRelay>

    /**
     * Shown in bold after the label line in both switch states.
     */
    @EpoxyAttribute
    lateinit var estimateT1Point : String

    /**
     * Gets a T1_INFORMATION section value on every tap of the method button.
     */
    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    /**
     * Gets the switch state, once on bind and again on each toggle, with repeats filtered out.
     */
    @EpoxyAttribute
    lateinit var checkoutT1InformationEnableRelay : Relay<CheckoutT1InformationEnableRelay>

    /**
     * Put back into the edit text on bind; whether it is empty also picks which error message
     * shows.
     */
    @EpoxyAttribute
    lateinit var t1InformationField : String

    @EpoxyAttribute
    lateinit var checkoutT1InformationFieldRelay : Relay<CheckoutT1InformationFieldRelay>

    /**
     * When false, the error line under the field is shown and the input layout gets the error
     * string.
     */
    @EpoxyAttribute
    @JvmField
    var isFieldValidate = false

    /**
     * Chooses the length cap, hint, button label, validation rule, error texts and the type code
     * sent with the field value.
     */
    @EpoxyAttribute
    lateinit var topsT1InformationMethodType : TopsT1InformationMethodType

    /**
     * Marks the container active when true and inactive when false.
     */
    @EpoxyAttribute
    @JvmField
    var topsDeliveryTimeSlotSelected = false

    /**
     * When false, the method button and the input layout are hidden, but the switch and point text
     * still bind.
     */
    @EpoxyAttribute
    @JvmField
    var isT1Enable = true

    /**
     * Holds the same chain as the edit text's tag; the dispose at the start of bind uses only the
     * tag.
     */
    private var fieldSubscription: Disposable? = null

    /**
     * Takes the model explicitly so the span click lambda can pass this same instance.
     */
    private fun emitReadMore(model: CheckoutT1InformationModel) {
        model.t1ReadMoreRelay.accept(CheckoutT1InformationReadMoreRelay(true))
    }

    override fun ListNewItemCheckoutT1InformationBinding.bind(context: Context) {
        // Only the text-field chain is kept, on the view itself. A recycled view binds again, maybe
        // from a new model instance, and the old chain would otherwise go on pushing the previous
        // text and method type to the relay.
        (editTextT1Information.tag as? Disposable)?.dispose()
        if (topsDeliveryTimeSlotSelected) {
            layoutContainer.setViewActive()
        } else {
            layoutContainer.setViewInactive()
        }
        // The caps match the upper values passed to the rules in createFieldValidation: 15 for
        // phone, 16 for card. Typing can never go past the longest accepted value. They are set
        // before the text, so a view last bound with the shorter cap keeps a longer number whole.
        editTextT1Information.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(
            when (topsT1InformationMethodType) {
                is T1Phone -> 15
                is T1Card -> 16
            }
        ))
        editTextT1Information.apply {
            // Putting the cursor at the end lets the shopper keep typing on a restored number.
            if (t1InformationField.isNotEmpty()) {
                setText(t1InformationField)
                // move to last char
                setSelection(t1InformationField.length)
            } else {
                // An empty value is set explicitly so a recycled view does not keep the previous
                // row's text.
                setText(context.getText(R.string.empty))
            }
        }
        buttonT1InformationMethod.isVisible = isT1Enable
        textInputLayoutT1Information.isVisible = isT1Enable
        textInputLayoutT1Information.error = if(isFieldValidate) {
            context.getString(R.string.empty)
        } else {
            context.getString(R.string.error)
        }
        buttonT1InformationMethod.text = when (topsT1InformationMethodType) {
            is T1Phone -> context.getString(R.string.t1_information_phone)
            is T1Card -> context.getString(R.string.t1_information_number)
        }
        textViewT1InformationError.apply {
            isVisible = !isFieldValidate
            // Three cases: text present but invalid gives the "incorrect" message, empty and
            // invalid gives the "required" message, and valid gives the empty string. For example,
            // a card type with "12" and isFieldValidate false shows t1_incorrect_account.
            text = when {
                !isFieldValidate && t1InformationField.isNotEmpty() -> {
                    when (topsT1InformationMethodType) {
                        is T1Phone -> context.getString(R.string.t1_incorrect_phone)
                        is T1Card -> context.getString(R.string.t1_incorrect_account)
                    }
                }
                !isFieldValidate && t1InformationField.isEmpty() -> {
                    when (topsT1InformationMethodType) {
                        is T1Phone -> context.getString(R.string.t1_information_error_phone)
                        is T1Card -> context.getString(R.string.t1_information_error_account)
                    }
                }
                else -> context.getText(R.string.empty)
            }
        }
        textViewReadMore.apply {
            text = buildSpannedString {
                // The span's click lambda calls emitReadMore, which needs the movement method set
                // below to receive taps.
                append(context, textRes = R.string.the_1_read_more, textSizeRes = R.dimen.text_view_t1_information_note)
                appendSpace()
                append(
                    context, textRes = R.string.read_more,
                    textSizeRes = R.dimen.text_view_t1_information_note,
                    isBold = true,
                    isUnderline = true,
                    click = { this@CheckoutT1InformationModel.emitReadMore(this@CheckoutT1InformationModel) }
                )
            }
        }
        // Without LinkMovementMethod the clickable span draws but never gets touch events.
        textViewReadMore.movementMethod = LinkMovementMethod.getInstance()
        editTextT1Information.hint = when (topsT1InformationMethodType) {
            is T1Phone -> context.getString(R.string.hint_t1_account_phone)
            is T1Card -> context.getString(R.string.hint_t1_account_number)
        }
        // checkedChanges emits the current switch state as soon as it is subscribed, so the point
        // text and error visibility are drawn on bind before any toggle. Each emission rebuilds
        // the point text: an "earn" label with the estimate when on, and a "can not earn … this
        // order" sentence when off. distinctUntilChanged then passes on only those relay values
        // that differ by their equals.
        switchEnabled.checkedChanges()
            .map(BooleanToEnableRelayMapper.instance)
            .doOnNext {
                // The error line shows only while earning is on and the stored value was judged
                // invalid.
                textViewT1InformationError.isVisible = it.isChecked && !isFieldValidate
                textViewPointT1Information.text = if (it.isChecked) {
                    buildSpannedString {
                        append(context, textRes = R.string.the_1_point, textSizeRes = R.dimen.text_view_t1_information)
                        appendSpace()
                        append(
                            context, estimateT1Point,
                            textSizeRes = R.dimen.text_view_t1_information,
                            isBold = true,
                            isUnderline = false
                        )
                    }
                } else {
                    buildSpannedString {
                        append(context, textRes = R.string.the_1_can_not_earn, textSizeRes = R.dimen.text_view_t1_information)
                        appendSpace()
                        append(
                            context, estimateT1Point,
                            textSizeRes = R.dimen.text_view_t1_information,
                            isBold = true,
                            isUnderline = false
                        )
                        appendSpace()
                        append(
                            context, textRes = R.string.the_1_this_order,
                            textSizeRes = R.dimen.text_view_t1_information
                        )
                    }
                }
            }
            .distinctUntilChanged()
            .subscribeBy(
                onError = Timber::e,
                onNext = checkoutT1InformationEnableRelay::accept
            )

        // Each click maps to the same section value; nothing here filters repeated taps.
        buttonT1InformationMethod.clicks()
            .map(UnitToSectionRelayMapper.instance)
            .subscribeBy(
                onError = Timber::e,
                onNext = checkoutSectionRelay::accept
            )

        // combineLatest emits only after both sources have emitted once, so the first value needs
        // a validator result as well as the text emitted on subscription.
        val fieldValidation = createFieldValidation(this, context)
        val fieldObserver = editTextT1Information.run {
            afterTextChangeEvents()
                .map(TextChangeToStringMapper.instance)
        }

        // The colour is set in the combiner, before the debounce, so it follows every keystroke at
        // once. Only the relay value waits for 700 ms with no new input. For example, if the keys
        // are 100 ms apart, only the final text reaches the relay, 700 ms after the last key. By
        // default debounce runs on RxJava's computation scheduler, so accept is called there.
        fieldSubscription = Observables.combineLatest(fieldValidation, fieldObserver) {
            validateMe, fieldText ->
            editTextT1Information.setTextColor(if (validateMe)
                ContextCompat.getColor(
                    context,
                    R.color.greyCartRemark
                ) else ContextCompat.getColor(context, R.color.redPrimary)
            )
            // The type code travels with the text so the receiver knows which rule checked it. For
            // example, phone text "0812345678" has length 10, within 9..15, so it is sent as true
            // with "t1c_phone".
            CheckoutT1InformationFieldRelay(
                validateMe,
                fieldText,
                when (topsT1InformationMethodType) {
                    is T1Phone -> "t1c_phone"
                    is T1Card -> "t1c_card"
                }
            )
        }
            .debounce(700, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeBy(
                onError = Timber::e,
                onNext = checkoutT1InformationFieldRelay::accept
            )
        // The next bind of this view reads the tag and disposes the chain before it builds a new
        // one.
        editTextT1Information.tag = fieldSubscription
    }

    /**
     * The validator is attached to the input layout, so its rule messages go to that layout. The
     * result becomes an RxJava 3 stream of overall validity.
     */
    private fun createFieldValidation(
        binding: ListNewItemCheckoutT1InformationBinding,
        context: Context
    ): Observable<Boolean> {
        return binding.textInputLayoutT1Information.let { textInputLayout ->
            val validator = RxValidator(textInputLayout)
            // The not-empty rule is added for both types, ahead of the length rule for each type.
            validator.add(NotEmptyRule(context.getString(R.string.error_empty)))
            // Phone accepts lengths 9 through 15 inclusive. For card, ExactLengthRule receives 10
            // and 16, matching the 16 cap set in bind.
            when (topsT1InformationMethodType) {
                is T1Phone -> validator.add(LengthRule(IntRange(9,15), context.getString(R.string.error_length)))
                is T1Card -> validator.add(ExactLengthRule(context.getString(R.string.error_length),10,16))
            }
            // The validator gives an RxJava 2 stream, which the bridge turns into RxJava 3.
            // distinctUntilChanged then passes only changes between valid and invalid, not every
            // keystroke.
            RxCombineValidator(
                validator.asObservable()
            ).asObservable().`as`(RxJavaBridge.toV3Observable<Boolean>())
                .distinctUntilChanged()
        }
    }

    /**
     * Stateless, so the single shared instance is reused by every bind of every model.
     */
    private class BooleanToEnableRelayMapper : Function<Boolean, CheckoutT1InformationEnableRelay> {

        override fun apply(isChecked: Boolean): CheckoutT1InformationEnableRelay {
            return CheckoutT1InformationEnableRelay(isChecked)
        }

        companion object {
            val instance = BooleanToEnableRelayMapper()
        }
    }

    /**
     * It ignores its Unit input and always returns the T1_INFORMATION section.
     */
    private class UnitToSectionRelayMapper : Function<Unit, CheckoutSectionRelay> {

        override fun apply(it: Unit): CheckoutSectionRelay {
            return CheckoutSectionRelay(CheckoutSection.T1_INFORMATION)
        }

        companion object {
            val instance = UnitToSectionRelayMapper()
        }
    }

    private class TextChangeToStringMapper : Function<TextViewAfterTextChangeEvent, String> {

        override fun apply(field: TextViewAfterTextChangeEvent): String {
            // It copies the editable into a String, so later edits cannot change a value that is
            // already on its way through the chain.
            return field.editable.toString()
        }

        companion object {
            val instance = TextChangeToStringMapper()
        }
    }
}
