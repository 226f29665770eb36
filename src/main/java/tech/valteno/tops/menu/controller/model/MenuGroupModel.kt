/*
 * Binds a horizontal carousel and fills it from topsMenus, in list order. Each entry is turned
 * into one of three child models according to its TopsMenu subtype. The group passes down its own
 * relays, so taps on every child end up in the same menuRelay, and the debug relay too for plain
 * menus.
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.databinding.ListNewItemMenuGroupBinding
import tech.valteno.tops.menu.relay.DebugInfoRelay
import tech.valteno.tops.menu.relay.MenuRelay

@EpoxyModelClass(layout = R.layout.list_new_item_menu_group)
abstract class MenuGroupModel() : EpoxyViewBindingModelWithHolder<ListNewItemMenuGroupBinding>() {

  @EpoxyAttribute lateinit var topsMenus: List<TopsMenu>
  @EpoxyAttribute lateinit var debugInfoRelay: Relay<DebugInfoRelay>
  @EpoxyAttribute lateinit var menuRelay: Relay<MenuRelay>

  override fun ListNewItemMenuGroupBinding.bind(context: Context) {
    // Adds 12dp above and below the items, with no side padding and no gap between items.
    carousel.setPadding(
      Carousel.Padding.dp(
        /* start = */ 0,
        /* top = */ 12,
        /* end = */ 0,
        /* bottom = */ 12,
        /* betweenItems = */ 0
      )
    )
    // The models are rebuilt from the current topsMenus on every bind.
    carousel.withModels {

      topsMenus.forEach { topsMenu ->
        when (topsMenu) {
          is TopsMenu.MyAccount -> {
            myAccountMenu {
              // The id comes from titleRes, so it must be unique within the carousel; two entries
              // with the same title resource would clash.
              id(topsMenu.titleRes)
              this.topsMenu(topsMenu)
              // The this@MenuGroupModel label is needed because the builder also has a menuRelay
              // member, and a bare name would resolve to that member.
              this.menuRelay(this@MenuGroupModel.menuRelay)
            }
          }
          is TopsMenu.MyOrderHistory,
          is TopsMenu.MyFavoriteLists,
          is TopsMenu.MyCoupons,
          is TopsMenu.ReferAFriend,
          is TopsMenu.StoreLocation,
          is TopsMenu.Faq,
          is TopsMenu.Privacy,
          is TopsMenu.Chat,
          is TopsMenu.Terms,
          is TopsMenu.Language,
          is TopsMenu.Logout,
          is TopsMenu.FailPrimeRenew,
          -> {
            // Only these plain entries receive debugInfoRelay as well.
            menu {
              id(topsMenu.titleRes)
              this.topsMenu(topsMenu)
              this.menuRelay(this@MenuGroupModel.menuRelay)
              this.debugInfoRelay(this@MenuGroupModel.debugInfoRelay)
            }
          }
          is TopsMenu.Categories -> {
            menuCategory {
              id(topsMenu.titleRes)
              this.topsMenu(topsMenu)
              this.menuRelay(this@MenuGroupModel.menuRelay)
            }
          }
        }
      }
    }
  }

}
