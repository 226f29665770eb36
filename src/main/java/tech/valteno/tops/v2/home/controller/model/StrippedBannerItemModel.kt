/*
 * Binds one strip banner slide as a coloured text label and, on tap, publishes the slide, its
 * one-based position and the owning component id through the shared relay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.removeHtmlTagIfExist
import tech.valteno.tops.databinding.ListItemStrippedBannerBinding
import tech.valteno.tops.v2.home.model.StrippedBannerSlide
import tech.valteno.tops.v2.relay.StripBannerRelay

@EpoxyModelClass(layout = R.layout.list_item_stripped_banner)
abstract class StrippedBannerItemModel :
    EpoxyViewBindingModelWithHolder<ListItemStrippedBannerBinding>() {

    @EpoxyAttribute
    lateinit var homeStrippedBannerData: StrippedBannerSlide

    @EpoxyAttribute
    lateinit var topsStrippedBannerRelay: Relay<StripBannerRelay>

    @EpoxyAttribute
    lateinit var componentId: String

    /**
     * Not an Epoxy attribute, so it takes no part in model diffing; if it is never set, the
     * default -1 is reported as position 0.
     */
    var index = -1

    private fun onBannerClick(strippedBannerItemModel: StrippedBannerItemModel, view: View) {
        // Adds one to the zero-based index, so index 2 is sent as position 3.
        strippedBannerItemModel.topsStrippedBannerRelay.accept(
            StripBannerRelay(
                strippedBannerItemModel.homeStrippedBannerData,
                strippedBannerItemModel.index + 1,
                strippedBannerItemModel.componentId
            )
        )
    }

    override fun ListItemStrippedBannerBinding.bind(context: Context) {
        txtBanner.apply {
            text = homeStrippedBannerData.label.removeHtmlTagIfExist()
            setTextColor(homeStrippedBannerData.textColor)
            setBackgroundColor(homeStrippedBannerData.backgroundColor)

            // The listener reads the model's fields when tapped, so it reports whatever slide,
            // index and component id the model holds at that moment.
            setOnClickListener { view -> onBannerClick(this@StrippedBannerItemModel, view) }
        }
    }
}
