/*
 * Epoxy model that hosts a Compose loading placeholder inside a view-binding layout holding a
 * ComposeView. The bound loadingType chooses which CartLoadingItem variant appears.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valteno.department.authentication.component.cart.CartLoadingItem
import com.valteno.department.authentication.component.cart.model.CartLoadingType
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemComposeBinding

@EpoxyModelClass
abstract class CartLoadingModel :
    EpoxyViewBindingModelWithHolder<ListItemComposeBinding>() {
    @EpoxyAttribute
    lateinit var loadingType: CartLoadingType

    /**
     * The annotation names no layout, so the layout is supplied here.
     */
    override fun getDefaultLayout() = R.layout.list_item_compose

    override fun ListItemComposeBinding.bind(context: Context) {
        // Every bind replaces the composition, so the view always shows the current loadingType.
        composeView.setContent {
            TopsTheme(ibmPlexTypography) {
                CartLoadingItem(loadingType)
            }
        }
    }
}
