/*
 * Binds the address section header. It sets the label only when labelRes is given, and shows the
 * icon only when iconRes is given, using GONE otherwise so the icon takes no space.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewMyAccountAddressHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_new_my_account_address_header)
abstract class AccountAddressHeaderModel : EpoxyViewBindingModelWithHolder<ListItemNewMyAccountAddressHeaderBinding>() {
  var iconRes: Int? = null
  var labelRes: Int? = null

  override fun ListItemNewMyAccountAddressHeaderBinding.bind(context: Context) {
    labelRes?.let { labelRes ->
      textView.setText(labelRes)
    }

    iconRes?.let { iconRes ->
      icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    // Visibility is set on every bind, so a recycled view cannot keep an icon from an earlier row.
    icon.visibility = if (iconRes != null) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }
}
