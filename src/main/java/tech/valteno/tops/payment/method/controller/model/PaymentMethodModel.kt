/*
 * Renders one payment method row as an Epoxy model whose attributes are set through its generated
 * subclass before bind runs. bind picks a layout for the method type. It either fills a nested
 * carousel with child models (saved cards plus an add-card entry, or credit-card-on-delivery items
 * during a seasonal window), or shows a clickable selector that pushes a PaymentMethodRelay for
 * this type into paymentMethodRelay. The relays are handed down to the child models, so their
 * events reach the same streams the parent controller observes. After the type-specific part, bind
 * always sets the icon, title and caption.
 */
package tech.valteno.tops.payment.method.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.ZonedDateTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.isBetween
import tech.valteno.tops.base.extension.setTextSpanned
import tech.valteno.tops.base.extension.toZoneDateTime
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.databinding.ListNewItemPaymentMethodBinding
import tech.valteno.tops.payment.method.relay.CCODRelay
import tech.valteno.tops.payment.method.relay.CreditCardRelay
import tech.valteno.tops.payment.method.relay.PaymentMethodRelay
import java.util.Date
import kotlin.jvm.JvmField

@EpoxyModelClass(layout = R.layout.list_new_item_payment_method)
abstract class PaymentMethodModel : EpoxyViewBindingModelWithHolder<ListNewItemPaymentMethodBinding>() {
    @EpoxyAttribute
    lateinit var topsPaymentMethodType: TopsPaymentMethodType

    /**
     * Each entry becomes one child card model in the credit card branch. A non-empty list also
     * supplies the fallback title when the method title is empty.
     */
    @EpoxyAttribute
    lateinit var creditCards: List<TopsSavedCard>

    /**
     * While false, isWithinSeasonalPeriod returns false, so a CCOD row shows its selector whatever
     * its dates are.
     */
    @EpoxyAttribute
    @JvmField
    var isSeasonal = false

    @EpoxyAttribute
    lateinit var topsCCOD: TopsCCOD

    @EpoxyAttribute
    lateinit var paymentMethodRelay: Relay<PaymentMethodRelay>

    @EpoxyAttribute
    lateinit var creditCardRelay: Relay<CreditCardRelay>

    @EpoxyAttribute
    lateinit var ccodRelay: Relay<CCODRelay>

    /**
     * Only saved-card models receive this relay; the add-new-card model gets creditCardRelay
     * alone.
     */
    @EpoxyAttribute
    lateinit var removeCreditCardRelay: Relay<CreditCardRelay>

    /**
     * A null caption, or a caption whose isShowCaption is not true, leaves the caption view GONE
     * at the end of bind.
     */
    var topsPaymentCaption : TopsPaymentMethodCaptionItem? = null

