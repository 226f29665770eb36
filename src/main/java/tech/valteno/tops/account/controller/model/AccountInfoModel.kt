/*
 * Renders the account summary card: the customer's name, email and phone, plus a prime membership
 * row whose look depends on the prime state from topsPrimeProvider. Binding reads the customer and
 * the provider, so both must be set before the model is bound, or reading the unset lateinit
 * throws. Taps are not handled here. The edit button and the prime row push events into
 * editAccountInfoRelay and primeMembershipDetailRelay for whoever subscribes.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.account.relay.EditAccountInfoRelay
import tech.valteno.tops.account.relay.PrimeMembershipDetailRelay
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewMyAccountInfoBinding
import tech.valteno.tops.prime.provider.TopsPrimeProvider

@EpoxyModelClass(layout = R.layout.list_item_new_my_account_info)
abstract class AccountInfoModel : EpoxyViewBindingModelWithHolder<ListItemNewMyAccountInfoBinding>() {

    @EpoxyAttribute lateinit var customer: TopsCustomer
    @EpoxyAttribute lateinit var topsPrimeProvider: TopsPrimeProvider
    @EpoxyAttribute @JvmField var flagT1: Boolean = false
    @EpoxyAttribute lateinit var editAccountInfoRelay: Relay<EditAccountInfoRelay>
    @EpoxyAttribute lateinit var primeMembershipDetailRelay: Relay<PrimeMembershipDetailRelay>

    override fun ListItemNewMyAccountInfoBinding.bind(context: Context) {
        val customer = customer
        // The non-Activated branches reset the card to plain white, since a recycled view can
        // still carry the drawable from an Activated bind.
        when(topsPrimeProvider.primeState){
            TopsPrimeProvider.PrimeState.Activated -> {
                llPrime.isVisible = true
                clCard.setBackgroundResource(R.drawable.back_account_card)
                tvPrime.text = context.getString(R.string.account_prime_membership_details)
            }
            TopsPrimeProvider.PrimeState.Disabled -> {
                // Invisible rather than gone, so the hidden row still takes up its space in the
                // layout.
                llPrime.isInvisible = true
                clCard.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            else -> {
                llPrime.isVisible = true
                clCard.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                tvPrime.text = context.getString(R.string.account_prime_upgrade)
            }
        }

        textViewName.text = customer.customerName

        // The email is shown only when display is allowed and it is non-empty, and surrounding
        // spaces are trimmed first; otherwise a dash placeholder fills the field.
        if (customer.shouldDisplayEmail && customer.email.isNotEmpty()) {
            tvEmail.text = customer.email.trim()
        } else {
            tvEmail.text = " - "
        }
        if (customer.mobileNo.isNotEmpty()) {
            tvPhone.text = customer.mobileNo
        } else {
            tvPhone.text = " - "
        }

        // Each bind replaces the listeners, and the edit event reads the model's customer at the
        // moment of the tap.
        buttonEditProfile.setOnClickListener { openEditAccountInfo(it) }
        llPrime.setOnClickListener { openPrimeMembershipDetail(it)  }
    }

    private fun openEditAccountInfo(view: View) = editAccountInfoRelay.accept(EditAccountInfoRelay(customer))

    private fun openPrimeMembershipDetail(view: View) = primeMembershipDetailRelay.accept(
        PrimeMembershipDetailRelay()
    )
}
