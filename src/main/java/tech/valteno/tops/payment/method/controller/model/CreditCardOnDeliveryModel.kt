/*
 * Shows the credit-card-on-delivery payment option as an Epoxy row and reports taps on it. bind
 * draws the check icon from the item's isSelect flag, loads the logo from its cardIcon URL and
 * fills the title and description for the context's language. It then turns each click on
 * selectorView into a CCODRelay that is pushed onto ccodRelay.
 */
package tech.valteno.tops.payment.method.controller.model

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.databinding.ListNewItemCreditCardOnDeliveryBinding
import tech.valteno.tops.payment.method.relay.CCODRelay

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_credit_card_on_delivery)
abstract class CreditCardOnDeliveryModel : EpoxyViewBindingModelWithHolder<ListNewItemCreditCardOnDeliveryBinding>() {

    @EpoxyAttribute
    lateinit var topsCCODItem: TopsCCODItem

    @EpoxyAttribute
    lateinit var topsPaymentMethodType: TopsPaymentMethodType.CCOD

    @EpoxyAttribute
    lateinit var ccodRelay: Relay<CCODRelay>

    private fun updateCheckIcon(
            binding: ListNewItemCreditCardOnDeliveryBinding,
            itemView: View,
            context: Context,
            isSelect: Boolean
    ) = with(binding) {
        // The icon follows isSelect alone, and bind is the only caller, so the icon changes only
        // when Epoxy binds the row again with an updated topsCCODItem.
        if (isSelect) {
            imageViewItemCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_red))
        }
        else {
            imageViewItemCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_uncheck))
        }
    }

    override fun ListNewItemCreditCardOnDeliveryBinding.bind(context: Context) {
        updateCheckIcon(
                binding = this,
                itemView = layoutRoot,
                context = context,
                isSelect = topsCCODItem.isSelect
        )

        imageViewItemLogo.loadUrl(
                context = context,
                imageUrl = topsCCODItem.cardIcon
        )
        // Both strings come from context at bind time through the item's language helpers; the
        // description is taken from the mobile variant of the promotion text.
        textViewTitle.text = topsCCODItem.cardTitle.getCCODTitleFromLanguage(context)
        textViewDescription.text = topsCCODItem.cardPromotionDescription.mobile.getCCODClientFromLanguage(context)

        // Each click carries the bound item and type unchanged, with no isSelect flag set here;
        // errors in the click stream are logged through Timber and not thrown.
        selectorView.clicks()
                .map { CCODRelay(topsCCODItem = topsCCODItem, topsPaymentMethodType = topsPaymentMethodType) }
                .subscribeBy(
                        onNext = ccodRelay::accept,
                        onError = Timber::e
                )
    }
}
