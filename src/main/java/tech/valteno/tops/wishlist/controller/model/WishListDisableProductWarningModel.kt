/*
 * Declares an Epoxy model with no attributes that shows the disabled-product warning layout
 * through the shared base view holder.
 */
package tech.valteno.tops.wishlist.controller.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyBaseViewHolder

@EpoxyModelClass(layout = R.layout.list_new_item_wishlist_disable_product)
abstract class WishListDisableProductWarningModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>()
