/*
 * Binds the footer row of the address list. An optional label replaces the button text. Each
 * button click is turned into a new AddNewAddressRelay event and pushed into the injected relay.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.account.relay.AddNewAddressRelay
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewMyAccountAddressFooterBinding

@EpoxyModelClass(layout = R.layout.list_item_new_my_account_address_footer)
abstract class AccountAddressFooterModel : EpoxyViewBindingModelWithHolder<ListItemNewMyAccountAddressFooterBinding>() {
  @EpoxyAttribute
  lateinit var addNewAddressRelay: Relay<AddNewAddressRelay>
  var labelRes: Int? = null

  override fun ListItemNewMyAccountAddressFooterBinding.bind(context: Context) {
    labelRes?.let {
      button.setText(it)
    }

    // Each click emits Unit, which the shared factory maps to an AddNewAddressRelay before
    // addNewAddressRelay accepts it.
    button.clicks()
        .map(AddNewAddressRelayFactory.instance)
        .subscribeBy(onNext = addNewAddressRelay::accept)
  }
}
