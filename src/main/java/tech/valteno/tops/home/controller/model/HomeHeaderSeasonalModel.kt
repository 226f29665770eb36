/*
 * Binds a seasonal home header from a SeasonalStyle. It picks the banner for the context's
 * language and loads its image; without an image URL it tints the content layout with the style's
 * hex color, or transparent. Banner taps send the banner's deeplink into seasonalRelay.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.isHexColor
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemHomeSeasonalHeaderBinding
import tech.valteno.tops.home.model.SeasonalStyle
import tech.valteno.tops.home.model.constant.HomeHeaderType
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_home_seasonal_header)
abstract class HomeHeaderSeasonalModel : EpoxyViewBindingModelWithHolder<ListItemHomeSeasonalHeaderBinding>() {

  @EpoxyAttribute
  lateinit var homeHeaderType: HomeHeaderType

  @EpoxyAttribute
  lateinit var seasonalRelay: Relay<String>

  @EpoxyAttribute
  lateinit var style: SeasonalStyle

  /**
   * GONE rather than INVISIBLE, so a banner that is hidden takes no space in the layout.
   */
  private fun updateBannerVisibility(binding: ListItemHomeSeasonalHeaderBinding, visible: Boolean) {
    if (visible) {
      binding.imageViewBanner.visibility = View.VISIBLE
    } else {
      binding.imageViewBanner.visibility = View.GONE
    }
  }

  override fun ListItemHomeSeasonalHeaderBinding.bind(context: Context) {
    // Resolved once per bind; the click mapping and the image load both read this same item.
    val item = style.mobileApp.banner.seasonalBannerWithLanguage(context)

    // Empty deeplinks are filtered out, so tapping a banner without one emits nothing.
    imageViewBanner
      .clicks()
      .map { item.deeplink }
      .filter { it.isNotEmpty() }
      .subscribeBy(
        onError = Timber::e,
        onNext = seasonalRelay::accept
      )

    if (item.imageUrl.isNotEmpty()) {
      // The callback's result sets visibility: true shows the banner, false hides it.
      imageViewBanner.loadUrl(context, item.imageUrl) { success ->
        updateBannerVisibility(this@bind, success)
      }

    } else if (style.mobileApp.backgroundColor.isNotEmpty() && style.mobileApp.backgroundColor.isHexColor()) {
      // Reached only with no image URL and a non-empty color that passes isHexColor before
      // parseColor.
      layoutContent.setBackgroundColor(Color.parseColor(style.mobileApp.backgroundColor))
    } else {
      // Fallback when there is neither an image URL nor a usable hex color.
      layoutContent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }
  }

}
