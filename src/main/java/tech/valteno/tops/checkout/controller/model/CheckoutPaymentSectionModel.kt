/*
 * Binds the checkout payment section of a list to its view binding and wires the section's user
 * events back out through relays supplied by the owner. Each bind first disposes earlier
 * subscriptions. It then sets visibility from the two flags and copies the selected payment data
 * into the payment type view. Finally it subscribes to that view's click, CVV and check streams.
 * Subscriptions live in one CompositeDisposable held both in a field and on the view's tag, so a
 * later bind can release them either way.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.dropAsRequiredFieldAlwaysStar
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.base.view.TopsCheckoutPaymentTypeView
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethod
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutHintCvvRelay
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutPaymentSectionBinding

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_payment_section)
abstract class CheckoutPaymentSectionModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutPaymentSectionBinding>() {

    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    @EpoxyAttribute
    lateinit var creditCardCvvRelay: Relay<CheckoutCvvRelay>

    @EpoxyAttribute
    lateinit var hintCvvRelay: Relay<CheckoutHintCvvRelay>

    @EpoxyAttribute
    @JvmField
    var isFullPaymentMethod: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isTopsPrimeItemInCart: Boolean = false

    /**
     * These selection fields carry no EpoxyAttribute, so changing them alone does not count as a
     * model change in the generated equality.
     */
    var selectedPaymentMethodType: TopsPaymentMethodType? = null
    var selectedCreditCardInfo: TopsCreditCard? = null
    var selectedCCOD: TopsCCODItem? = null
    var paymentCaption: TopsPaymentMethodCaptionItem? = null
    var creditCardInfo: TopsCreditCard? = null

    @EpoxyAttribute
    @JvmField
    var requireCvv: Boolean = false
    /**
     * Holds the composite from this model's latest bind and is replaced on every bind.
     */
    private var disposable: Disposable? = null
    var creditCardCvv: String = ""

    override fun ListNewItemCheckoutPaymentSectionBinding.bind(
        context: Context
    ) {
        // Rebinding the same model would otherwise leave the old subscriptions live, and every
        // click would be forwarded twice.
        disposable?.dispose()
        // A rebuilt model bound to the same view disposes what the previous model subscribed.
        (paymentMethodTypeSection.tag as? Disposable)?.dispose()
        // One composite gets every subscription below; storing it in both places lets either this
        // model or a replacement model dispose it.
        val sectionSubscriptions = CompositeDisposable()
        disposable = sectionSubscriptions
        paymentMethodTypeSection.tag = sectionSubscriptions

        // The reminder depends only on the Prime flag and the full-payment view only on the
        // full-payment flag, whichever branch runs below.
        textViewReminder.isVisible = isTopsPrimeItemInCart
        fullPaymentMethod.isVisible = isFullPaymentMethod

        if (isFullPaymentMethod && isTopsPrimeItemInCart) {
            // Full payment with a Prime item in the cart always shows the credit card section
            paymentMethodTypeSection.apply {
                mSelectedCreditCardInfo = this@CheckoutPaymentSectionModel.selectedCreditCardInfo
                mRequireCvv = this@CheckoutPaymentSectionModel.requireCvv
                mCreditCardCvv = this@CheckoutPaymentSectionModel.creditCardCvv
                applyPaymentCaption(this)
                // The type is built fresh around an empty TopsPaymentMethod, so
                // selectedPaymentMethodType is ignored in this branch.
                mPaymentMethodType =
                    TopsPaymentMethodType.CreditCard(
                        TopsPaymentMethod(),
                        true,
                        false
                    )
            }
        } else {
            val paymentMethod = selectedPaymentMethodType

            // With nothing selected the check icon is hidden and the title shows the required
            // star; a selection reverses both.
            if (paymentMethod == null) {
                imageViewCheck.isVisible = false
                textViewPaymentMethodTitle.displayAsRequiredFieldAlwaysStar()
            } else {
                imageViewCheck.isVisible = true
                textViewPaymentMethodTitle.dropAsRequiredFieldAlwaysStar()
                paymentMethodTypeSection.apply {
                    // A credit card copies the card, CVV requirement and typed CVV; CCOD copies
                    // its item; any other type only gets the caption. The type itself is assigned
                    // after the branch.
                    when (paymentMethod) {
                        is TopsPaymentMethodType.CreditCard -> {
                            mSelectedCreditCardInfo = this@CheckoutPaymentSectionModel.selectedCreditCardInfo
                            mRequireCvv = this@CheckoutPaymentSectionModel.requireCvv
                            mCreditCardCvv = this@CheckoutPaymentSectionModel.creditCardCvv
                            applyPaymentCaption(this)
                        }
                        is TopsPaymentMethodType.CCOD -> {
                            mSelectedCCOD = this@CheckoutPaymentSectionModel.selectedCCOD
                            applyPaymentCaption(this)
                        }
                        else -> applyPaymentCaption(this)
                    }
                    mPaymentMethodType = paymentMethod
                }
            }
        }

        // Payment clicks and credit card select clicks both map to the same PAYMENT_METHOD section
        // event. An error is only logged and ends that stream for this bind.
        paymentMethodTypeSection.bindPaymentClick()
            .map { CheckoutSectionRelay(CheckoutSection.PAYMENT_METHOD) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = checkoutSectionRelay::accept
            ).addTo(sectionSubscriptions)

        paymentMethodTypeSection.bindCreditCardSelectClick()
            .map { CheckoutSectionRelay(CheckoutSection.PAYMENT_METHOD) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = checkoutSectionRelay::accept
            ).addTo(sectionSubscriptions)

        // Hint clicks and CVV input pass straight through unmapped to their own relays.
        paymentMethodTypeSection.bindHintCvvClick()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = hintCvvRelay::accept
            ).addTo(sectionSubscriptions)

        paymentMethodTypeSection.bindEditTextCvv()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = creditCardCvvRelay::accept
            ).addTo(sectionSubscriptions)

        // Later check events toggle the icon and the required star the same way the selection
        // check above does: true hides the star, false shows it.
        paymentMethodTypeSection.bindImageViewCheck()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { checked ->
                    imageViewCheck.isVisible = checked
                    if (checked) {
                        textViewPaymentMethodTitle.dropAsRequiredFieldAlwaysStar()
                    } else {
                        textViewPaymentMethodTitle.displayAsRequiredFieldAlwaysStar()
                    }
                }
            ).addTo(sectionSubscriptions)

    }


    /**
     * The description is written only when a caption exists and isShowCaption is true, and a null
     * description becomes an empty string. In every other case the view keeps whatever description
     * it already had.
     */
    private fun applyPaymentCaption(view: TopsCheckoutPaymentTypeView) {
        paymentCaption?.let {
            if (it.isShowCaption) {
                view.mPaymentDescription = it.description?.getDescriptionFromLanguage(
                    view.context
                ) ?: ""
            }
        }
    }
}
