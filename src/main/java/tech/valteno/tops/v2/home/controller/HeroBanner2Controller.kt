/*
 * Turns a hero-banner layout into Epoxy list models, one per item. Items that carry promo blocks
 * get the promo-block item model and the rest get the plain model, and each model is told its
 * position.
 */
package tech.valteno.tops.v2.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import tech.valteno.tops.v2.home.controller.model.HeroBanner2ItemModel_
import tech.valteno.tops.v2.home.controller.model.HeroBannerItemWithoutPromo2Model_
import tech.valteno.tops.v2.home.model.TopsHeroBanner2Layout

class HeroBanner2Controller : TypedEpoxyController<TopsHeroBanner2Layout>() {

    override fun buildModels(data: TopsHeroBanner2Layout?) {
        data?.let { topsHeroBanner2Layout ->
            topsHeroBanner2Layout.items.forEachIndexed { index, heroBannerData ->
                if (heroBannerData.promoBlock.isNotEmpty()) {
                    HeroBanner2ItemModel_()
                        .id(heroBannerData.bannerId)
                        .index(index)
                        .topsHeroBanner(heroBannerData)
                        .addTo(this)
                } else {
                    HeroBannerItemWithoutPromo2Model_()
                        .id(heroBannerData.bannerId)
                        .index(index)
                        .topsHeroBanner(heroBannerData)
                        .addTo(this)
                }
            }
        }
    }

    companion object {
        private val TAG = HeroBanner2Controller::class.java.simpleName
    }
}
