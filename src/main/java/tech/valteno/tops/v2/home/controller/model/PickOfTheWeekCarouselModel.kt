/*
 * Shows a paged Pick of the Week carousel whose pages come from PickOfTheWeekViewPagerAdapter,
 * with a tab indicator and a title. Each bind first releases the page-change listener and tab
 * mediator left by the previous bind. Then, when data is present, it registers a new listener,
 * sets the adapter, restores the page kept in pickOfTheWeekIndexSubject and attaches the
 * indicator. Page changes are written back into that subject, so the selected page survives a
 * rebind, and unbind releases the listeners again.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.databinding.PickOfTheWeekCarouselBinding
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.HomePickOfTheWeekRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel
import tech.valteno.tops.v2.home.utils.ViewPagerScrolledListener

@EpoxyModelClass
abstract class PickOfTheWeekCarouselModel : EpoxyViewBindingModelWithHolder<PickOfTheWeekCarouselBinding>() {

    private lateinit var viewPagerScrolledListener: ViewPagerScrolledListener

    /**
     * When null, bind only releases the old listeners and leaves the adapter, indicator and title
     * as they were.
     */
    var pickOfTheWeekData: ContentFragmentProductCarousel? = null

    /**
     * Must be a FragmentActivity, since bind casts it to one for the adapter; any other Context
     * fails with a ClassCastException.
     */
    @EpoxyAttribute
    lateinit var activityContext: Context

    var pickOfTheWeekTitle: String? = null

    @EpoxyAttribute
    lateinit var productRelay: Relay<HomePickOfTheWeekRelay>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    @EpoxyAttribute
    lateinit var productTrackingRelay: PublishRelay<Map<String, List<HomeProductRelay>>>

    @EpoxyAttribute
    lateinit var pickOfTheWeekIndexSubject: BehaviorSubject<Int>

    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = true

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var countryFlagUrlConfig: CountryFlagUrlConfig

    override fun PickOfTheWeekCarouselBinding.bind(context: Context) {
        // A new model can be bound onto this view without the old one being unbound, so what the
        // last bind registered is kept on the views' tags and released here.
        releaseViewListeners()
        pickOfTheWeekData?.let { pickOfTheWeekData ->
            viewPagerScrolledListener = ViewPagerScrolledListener(
                onPageIndexChanged = { updatePickOfTheWeekIndex(it) },
            )
            viewPager.registerOnPageChangeCallback(viewPagerScrolledListener)
            // The tag keeps this exact listener instance, so releaseViewListeners can unregister
            // it even after another model has bound to the view.
            viewPager.tag = viewPagerScrolledListener
            viewPager.adapter = PickOfTheWeekViewPagerAdapter(
                fm = activityContext as FragmentActivity,
                contentFragment = pickOfTheWeekData,
                productRelay = productRelay,
                viewAllRelay = viewAllRelay,
                addToCartRelay = addToCartRelay,
                topsCartCurrentInfo = topsCartCurrentInfo,
                viewAllDeepLink = pickOfTheWeekData.contentFragment.deeplink,
                imageBaseUrl = imageBaseUrl,
                countryFlagUrlConfig = countryFlagUrlConfig,
                productTrackingRelay = productTrackingRelay,
                pickOfTheWeekTitle = pickOfTheWeekTitle,
                isGuestUser = isGuestUser,
            )
            val products = pickOfTheWeekData.products
            // The subject's value is null until an index is pushed, and null counts as page 0.
            // With 3 products, a stored 2 is restored without animation, while a stored 5 is
            // skipped.
            pickOfTheWeekIndexSubject.value.let { pickOfTheWeekIndex ->
                if (products.size > pickOfTheWeekIndex ?: 0) {
                    viewPager.setCurrentItem(pickOfTheWeekIndex ?: 0, false)
                }
            }
            // The indicator appears only for two or more pages; the mediator is kept on the tag so
            // the next release can detach it.
            if (products.isNotEmpty() && products.size > 1) {
                tabLayoutIndicator.visibility = View.VISIBLE
                tabLayoutIndicator.tag = TabLayoutMediator(tabLayoutIndicator, viewPager) { tab, position ->
                    configureTab(tab, position)
                }.also { it.attach() }
            } else {
                tabLayoutIndicator.visibility = View.GONE
            }
            textViewTitle.text = pickOfTheWeekTitle ?: context.resources.getString(R.string.pick_of_the_week)
        }
    }

    /**
     * Releasing here stops a recycled view from calling back into this model's subject.
     */
    override fun PickOfTheWeekCarouselBinding.unbind(context: Context) {
        releaseViewListeners()
    }

    private fun PickOfTheWeekCarouselBinding.releaseViewListeners() {
        (viewPager.tag as? ViewPagerScrolledListener)?.let(viewPager::unregisterOnPageChangeCallback)
        viewPager.tag = null
        (tabLayoutIndicator.tag as? TabLayoutMediator)?.detach()
        tabLayoutIndicator.tag = null
    }

    override fun getDefaultLayout(): Int {
        return R.layout.pick_of_the_week_carousel
    }

    /**
     * Feeds the shared subject read in bind, so the current page is what a later bind restores.
     */
    private fun updatePickOfTheWeekIndex(index: Int) {
        pickOfTheWeekIndexSubject.onNext(index)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // no op
    }
}