    override fun ListNewItemPaymentMethodBinding.bind(context: Context) {
        when (topsPaymentMethodType) {
            is TopsPaymentMethodType.CCOD -> {
                // Inside the seasonal window, CCOD lists its items in the carousel instead of
                // acting as a single selectable row.
                if (isWithinSeasonalPeriod(topsCCOD.ccodPeriodStartDate, topsCCOD.ccodPeriodEndDate)) {
                    selectorView.visibility = View.GONE
                    verticalCarouselPayment.visibility = View.VISIBLE
                    verticalCarouselPayment.setPadding(0, 0, 0, 0)
                    verticalCarouselPayment.setPaddingDp(0)
                    // Inside withModels, this is the carousel's own controller, so child models
                    // are built again on every bind of this row.
                    verticalCarouselPayment.withModels {
                        addCcodModels(
                            topsCCOD,
                            this@PaymentMethodModel,
                            this
                        )
                    }
                } else {
                    verticalCarouselPayment.visibility = View.GONE
                    selectorView.visibility = View.VISIBLE
                    // Each click is mapped to a PaymentMethodRelay carrying this row's type and
                    // pushed into paymentMethodRelay for the parent to handle.
                    selectorView.clicks().map {
                        PaymentMethodRelay(topsPaymentMethodType = topsPaymentMethodType)
                    }.subscribeBy(onNext = paymentMethodRelay::accept)
                }
            }
            is TopsPaymentMethodType.CreditCard -> {
                verticalCarouselPayment.visibility = View.VISIBLE
                verticalCarouselPayment.setPadding(0, 0, 0, 0)
                verticalCarouselPayment.setPaddingDp(0)
                // The carousel gets one model per saved card and then an add-new-card entry, so an
                // empty creditCards list still shows that entry.
                verticalCarouselPayment.withModels {
                    addCreditCardModels(
                        this@PaymentMethodModel,
                        this
                    )
                }
            }
            is TopsPaymentMethodType.DolfinWallet -> {
                // Visibility changes only when the code resolves to DOLFIN_WALLET, but the click
                // subscription below is set up in either case.
                if (TopsPaymentMethodCode.fromCode(topsPaymentMethodType.topsPaymentMethodCode.code) == TopsPaymentMethodCode.DOLFIN_WALLET) {
                    verticalCarouselPayment.visibility = View.GONE
                    selectorView.visibility = View.VISIBLE
                    verticalCarouselPayment.setPadding(0, 0, 0, 0)
                }
                selectorView.clicks().map {
                    PaymentMethodRelay(topsPaymentMethodType = topsPaymentMethodType)
                }.subscribeBy(onNext = paymentMethodRelay::accept)
            }
            is TopsPaymentMethodType.FREE -> {
                // Same pattern as the wallet branch: the visibility change depends on the code
                // resolving to FREE, while clicks are wired regardless.
                if (TopsPaymentMethodCode.fromCode(topsPaymentMethodType.topsPaymentMethodCode.code) == TopsPaymentMethodCode.FREE) {
                    verticalCarouselPayment.visibility = View.GONE
                    selectorView.visibility = View.VISIBLE
                    verticalCarouselPayment.setPadding(0, 0, 0, 0)
                }
                selectorView.clicks().map {
                    PaymentMethodRelay(topsPaymentMethodType = topsPaymentMethodType)
                }.subscribeBy(onNext = paymentMethodRelay::accept)
            }
            else -> {
                // Other types hide the carousel and show the selector.
                verticalCarouselPayment.visibility = View.GONE
                selectorView.visibility = View.VISIBLE
                selectorView.clicks().map {
                    PaymentMethodRelay(topsPaymentMethodType = topsPaymentMethodType)
                }.subscribeBy(onNext = paymentMethodRelay::accept)
            }
        }
        // A null image gives INVISIBLE rather than GONE, so the icon still takes up its space and
        // titles stay aligned across rows.
        val imageRes = topsPaymentMethodType.imageRes
        if (imageRes == null) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.setImageResource(imageRes)
            imageView.visibility = View.VISIBLE
        }
        // An empty title falls back to the credit_card_online string only when saved cards exist.
        // For example, two cards with an empty title show that string, while no cards leave the
        // title empty.
        textViewTitle.text = topsPaymentMethodType.topsPaymentMethod.title.ifEmpty {
            if (creditCards.isNotEmpty()) {
                return@ifEmpty context.getString(R.string.credit_card_online)
            }
            return@ifEmpty ""
        }
        textViewCaption.setTextSpanned(topsPaymentCaption?.caption?.getCaptionFromLanguage(context) ?: "")
        // Both conditions are needed: a non-empty caption with isShowCaption false or null stays
        // GONE, and so does an empty caption with the flag true.
        textViewCaption.visibility = if (textViewCaption.text.isNotEmpty() && topsPaymentCaption?.isShowCaption == true) View.VISIBLE else View.GONE
    }

    // True only for seasonal models when the current time lies between the two dates.
    private fun isWithinSeasonalPeriod(startDate: Date, endDate: Date): Boolean {
        if (isSeasonal) {
            val time = ZonedDateTime.now()
            return time.isBetween(startDate.toZoneDateTime(), endDate.toZoneDateTime())
        }
        return false
    }

    /**
     * Saved-card ids come from card.id, so each card needs a distinct id within the list for the
     * nested controller. The cast holds because only the CreditCard branch calls this method.
     */
    private fun addCreditCardModels(paymentMethod: PaymentMethodModel, controller: EpoxyController) {
        for (card in paymentMethod.creditCards) {
            val item = CreditCardModel_()
                .id("CREDIT_CARD${card.id}")
                .creditCard(card)
                .paymentMethodType(paymentMethod.topsPaymentMethodType as TopsPaymentMethodType.CreditCard)
                .creditCardRelay(paymentMethod.creditCardRelay)
                .removeCreditCardRelay(paymentMethod.removeCreditCardRelay)

            controller.add(item)


        }

        // Always added after the loop, so the add-card entry is the last item in the carousel.
        val itemAddNewCard = NewCreditCardModel_()
            .id("ADD_NEW_CREDIT_CARD")
            .paymentMethodType(paymentMethod.topsPaymentMethodType as TopsPaymentMethodType.CreditCard)
            .creditCardRelay(paymentMethod.creditCardRelay)

        controller.add(itemAddNewCard)
    }

    /**
     * Ids join position and code, so position 2 with code X1 gives CREDIT_CARD_ON_DELIVERY2X1. An
     * empty ccod list leaves the carousel empty.
     */
    private fun addCcodModels(ccod: TopsCCOD, paymentMethod: PaymentMethodModel, controller: EpoxyController) {
        for (item in ccod.ccod) {
            val ccodModel = CreditCardOnDeliveryModel_()
                .id("CREDIT_CARD_ON_DELIVERY${item.cardPosition}${item.cardCode}")
                .topsCCODItem(item)
                .topsPaymentMethodType(paymentMethod.topsPaymentMethodType as TopsPaymentMethodType.CCOD)
                .ccodRelay(paymentMethod.ccodRelay)
            controller.add(ccodModel)
        }
    }
}
