/*
 * Binds one menu category tile: it shows the image and title taken from topsMenu and reports taps
 * through menuRelay. Both lateinit attributes must be set before bind runs, which MenuGroupModel
 * does.
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.databinding.ListNewItemMenuCategoryBinding
import tech.valteno.tops.menu.relay.MenuRelay

@EpoxyModelClass(layout = R.layout.list_new_item_menu_category)
abstract class MenuCategoryModel() : EpoxyViewBindingModelWithHolder<ListNewItemMenuCategoryBinding>() {

  @EpoxyAttribute lateinit var menuRelay: Relay<MenuRelay>
  @EpoxyAttribute lateinit var topsMenu: TopsMenu

  override fun ListNewItemMenuCategoryBinding.bind(context: Context) {
    imageView.setImageResource(topsMenu.imageRes)
    textView.setText(topsMenu.titleRes)

    // Each tap on the content layout becomes a new MenuRelay that wraps this tile's topsMenu, and
    // it is pushed into the shared relay so its subscribers know which menu was chosen.
    layoutContent.clicks().map { MenuRelay(topsMenu) }.subscribeBy(onNext = menuRelay::accept)
  }

}
