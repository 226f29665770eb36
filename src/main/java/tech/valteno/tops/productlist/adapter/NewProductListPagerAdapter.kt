/*
 * Supplies the pages of a product-list pager. Each setter clears the shared `list`, fills it with
 * NewProductListType entries and calls notifyDataSetChanged. The pager then asks getItem, which
 * builds a ProductListPageFragment for each entry. Every fragment gets the same PublishRelay that
 * callers obtain from bindPageLoadedRelay, and some setters push true into it themselves when they
 * create no page. The CRO carousel flag from setCROCarouselFlagEnabled affects both how
 * setCategory names entries and how createFragment builds pages, so it is best set first.
 */
package tech.valteno.tops.productlist.adapter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jakewharton.rxrelay3.PublishRelay

import java.util.Locale

import javax.inject.Inject

import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.R
import tech.valteno.tops.base.FragmentTemplate
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.productlist.fragment.ProductListPageFragment
import tech.valteno.tops.productlist.model.TopsUriQuery
import tech.valteno.tops.productlist.model.contant.NewProductListType

class NewProductListPagerAdapter @Inject constructor(
    @ActivityContext
    private val context          : Context,
             fragmentManager     : FragmentManager,
    private val featureFlagProvider: FeatureFlagProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Assigned only in the first branch of setCategory. createFragment reads it only while
     * isCategoryLevel3 is true, and only that same branch sets the flag, so it is always
     * initialised before use.
     */
    private lateinit var productType: NewProductListType
    /**
     * One relay shared by the adapter and every page fragment, so a subscriber sees load signals
     * from any page and from the setters.
     */
    private val pageLoadedRelay: PublishRelay<Boolean> by lazy(::createPageLoadedRelay)

    /**
     * Reset to false by every setCategory(TopsCategory) call except a level-3 one. The Uri,
     * promotion and search setters leave it unchanged.
     */
    private var isCategoryLevel3 = false

    private var croCarouselFlagEnabled: Boolean = false

    fun bindPageLoadedRelay(): PublishRelay<Boolean> = pageLoadedRelay

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Falls back to an empty FragmentTemplate when there are no entries.
     */
    override fun getItem(position: Int): Fragment {
        return when (list.isNotEmpty()) {
            true -> createFragment(position)
            else -> FragmentTemplate.newInstance()
        }
    }

    val list: MutableList<NewProductListType> by lazy(::createList)

    override fun getPageTitle(position: Int): CharSequence = list[position].originName

    fun isCROCarouselFlagEnabled(): Boolean {
        return croCarouselFlagEnabled
    }

    /**
     * A failure while restoring the superclass state is printed and ignored, so the pager
     * continues instead of crashing.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun saveState(): Parcelable? {
        // The superclass saves its state as a Bundle, or returns null, which passes through
        // unchanged.
        val bundle = (super.saveState() as Bundle?)
        // Discard the fragment states saved by the parent adapter
        bundle?.putParcelableArray("states", null)
        return bundle
    }

    fun setCROCarouselFlagEnabled(croCarouselFlagEnabled: Boolean) {
        this.croCarouselFlagEnabled = croCarouselFlagEnabled
    }

    /**
     * Example, with the remote CRO flag on: a level-3 category with 4 children gives 5 pages, the
     * parent followed by each child. With the flag off it gives 1 page for the parent. A level-3
     * category with no children leaves the list empty and emits true. A level-1 category with
     * shouldShowChildCat false leaves the list untouched and does not notify.
     */
    fun setCategory(
        category: TopsCategory,
        shouldShowChildCat: Boolean = false,
        isCategoryWithDeepLink: Boolean  = false
    ) {
        if (category.level == cat3 || shouldShowChildCat) {
            isCategoryLevel3 = category.level == cat3
            list.clear()
            // Kept in productType so createFragment can pass the parent as `type` for every page
            // of a level-3 category.
            productType = NewProductListType.Category(
                categoryId          = category.id,
                name          = if (isCategoryWithDeepLink || croCarouselFlagEnabled)
                    category.name
                else
                    category.urlKey,
                analyticName                = category.urlKey,
                urlKeyPath          = category.urlKeyPath,
                isCategoryByDeepLink = isCategoryWithDeepLink
            )

            // The remote flag decides whether the child categories become their own pages.
            if (remoteConfigProvider.isFlagCategoryCarouselCro().not()) {
                if (category.childrenData.isNotEmpty()) {
                    list.add(productType)
                } else {
                    // No page will exist to report loading, so the adapter signals completion
                    // itself.
                    pageLoadedRelay.accept(true)
                }
            } else {
                if (remoteConfigProvider.isFlagCategoryCarouselCro() &&
                    category.childrenData.isNotEmpty()) {
                    list.add(productType)
                }

                // Each child page reuses the parent's urlKeyPath rather than the child's own.
                if (category.childrenData.isNotEmpty()) {
                    val childCategories = category.childrenData
                    for(childCategory in childCategories) {
                        list.add(NewProductListType.Category(
                            categoryId = childCategory.id,
                            name = childCategory.name,
                            analyticName       = childCategory.urlKey,
                            urlKeyPath = category.urlKeyPath
                        ))
                    }
                } else {
                    // Same reasoning as above: with no children there is nothing to load.
                    pageLoadedRelay.accept(true)
                }
            }

            notifyDataSetChanged()
        } else if (category.level == cat0 || category.level == cat2) {
            isCategoryLevel3 = false
            list.clear()

            list.add(
                NewProductListType.Category(
                    categoryId  = category.id,
                    name  = category.name,
                    analyticName        = category.urlKey,
                    urlKeyPath  = category.urlKeyPath
                )
            )
            notifyDataSetChanged()
        } else {
            // Any other level, such as 1, keeps the current pages and does not notify the pager.
            isCategoryLevel3 = false
        }
    }

    /**
     * Replaces all pages with a single deep-link page. The defaults are an empty Uri and an empty
     * name.
     */
    fun setDeepLink(deepLinkUri: Uri = Uri.EMPTY, name: String = "") {
        list.clear()

        list.add(NewProductListType.DeepLink(deepLinkUri, name))
        notifyDataSetChanged()
    }

    fun setNewArrival() {
        list.clear()

        list.add(NewProductListType.NewArrivals())
        notifyDataSetChanged()
    }

    /**
     * One page for a home section: new arrivals for NEW_ARRIVALS, recommendations otherwise.
     */
    fun setHomeSection(headerType: HomeHeaderType) {
        // Delegates to setNewArrival so both paths produce the same single page.
        if (headerType == HomeHeaderType.NEW_ARRIVALS) {
            setNewArrival()
        } else {
            list.clear()
            list.add(NewProductListType.Recommended())
            notifyDataSetChanged()
        }
    }

    /**
     * With either remote flag on, the pages are an "all promotion" page followed by one page per
     * promotion, so 3 promotions give 4 pages. Otherwise only the "all promotion" page is shown.
     * The analytic name is the label lowercased in the default locale with spaces turned into
     * underscores.
     */
    fun setPromotion(promotion: List<TopsUriQuery>) {
        val promotionSlugList = TopsPromotionType.allPromotionSlug

        list.clear()
        if (remoteConfigProvider.isShowPromotionCarousel() || remoteConfigProvider.isDisableFilterCarousel()) {
            list.add(NewProductListType.AllPromotion(
                promotion            = promotionSlugList,
                name          = context.getString(R.string.all_promotion),
                analyticName        = context.getString(R.string.all_promotion).replace(" ", "_").lowercase(Locale.getDefault())
            ))
            promotion.forEach {
                list.add(NewProductListType.DeepLink(
                    deepLinkUri        = it.deepLinkUri,
                    name              = it.name,
                    analyticName            = "promotion_${it.name}"
                ))
            }
        } else {
            list.add(NewProductListType.AllPromotion(
                promotion            = promotionSlugList,
                name          = context.getString(R.string.all_promotion),
                analyticName        = context.getString(R.string.all_promotion).replace(" ", "_").lowercase(Locale.getDefault())
            ))
        }
        // Emitted on every call, before the pages are even created.
        pageLoadedRelay.accept(true)
        notifyDataSetChanged()
    }

    fun setRuleContext(ruleContext: String) {
        list.clear()

        list.add(NewProductListType.RuleContext(ruleContext))
        notifyDataSetChanged()
    }

    fun setSearch(deepLinkUri: Uri, query: String) {
        list.clear()

        // The query fills three fields of the Search entry: the first, third and fourth arguments.
        list.addAll(mutableListOf(NewProductListType.Search(query, deepLinkUri, query, query)))
        notifyDataSetChanged()
    }

    /**
     * An overload separate from the TopsCategory version. It builds a single CategoryByDeepLink
     * page from the Uri and query.
     */
    fun setCategory(deepLinkUri: Uri, query: String) {
        list.clear()

        list.addAll(mutableListOf(NewProductListType.CategoryByDeepLink(query, deepLinkUri, query, query)))
        notifyDataSetChanged()
    }

    private fun createList(): MutableList<NewProductListType> = mutableListOf()

    private fun createPageLoadedRelay(): PublishRelay<Boolean> = PublishRelay.create<Boolean>()

    private fun createFragment(position: Int): Fragment {

        // A Category entry under a level-3 category with the CRO flag on gets the parent as `type`
        // and the entry itself as `selectedType`. Every other page gets its own entry as `type`
        // and Empty as `selectedType`.
        return if (croCarouselFlagEnabled &&
            list[position] is NewProductListType.Category &&
            isCategoryLevel3) {
            ProductListPageFragment.newInstance(
                type = productType,
                selectedType = list[position],
                itemPosition = position
            ).apply {
                // Hands the shared relay to the fragment so it can report when its page has
                // loaded.
                bindPageLoadedRelay(this@NewProductListPagerAdapter.pageLoadedRelay)
            }
        } else {
            ProductListPageFragment.newInstance(
                type = list[position],
                selectedType = NewProductListType.Empty(),
                itemPosition = position
            ).apply {
                bindPageLoadedRelay(this@NewProductListPagerAdapter.pageLoadedRelay)
            }
        }
    }

    companion object {

        /**
         * Compared against TopsCategory.level in setCategory.
         */
        private const val cat3 = 3
        private const val cat0 = 0
        private const val cat2 = 2

    }
}
