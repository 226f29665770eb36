/*
 * Epoxy model that draws one My Account menu row from a TopsMenu.MyAccount item and reports taps
 * on it. Bind sets the icon and hides it when shouldShowIcon is false, and moves the title's start
 * margin to match. It also sets the title text, shows clPrime only for isPrime items, and sends
 * each tap on layoutContent to menuRelay.
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.databinding.ListNewItemMenuMyAccountBinding
import tech.valteno.tops.menu.relay.MenuRelay

@EpoxyModelClass(layout = R.layout.list_new_item_menu_my_account)
abstract class MyAccountMenuModel :
    EpoxyViewBindingModelWithHolder<ListNewItemMenuMyAccountBinding>() {
    @EpoxyAttribute lateinit var menuRelay: Relay<MenuRelay>
    @EpoxyAttribute lateinit var topsMenu: TopsMenu.MyAccount

    override fun ListNewItemMenuMyAccountBinding.bind(context: Context) {
        imageView.setImageResource(topsMenu.imageRes)
        imageView.isVisible = topsMenu.shouldShowIcon
        with(textView) {
            // The margin changes only when these params are MarginLayoutParams; any other kind is
            // left as it was.
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = context.resources.getDimensionPixelSize(
                if (topsMenu.shouldShowIcon) {
                    R.dimen.menu_margin_start_with_title
                } else {
                    R.dimen.menu_margin_start
                }
            )
            // Assigning the params back makes the view request a new layout, so the new margin
            // takes effect.
            this.layoutParams = layoutParams
        }
        textView.setText(topsMenu.titleRes)
        clPrime.isVisible = topsMenu.isPrime
        layoutContent.clicks()
            .map {
                MenuRelay(
                    topsMenu
                )
            }
            .subscribeBy(onNext = menuRelay::accept)
    }
}
