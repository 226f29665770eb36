/*
 * Builds one Epoxy model per slide of a stripped banner. Each model is keyed by its position and
 * wired to the shared relay and componentId.
 */
package tech.valteno.tops.v2.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.v2.home.controller.model.StrippedBannerItemModel_
import tech.valteno.tops.v2.home.model.StrippedBanner
import tech.valteno.tops.v2.relay.StripBannerRelay

class StrippedBannerController(
    private val topsStrippedBannerRelay: Relay<StripBannerRelay>,
    private val componentId: String
) : TypedEpoxyController<StrippedBanner>() {

    override fun buildModels(stripSliderList: StrippedBanner) {
        // The slide is read back as slides[i] instead of the ignored lambda element, which yields
        // the same slide. Position ids mean Epoxy matches slides by index, not by content.
        stripSliderList.slides.forEachIndexed { i, _ ->

            StrippedBannerItemModel_()
                .id(i)
                .index(i)
                .homeStrippedBannerData(stripSliderList.slides[i])
                .topsStrippedBannerRelay(topsStrippedBannerRelay)
                .componentId(componentId)
                .addTo(this)
        }
    }

    companion object {
        private val TAG = StrippedBannerController::class.java.simpleName
    }
}
