/*
 * Epoxy model for the add-address button: it shows the label resource chosen by the controller and
 * pushes a new AddressBookAddRelay event into the shared relay on each tap of its content layout.
 */
package tech.valteno.tops.checkout.section.address_book.controller.model

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookAddRelay
import tech.valteno.tops.databinding.ListNewItemAddressButtonBinding

@EpoxyModelClass
abstract class AddressBookButton :
    EpoxyViewBindingModelWithHolder<ListNewItemAddressButtonBinding>() {

    /**
     * Must be assigned before the model is bound, since bind reads it through the click handler.
     */
    @EpoxyAttribute
    lateinit var addressBookAddRelay: Relay<AddressBookAddRelay>

    /**
     * Used only when the controller does not set a label.
     */
    @StringRes
    @EpoxyAttribute
    @JvmField
    var textButtonResource: Int = R.string.empty

    override fun getDefaultLayout(): Int = R.layout.list_new_item_address_button

    private fun emitAddRequest(view: View) {
        addressBookAddRelay.accept(AddressBookAddRelay())
    }

    override fun ListNewItemAddressButtonBinding.bind(context: Context) {
        textViewAdd.setText(textButtonResource)
        // The listener is set again on every bind, so a recycled view always emits into this
        // model's relay.
        layoutContent.setOnClickListener { emitAddRequest(it) }
    }
}
