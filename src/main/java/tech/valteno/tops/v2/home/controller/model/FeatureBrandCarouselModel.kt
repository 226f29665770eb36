/*
 * Shows a capped list of brands as pages in a ViewPager with a tab indicator, and keeps the
 * current page in a shared subject so a rebound view can return to it. bind builds a new adapter
 * and replaces the tab mediator and page-change listener, which are stored in view tags so a later
 * bind or unbind can remove them. unbind depends on bind having run first, because it unregisters
 * the listener that bind assigned to the lateinit field.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.math.min
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.FeatureBrandCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.BrandsCarousel
import tech.valteno.tops.v2.home.utils.ViewPagerScrolledListener

@EpoxyModelClass
abstract class FeatureBrandCarouselModel : EpoxyViewBindingModelWithHolder<FeatureBrandCarouselBinding>() {
    @EpoxyAttribute
    lateinit var brandsCarousel: BrandsCarousel

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var activityContext: Context

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var featureBrandRelay: PublishRelay<HomeBrandRelay>

    @EpoxyAttribute
    lateinit var homeBrandTrackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>>

    /**
     * Receives every page change from the listener, and its latest value is read on bind to
     * restore the page.
     */
    @EpoxyAttribute
    lateinit var brandCurrentPageIndexSubject: BehaviorSubject<Int>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    private lateinit var viewPagerScrolledListener: ViewPagerScrolledListener

    /**
     * Upper limit on how many brand pages are handed to the adapter.
     */
    private val maxVisibleBrands = 24

    override fun getDefaultLayout() = R.layout.feature_brand_carousel

    override fun FeatureBrandCarouselBinding.bind(context: Context) {
        val totalBrands = brandsCarousel.brandCarousels.size
        // For example, 30 brands give the first 24, and 5 brands give all 5; an empty list is
        // passed through as is.
        val brandCarouselList = if (totalBrands == 0) brandsCarousel.brandCarousels
            else brandsCarousel.brandCarousels.take(min(maxVisibleBrands, totalBrands))

        val viewPager = featureBrandViewPager
        val brandListItemAdapter = brandCarouselList.toMutableList().let {
            FeatureBrandViewPagerAdapter(
                activityContext as FragmentActivity,
                it,
                featureBrandRelay,
                homeBrandTrackingRelay,
                onViewAllClicked = {
                    viewAllRelay.accept(ViewAllRelay(HomeHeaderType.BRAND_LIST, brandsCarousel.deepLink))
                },
                componentId,
                brandsCarousel,
                imageBaseUrl
            )
        }
        viewPager.adapter = brandListItemAdapter
        // The mediator is kept on the tab layout, since a new model can be bound to this view
        // without the old one being unbound.
        (tabLayoutIndicator.tag as? TabLayoutMediator)?.detach()
        tabLayoutIndicator.tag = null
        // Uses the uncapped brand count, so the indicator shows for two or more brands and is
        // hidden for zero or one.
        if (totalBrands > 1) {
            val tabLayout = tabLayoutIndicator
            tabLayout.isVisible = true
            tabLayout.tag = TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.also { it.attach() }
        } else {
            tabLayoutIndicator.isVisible = false
        }
        // The listener is stored so that unbind can unregister this same instance; one left by a
        // model bound before without unbind is unregistered first.
        (featureBrandViewPager.tag as? ViewPagerScrolledListener)?.let(featureBrandViewPager::unregisterOnPageChangeCallback)
        ViewPagerScrolledListener {
            brandCurrentPageIndexSubject.onNext(it)
        }.also { viewPagerScrolledListener = it; featureBrandViewPager.tag = it }
        featureBrandViewPager.registerOnPageChangeCallback(viewPagerScrolledListener)
        // The page is restored without animation only when the stored index is no greater than
        // totalBrands, e.g. a stored 3 with 10 brands jumps straight to page 3.
        brandCurrentPageIndexSubject.value?.let {
            if (it <= totalBrands)
                featureBrandViewPager.setCurrentItem(it, false)
        }
    }

    override fun FeatureBrandCarouselBinding.unbind(context: Context) {
        // Clearing the tab tag here means the next bind finds no mediator to detach.
        featureBrandViewPager.unregisterOnPageChangeCallback(viewPagerScrolledListener)
        (tabLayoutIndicator.tag as? TabLayoutMediator)?.detach()
        tabLayoutIndicator.tag = null
    }

}
