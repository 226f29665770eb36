/*
 * Renders one Menu entry as an icon and a title, both taken from resource ids on the Menu. Clicks
 * on the whole row layout become MenuRelay events sent to menuRelay.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemMenuItemBinding
import tech.valteno.tops.home.model.constant.Menu
import tech.valteno.tops.home.relay.MenuRelay

@EpoxyModelClass(layout = R.layout.list_item_menu_item)
abstract class MenuItemModel :
    EpoxyViewBindingModelWithHolder<ListItemMenuItemBinding>() {

    @EpoxyAttribute
    lateinit var menu: Menu

    @EpoxyAttribute
    lateinit var menuRelay: Relay<MenuRelay>

    override fun ListItemMenuItemBinding.bind(context: Context) {
        imageViewContent.setImageResource(menu.imageRes)
        // menuTitleRes must be a valid string resource id, or getString throws
        // Resources.NotFoundException.
        textViewTitle.text = context.getString(menu.menuTitleRes)
        // Clicks are observed on layoutMenuItem, the row container, so a tap anywhere on the row
        // counts, not just on the icon or the text.
        layoutMenuItem.clicks().map {
            MenuRelay(
                menu = menu
            )
        }.subscribeBy(onNext = menuRelay::accept)
    }

}
