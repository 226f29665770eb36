/*
 * Epoxy model for a cart section header. Its bind colours the text white or black depending on
 * isWhiteColor, and shows title, or the promotion string when title is empty.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemHeadBinding

@EpoxyModelClass(layout = R.layout.list_new_item_head)
abstract class CartHeadModel: EpoxyViewBindingModelWithHolder<ListNewItemHeadBinding>() {

    @EpoxyAttribute
    @JvmField
    var isWhiteColor: Boolean = false

    /**
     * Not an Epoxy attribute, so it takes no part in diffing and must be set directly on the model
     * before bind runs.
     */
    var title: String = ""

    override fun ListNewItemHeadBinding.bind(context: Context) {
        textView.setTextColor(
                ContextCompat.getColor(
                        context,
                        if (isWhiteColor) R.color.white else R.color.black
                )
        )
        textView.text = if ((title.isNotEmpty())) title
        else context.getString(R.string.promotion)
    }

}
