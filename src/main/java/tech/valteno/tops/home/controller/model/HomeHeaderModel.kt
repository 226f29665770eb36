/*
 * Binds a home-screen section header. It sets the title from the header type and applies top and
 * bottom margins from dimension resources. It also decides by type whether the view-all button
 * shows, and forwards button clicks into readMoreRelay as that header type. homeHeaderType and
 * readMoreRelay are lateinit, so both must be set before bind.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemHomeHeaderBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_home_header)
abstract class HomeHeaderModel : EpoxyViewBindingModelWithHolder<ListItemHomeHeaderBinding>() {

  @EpoxyAttribute
  lateinit var homeHeaderType: HomeHeaderType

  @EpoxyAttribute
  lateinit var readMoreRelay: Relay<HomeHeaderType>

  @EpoxyAttribute
  @JvmField
  var isShowAllTopsPicks = false

  /**
   * These margin fields hold resource ids, not pixels; bind converts them with
   * getDimensionPixelSize on every bind.
   */
  var topMarginDimen = R.dimen.home_header_top_margin

  var bottomMarginDimen = R.dimen.home_header_bottom_margin

  override fun ListItemHomeHeaderBinding.bind(context: Context) {
    textViewTitle.setText(homeHeaderType.titleRes)

    textViewTitle.apply {
      val layoutParams = (layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
      (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = context.resources.getDimensionPixelSize(topMarginDimen)
        it.bottomMargin = context.resources.getDimensionPixelSize(bottomMarginDimen)
      }

      setLayoutParams(layoutParams)
    }
    // TOPS_PICKS shows the button only when isShowAllTopsPicks is true; SHOP_BY_BRAND and
    // INTERNATIONAL_PRODUCTS never show it; every other type does.
    buttonViewAll.isVisible = when (homeHeaderType) {
      HomeHeaderType.TOPS_PICKS -> {
        isShowAllTopsPicks
      }
      HomeHeaderType.SHOP_BY_BRAND -> {
        false
      }
      HomeHeaderType.INTERNATIONAL_PRODUCTS -> {
        false
      }
      else -> {
        true
      }
    }

    // Each click emits homeHeaderType, so the listener learns which section's view-all was tapped.
    buttonViewAll.clicks().map { homeHeaderType }
      .subscribeBy(
        onError = Timber::e,
        onNext = readMoreRelay::accept
      )
  }
}
