/*
 * Epoxy model for one menu row that renders a TopsMenu entry and forwards user gestures to relays.
 * On bind it first sets the icon resource, then chooses icon visibility, title text, title start
 * margin and arrow visibility by the entry's type. Types not listed in the when leave those views
 * as they were. Taps on the row become a MenuRelay holding the bound entry and go to menuRelay.
 * Long presses reach debugInfoRelay only for the store location entry. All three attributes are
 * lateinit and must be set before bind runs.
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.databinding.ListNewItemMenuBinding
import tech.valteno.tops.menu.relay.DebugInfoRelay
import tech.valteno.tops.menu.relay.MenuRelay

@EpoxyModelClass(layout = R.layout.list_new_item_menu)
abstract class MenuModel : EpoxyViewBindingModelWithHolder<ListNewItemMenuBinding>() {

    @EpoxyAttribute
    lateinit var topsMenu: TopsMenu

    @EpoxyAttribute
    lateinit var menuRelay: Relay<MenuRelay>

    @EpoxyAttribute
    lateinit var debugInfoRelay: Relay<DebugInfoRelay>

    override fun ListNewItemMenuBinding.bind(context: Context) {
        val menu = topsMenu
        imageView.setImageResource(menu.imageRes)

        // Every listed type takes the arrow from isArrow, while Language always shows it and fills
        // its title from a format string.
        when (menu) {
            is TopsMenu.MyOrderHistory,
            is TopsMenu.MyFavoriteLists,
            is TopsMenu.MyCoupons,
            is TopsMenu.Categories,
            is TopsMenu.ReferAFriend,
            is TopsMenu.StoreLocation,
            is TopsMenu.Faq,
            is TopsMenu.Chat,
            is TopsMenu.Privacy,
            is TopsMenu.Terms,
            is TopsMenu.Logout,
            is TopsMenu.FailPrimeRenew -> {
                imageView.isVisible = menu.shouldShowIcon
                // The start margin comes from a different dimension depending on whether the icon
                // is shown; if the params are not MarginLayoutParams, the as? cast gives null and
                // the margin is left unchanged.
                textView.updateLayoutParams {
                    (this as? ViewGroup.MarginLayoutParams)?.marginStart = context.resources.getDimensionPixelSize(
                        if (menu.shouldShowIcon)
                            R.dimen.menu_margin_start_with_title
                        else
                            R.dimen.menu_margin_start
                    )
                }
                textView.setText(menu.titleRes)
                imageViewArrow.isVisible = menu.isArrow
            }
            is TopsMenu.Language -> {
                imageView.isVisible = menu.shouldShowIcon
                textView.updateLayoutParams {
                    (this as? ViewGroup.MarginLayoutParams)?.marginStart = context.resources.getDimensionPixelSize(
                        if (menu.shouldShowIcon)
                            R.dimen.menu_margin_start_with_title
                        else
                            R.dimen.menu_margin_start
                    )
                }
                // The title resource is a format string, and menu.language fills its argument.
                textView.text = context.getString(menu.titleRes, menu.language)
                imageViewArrow.isVisible = true
            }
            else -> {
            }
        }
        // The payload reads topsMenu when the tap fires, not the menu captured at the start of
        // bind.
        layoutContent.clicks()
            .map { MenuRelay(topsMenu) }
            .subscribeBy(onNext = menuRelay::accept)
        // Long-pressing the store location entry emits debug info
        layoutContent.longClicks()
            .map(DebugInfoMapper)
            .takeIf { menu is TopsMenu.StoreLocation }
            ?.subscribeBy(onNext = debugInfoRelay::accept)
        // takeIf returns null for other entries, so no long-click subscription is made for them;
        // clearing the listener removes one left on a reused view by an earlier StoreLocation
        // bind.
        if (menu !is TopsMenu.StoreLocation) layoutContent.setOnLongClickListener(null)
    }
}
