/*
 * Epoxy model with no attributes or bind logic that only inflates the points balance placeholder
 * layout.
 */
package tech.valteno.tops.checkout.controller.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyBaseViewHolder

@EpoxyModelClass(layout = R.layout.list_item_points_balance_placeholder)
abstract class T1PopupPlaceholderModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>()
