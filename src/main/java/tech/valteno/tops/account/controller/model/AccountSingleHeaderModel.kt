/*
 * Binds a section header that has an optional string-resource label and a button that pushes an
 * AddNewAddressRelay event into relay.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.account.relay.AddNewAddressRelay
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewMyAccountSingleHeaderBinding

@EpoxyModelClass
abstract class AccountSingleHeaderModel : EpoxyViewBindingModelWithHolder<ListItemNewMyAccountSingleHeaderBinding>(){

    var labelRes: Int? = null
    /**
     * This must be set before the button is tapped, because the click handler reads it then and an
     * unset lateinit throws.
     */
    @EpoxyAttribute lateinit var relay: Relay<AddNewAddressRelay>

    override fun getDefaultLayout(): Int = R.layout.list_item_new_my_account_single_header

    override fun ListItemNewMyAccountSingleHeaderBinding.bind(context: Context) {
        // When null, the text view is cleared so no label from an earlier bind remains.
        labelRes?.let { textView.setText(it) } ?: run { textView.text = null }
        button.setOnClickListener { openAddNewAddress(it) }
    }

    /**
     * Each tap sends a fresh event that carries no data.
     */
    private fun openAddNewAddress(view: View) = relay.accept(AddNewAddressRelay())
}
