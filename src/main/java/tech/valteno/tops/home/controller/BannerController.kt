/*
 * Builds an Epoxy list of banner items from one TopsBannerLayout section, giving each item its
 * banner, the section name, its position and the shared banner relay. Each item also reports what
 * it sees: on every visibility state change, the item's bannerTracking result is pushed into the
 * tracking relay. That result is built from the section name, index, banner and content group.
 * Calling setData with a new layout rebuilds all models.
 */
package tech.valteno.tops.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.base.extension.bannerTracking
import tech.valteno.tops.home.controller.model.BannerItemModel_
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay

class BannerController(
    private val bannerRelay: Relay<BannerRelay>,
    private val trackingBannerRelay: Relay<Map<String, List<AnalyticBanner>>>,
    private val contentGroup: String,
) : TypedEpoxyController<TopsBannerLayout>() {
    override fun buildModels(data: TopsBannerLayout?) {
        // A null layout adds no models, so the list shows nothing.
        data?.let { sectionData ->
            sectionData.bannerList.forEachIndexed { _index, topsBanner ->
                add(
                    BannerItemModel_()
                        .id(_index)
                        .topsBanner(topsBanner)
                        .sectionName(sectionData.name)
                        .index(_index)
                        .bannerRelay(bannerRelay)
                        .onVisibilityStateChanged { visibilityTrackerModel, _, _visibility ->
                            kotlin.run {
                                // This runs on each visibility state change, not once per item, so
                                // one banner can push many tracking maps into the relay.
                                trackingBannerRelay.accept(
                                    visibilityTrackerModel.bannerTracking(
                                        name = sectionData.name,
                                        visibilityState = _visibility,
                                        index = _index,
                                        banner = topsBanner,
                                        contentGroup = contentGroup
                                    )
                                )
                            }
                        })
            }
        }
    }

    companion object {
        private val TAG = BannerController::class.java.simpleName
    }
}
