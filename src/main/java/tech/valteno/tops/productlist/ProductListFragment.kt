/*
 * Shows products as pages in a ViewPager with a SmartTabLayout strip, and fills the pager
 * according to the NewProductListFragmentMode found in the fragment arguments. onCreate resolves
 * that mode, registers back handling and applies any pending deep link promotion filters and sort
 * to the main view model. onViewCreated runs the setup for that mode in initInstance and
 * subscribes to view model live data. Those callbacks (category info, category child, promotions,
 * rule-context validity, filters) give the pager adapter its content and rebuild the tab strip.
 * The shared field currentTabPosition records which tab is drawn bold, and the page change
 * listener keeps it in step with the pager. Back presses and toolbar navigation both pop the back
 * stack and then clear filters and the last analytics category.
 */
package tech.valteno.tops.productlist

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.ogaclejapan.smarttablayout.SmartTabLayout
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.tops.R
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.extension.bold
import tech.valteno.tops.base.extension.getSelectedCategoryFilters
import tech.valteno.tops.base.extension.getSelectedCategoryFiltersCount
import tech.valteno.tops.base.extension.toTopsCategory
import tech.valteno.tops.base.manager.ManageDeeplink
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.constant.DeepLinkType
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.databinding.FragmentNewProductListBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.constant.BannerType
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.productlist.adapter.NewProductListPagerAdapter
import tech.valteno.tops.productlist.model.TopsUriQuery
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import timber.log.Timber

/**
 * Tabbed product list screen. onCreate already calls mPagerAdapter, manageDeeplink and the view
 * models, so injection must have happened before onCreate runs, or the lateinit fields throw.
 */
open class ProductListFragment :
    BaseProductListFragment(R.layout.fragment_new_product_list) {
    /* Inject **/
    @Inject
    lateinit var mPagerAdapter: NewProductListPagerAdapter

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    /**
     * Set once in initAppBarState from the arguments, with Promotion as the default when none is
     * passed. Every later branch reads this copy, while toolbarTitle and onBannerLayout read
     * mProductListArg directly.
     */
    protected lateinit var mProductListFragmentMode: NewProductListFragmentMode
    /**
     * Index of the tab drawn bold. onPageSelected makes the tab at this index normal, bolds the
     * newly selected tab, and then stores the new index here. onSaveInstanceState writes it under
     * "LAST_POSITION".
     */
    private var currentTabPosition = 0

    // used to keep track whether any tabs are marked selected
    private var pendingTabReset = false

    /**
     * Set in onViewCreated and cleared in onDestroyView. Each setup method checks it for null and
     * skips all pager and tab wiring when it is missing.
     */
    private var viewPager: ViewPager? = null
    /**
     * The tab strip built most recently by a setup method. onCategoryFilterChanged marks tabs on
     * it, and onDestroyView detaches its page listener before dropping it.
     */
    private var tabLayout: SmartTabLayout? = null
    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider
    /**
     * initInstance sets this for each mode: false only for Promotion, true for every other mode it
     * handles.
     */
    override var showHomeAsUp: Boolean = false

    // The toolbar is titled with the link's title or the category's name (setupAppBar sets it).
    override val toolbarTitle: String
        get() = mProductListArg.appLinkCategoryName
            ?: (mProductListArg.productListFragmentMode as? NewProductListFragmentMode.Category)?.category?.name.orEmpty()

    /**
     * Checked once in initAppBarState. When it reports a deep link, its promotion and sort
     * properties seed the shared filter and sort state before any page loads.
     */
    @Inject
    lateinit var manageDeeplink: ManageDeeplink

    /**
     * Always the simple name of ProductListFragment itself, taken from the companion, so a
     * subclass reports the same screen name.
     */
    override val screenName: String
        get() = screenTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated. It sets mProductListFragmentMode, which initInstance and
        // every live data callback read, and it registers the back-press callback.
        initAppBarState(savedInstanceState)
        if (savedInstanceState != null) {
            restoreAppBarState(savedInstanceState)
        }
        // The carousel flag is handed to the adapter here, before onViewCreated gives it any
        // category, promotion or search content.
        mPagerAdapter.setCROCarouselFlagEnabled(mMainViewModel.isFeatureFlagCategoryCarouselEnabled())
    }

    override fun onDestroyView() {
        // The listener created by createPageChangeListener holds the tab layout and this fragment.
        // Clearing it and both view references keeps them from outliving the destroyed view.
        if (tabLayout != null && viewPager != null) {
            tabLayout!!.setOnPageChangeListener(null)
        }
        tabLayout = null
        viewPager = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs BRAND as the Firebase screen when the first element of the shop-by section pair
        // equals the brand section name, and CATEGORY otherwise. This runs on every resume, not
        // only the first.
        mProductListViewModel.logCustomFirebaseScreen(if (mMainViewModel.shopBySectionNameStateFlow.value.first == ShopBySectionNameType.BRAND.sectionName) AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.BRAND.screenName else AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FirebaseScreenName.CATEGORY.screenName)
    }

    override fun onSaveInstanceState(outState: Bundle) { // store the last selected tab position
        super.onSaveInstanceState(outState)
        // The same key is read back in onViewStateRestored.
        outState.putInt("LAST_POSITION", currentTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewPager must be assigned before initInstance runs, because its setup methods skip the
        // pager and tab wiring when the field is null.
        viewPager = bindingBaseProductList.viewPager
        val binding = bindingBaseProductList
        initInstance(binding, view, savedInstanceState)
        if (mProductListArg.productListFragmentMode is NewProductListFragmentMode.CategoryWithDeeplink) {
            // A deep-linked category starts the adapter with an empty TopsCategory. The real child
            // categories are set later, in onCategoryChild.
            mPagerAdapter.setCategory(TopsCategory(), true)
        }
        // Takes the first element of the section pair, the same value that onResume compares with
        // the brand section name.
        val (shopBySectionName) = mMainViewModel.shopBySectionNameStateFlow.value
        mProductListAppbarController.shopBySectionName = shopBySectionName
        // Several of these callbacks replace the adapter's content and rebuild the tab strip, so
        // tabLayout always ends up as the strip from the latest callback.
        mProductListViewModel.categoryChildLiveData.observe(viewLifecycleOwner) { onCategoryChild(it) }
        mProductListViewModel.categoryInfoLiveData.observe(viewLifecycleOwner) { onCategoryInfo(it) }
        mProductListViewModel.topsBannerLayoutLiveData.observe(viewLifecycleOwner) { onBannerLayout(it) }
        mProductListViewModel.bindAllPromotion().observe(viewLifecycleOwner) { onPromotionList(binding, it) }
        mMainViewModel.topsProductFilter.observe(viewLifecycleOwner) { onCategoryFilterChanged(it) }
        mMainViewModel.croCategoryCarouselProductFilter.observe(viewLifecycleOwner) { onCategoryCarouselFilter(it) }
        // A true value sets up the rule-context pager, and a false value pops back to the home
        // destination.
        mProductListViewModel.isRuleContextValid().observeAndConsume(viewLifecycleOwner) { onRuleContextValid(binding, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The saved position is restored only while currentTabPosition is still 0, so a position
        // the page listener has already changed is kept. With no saved bundle the value falls back
        // to 0.
        if (currentTabPosition == 0) currentTabPosition =
            savedInstanceState?.getInt("LAST_POSITION") ?: 0
    }

    /**
     * In this mode only the category id is known, so it loads the banner and the category info by
     * id. The children then follow through onCategoryInfo, loadCategoryChild and onCategoryChild.
     */
    private fun loadCategoryWithDeeplink(productListFragmentMode: NewProductListFragmentMode.CategoryWithDeeplink) {
        // Row 0 is used here. A level-2 category uses row 1 and the main category uses row 2.
        mProductListViewModel.updateCategoryRow(0)
        mProductListViewModel.loadCategoryBanner(productListFragmentMode.categoryId)
        mProductListViewModel.loadCategoryInfo(productListFragmentMode.categoryId)
    }

    /**
     * Here the full category object is available, so its children load directly. The alcohol
     * dialog opens only for an alcoholic category while isShowAlcoholPopupCategory is false.
     */
    private fun loadCategoryDynamicView(productListFragmentMode: NewProductListFragmentMode.CategoryDynamicView) {
        val topsCategory = productListFragmentMode.category
        mProductListViewModel.loadCategoryChild(productListFragmentMode.category)
        mProductListViewModel.loadCategoryBanner(topsCategory.id)
        if (topsCategory.isAlcohol && !mUserProfileProvider.isShowAlcoholPopupCategory) {
            openAlcoholCmsDialog(topsCategory.alcoholCms)
        }
    }

    /**
     * Locks the app bar and hides the layout's own tab strip. It then builds a strip with
     * setupTabLayout(false), custom tab views and the page listener, and finally passes the deep
     * link uri and name to the adapter.
     */
    private fun setupDeepLinkTabs(
        binding: FragmentNewProductListBinding,
        productListFragmentMode: NewProductListFragmentMode.DeepLink
    ) {
        lockAppbar()
        if (viewPager != null) {
            binding.tabLayout.visibility = View.GONE
            viewPager!!.setAdapter(mPagerAdapter)
            val tabLayout = setupTabLayout(false)
            tabLayout.setCustomTabView(this)
            tabLayout.setViewPager(viewPager)
            tabLayout.setOnPageChangeListener(createPageChangeListener(tabLayout))
            // set bold the selected tab
            val selectedTab: View? = tabLayout.getTabAt(currentTabPosition)
            // Bolds the tab at the current position. Both null checks cover a position that has no
            // tab view and a tab without the textView child.
            if (selectedTab != null) {
                val selectedTabText = selectedTab.findViewById<TextView>(
                    R.id.textView
                )
                if (selectedTabText != null) {
                    selectedTabText.bold()
                }
            }
            this.tabLayout = tabLayout
        }
        // Runs even when viewPager is null, so the adapter always receives the deep link.
        mPagerAdapter.setDeepLink(productListFragmentMode.deepLinkUri, productListFragmentMode.name)
    }

    /**
     * Runs on every emission of the promotion list. Each time it replaces the adapter's promotion
     * pages and rebuilds the tab strip.
     */
    private fun setupPromotion(binding: FragmentNewProductListBinding, listBanner: List<TopsUriQuery>) {
        // Keeps two pages on each side alive, replacing the limit that initInstance set earlier.
        viewPager?.apply { offscreenPageLimit = 2 }
        mProductListViewModel.loadBanner(BannerType.ALL_PROMOTION)
        // Promotion lists hide the category row and use row index 0.
        mProductListViewModel.hideCategory()
        mProductListViewModel.updateCategoryRow(0)
        mPagerAdapter.setPromotion(listBanner)
        if (viewPager != null) {
            viewPager!!.setAdapter(mPagerAdapter)
            val tabLayout = setupTabLayout(false)
            tabLayout.setCustomTabView(this)
            tabLayout.setViewPager(viewPager)

            // set bold the selected tab
            val selectedTab: View? = tabLayout.getTabAt(currentTabPosition)
            if (selectedTab != null) {
                val selectedTabText = selectedTab.findViewById<TextView>(
                    R.id.textView
                )
                if (selectedTabText != null) {
                    selectedTabText.bold()
                }
            }
            this.tabLayout = tabLayout
        }
    }

    /**
     * Reached only from onRuleContextValid with a true result while in RuleContext mode. Unlike
     * the other setups, it uses no custom tab view and adds no page listener.
     */
    private fun setupRuleContext(
        binding: FragmentNewProductListBinding,
        productListFragmentMode: NewProductListFragmentMode.RuleContext
    ) {

        // will load banner based on RuleContext
        mProductListViewModel.loadBannerByRuleContext(productListFragmentMode.ruleContext)

        // create tab layout
        if (viewPager != null) {

            // disable category tab layout
            binding.tabLayout.visibility = View.GONE
            // The adapter is attached before setRuleContext at the end of this method gives it the
            // rule context.
            viewPager!!.setAdapter(mPagerAdapter)

            // create tab layout based on adapter above
            val tabLayout = setupTabLayout(false)
            tabLayout.setViewPager(viewPager)

            // set bold the selected tab
            val selectedTab: View? = tabLayout.getTabAt(currentTabPosition)
            if (selectedTab != null) {
                val selectedTabText = selectedTab.findViewById<TextView>(
                    R.id.textView
                )
                if (selectedTabText != null) {
                    selectedTabText.bold()
                }
            }
            this.tabLayout = tabLayout
        }
        mPagerAdapter.setRuleContext(productListFragmentMode.ruleContext)
    }

    /**
     * Search mode binds the strip to binding.viewPager, which is the same view held in viewPager.
     * It then passes the uri and query to the adapter.
     */
    private fun setupSearchTabs(
        binding: FragmentNewProductListBinding,
        productListFragmentMode: NewProductListFragmentMode.Search
    ) {
        if (viewPager != null) {
            viewPager!!.setAdapter(mPagerAdapter)
            binding.tabLayout.visibility = View.GONE
            val tabLayout = setupTabLayout(false)
            tabLayout.setViewPager(binding.viewPager)
            // set bold the selected tab
            val selectedTab: View? = tabLayout.getTabAt(currentTabPosition)
            if (selectedTab != null) {
                val selectedTabText = selectedTab.findViewById<TextView>(
                    R.id.textView
                )
                if (selectedTabText != null) {
                    selectedTabText.bold()
                }
            }
            this.tabLayout = tabLayout
        }
        mPagerAdapter.setSearch(productListFragmentMode.deepLinkUri, productListFragmentMode.query)
    }

    /**
     * Only onPageSelected does work; the scroll callbacks just log.
     */
    private fun createPageChangeListener(tabLayout: SmartTabLayout): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Timber.i("info onPageScrollStateChanged")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Timber.i("info onPageScrolled")
            }

            override fun onPageSelected(position: Int) {
                // Only a dynamic category view at level 3 reports the selected page index to the
                // main view model.
                if (mProductListFragmentMode is NewProductListFragmentMode.CategoryDynamicView && mMainViewModel.categoryLevel.value == 3) {
                    mMainViewModel.updateSelectedPageIndex(position)
                }
                // onCategoryFilterChanged may have bolded several tabs. The first page change
                // after that makes them all normal before one tab is bolded. For example, with
                // tabs 2 and 4 marked and page 3 selected, all tabs turn normal and then tab 3
                // turns bold.
                if (pendingTabReset) {
                    resetTabTypefaces(tabLayout)
                }
                // reset the previously selected tab
                val prevSelectedTab = tabLayout.getTabAt(currentTabPosition)
                // Unbolds the tab at the previously stored index before that index is overwritten
                // below.
                val prevSelectedTabText = prevSelectedTab.findViewById<MaterialTextView>(
                    R.id.textView
                )
                if (prevSelectedTabText != null) {
                    prevSelectedTabText.setTypeface(
                        ResourcesCompat.getFont(prevSelectedTabText.context, R.font.noto_serif),
                        Typeface.NORMAL
                    )
                }

                // set current page tab
                currentTabPosition = position
                // Bolds the tab for the new page. Because currentTabPosition now equals position,
                // the next call will unbold this same tab.
                val selectedTab = tabLayout.getTabAt(position)
                val selectedTabText = selectedTab.findViewById<MaterialTextView>(
                    R.id.textView
                )
                if (selectedTabText != null) {
                    selectedTabText.setTypeface(
                        ResourcesCompat.getFont(selectedTabText.context, R.font.noto_serif),
                        Typeface.BOLD
                    )
                }
            }
        }
    }

    /**
     * Uses one index per adapter item, treating each item as one tab. It sets every tab to the
     * normal serif typeface and then clears the pending flag.
     */
    private fun resetTabTypefaces(tabLayout: SmartTabLayout) {
        for ((index, _) in mPagerAdapter.list.withIndex()) {
            val tabText = tabLayout.getTabAt(index)
                .findViewById<MaterialTextView>(R.id.textView)
            if (tabText != null) {
                tabText.setTypeface(
                    ResourcesCompat.getFont(
                        tabText.context,
                        tech.valteno.tops.R.font.noto_serif
                    ),
                    Typeface.NORMAL
                )
            }
        }
        pendingTabReset = false
    }

    /**
     * In Search mode it pops back to instantSearchFragment and removes it too, but only when the
     * fragment manager has back stack entries. Every other mode pops a single destination. reset
     * runs in both cases, even when nothing was popped.
     */
    private fun navigateBack() {
        if (mProductListFragmentMode is NewProductListFragmentMode.Search) {
            if (nonNullFragmentManager.backStackEntryCount > 0) findNavController().popBackStack(
                tech.valteno.tops.R.id.instantSearchFragment,
                true
            )
        } else findNavController().popBackStack()
        reset()
    }

    /**
     * Clears the current filters, the pre-selected filters and the last category held by category
     * analytics, so the next list starts without this screen's choices.
     */
    private fun reset() {
        mMainViewModel.resetAllFilters()
        mMainViewModel.resetAllPreSelectedFilters()
        categoryAnalyticsProvider.removeLastCategory()
    }

    private fun onPromotionList(
        binding: FragmentNewProductListBinding,
        list: List<TopsUriQuery>
    ) {
        // Each emitted list rebuilds the promotion pager from scratch.
        setupPromotion(binding, list)
    }

    /**
     * A valid result sets up the pager only when the mode is RuleContext; other modes ignore it.
     * An invalid result pops back to homeFragment and keeps that destination on the stack.
     */
    private fun onRuleContextValid(binding: FragmentNewProductListBinding, valid: Boolean) {
        if (valid) {
            val productListFragmentModeRuleContext =
                mProductListFragmentMode as? NewProductListFragmentMode.RuleContext
            if (productListFragmentModeRuleContext != null) {
                setupRuleContext(binding, productListFragmentModeRuleContext)
            }
        } else findNavController().popBackStack(R.id.homeFragment, false)
    }

    /**
     * Stores the info's level as the shared category level. It then converts the info to a
     * TopsCategory using the store config and requests its children, which arrive in
     * onCategoryChild.
     */
    private fun onCategoryInfo(categoryInfo: CategoryInfo) {
        mMainViewModel.categoryLevel.value = categoryInfo.level
        mProductListViewModel.loadCategoryChild(categoryInfo.toTopsCategory(storeConfigProvider))
    }

    /**
     * A null child is ignored. In Category and CategoryDynamicView modes, the mode's own category
     * level replaces the shared level that onCategoryInfo may have set. In other modes the local
     * categoryLevel stays null.
     */
    private fun onCategoryChild(categoryChild: TopsCategory?) {
        if (categoryChild != null) {
            var categoryLevel: Int? = null
            if (mProductListFragmentMode is NewProductListFragmentMode.Category) {
                val topsCategory =
                    (mProductListFragmentMode as NewProductListFragmentMode.Category).category
                categoryLevel = topsCategory.level
                mMainViewModel.categoryLevel.value = categoryLevel
            } else if (mProductListFragmentMode is NewProductListFragmentMode.CategoryDynamicView) {
                val topsCategory =
                    (mProductListFragmentMode as NewProductListFragmentMode.CategoryDynamicView).category
                categoryLevel = topsCategory.level
                mMainViewModel.categoryLevel.value = categoryLevel
            }
            when {
                // Any level other than 2 takes this branch, including null for modes without a
                // category. Level 2 goes to the else branch, which uses setupTabLayout(true) and
                // no custom tab view.
                categoryLevel != 2 -> {
                    // A child with no children of its own becomes one page addressed through
                    // buildCategoryUri. When appLinkCategoryName is non-empty, the same uri is
                    // also set as a deep link.
                    if (categoryChild.childrenData.isEmpty()) {
                        mPagerAdapter.setCategory(
                            buildCategoryUri(categoryChild.id), categoryChild.urlKey
                        )
                        if (appLinkCategoryName.isNotEmpty()) {
                            mPagerAdapter.setDeepLink(
                                buildCategoryUri(categoryChild.id),
                                categoryChild.urlKey
                            )
                        }
                    } else {
                        // A child with children gives the adapter the whole category. The third
                        // argument is true only in CategoryWithDeeplink mode. The resulting page
                        // list then becomes the main view model's filter list.
                        mPagerAdapter.setCategory(
                            categoryChild,
                            true,
                            mProductListFragmentMode is NewProductListFragmentMode.CategoryWithDeeplink
                        )
                        mMainViewModel.updateFilterList(mPagerAdapter.list)
                    }
                    if (viewPager != null) {
                        viewPager!!.setAdapter(mPagerAdapter)
                        val tabLayout = setupTabLayout(false)
                        tabLayout.setCustomTabView(this)
                        tabLayout.setViewPager(viewPager)
                        tabLayout.setOnPageChangeListener(createPageChangeListener(tabLayout))
                        // set bold the selected tab
                        val selectedTab: View? = tabLayout.getTabAt(currentTabPosition)
                        if (selectedTab != null) {
                            val selectedTabText = selectedTab.findViewById<TextView>(
                                R.id.textView
                            )
                            if (selectedTabText != null) {
                                selectedTabText.bold()
                            }
                        }
                        this.tabLayout = tabLayout
                    }
                }
                else -> {
                    // For level 2, the adapter receives only the child, and the tab strip is built
                    // with setupTabLayout(true).
                    mPagerAdapter.setCategory(categoryChild)
                    if (viewPager != null) {
                        viewPager!!.setAdapter(mPagerAdapter) // Create triggers recyclerview to be created
                        val tabLayout = setupTabLayout(true)
                        tabLayout.setViewPager(viewPager)
                        tabLayout.setOnPageChangeListener(createPageChangeListener(tabLayout))
                        // set bold the selected tab
                        val selectedTab: View? = tabLayout.getTabAt(currentTabPosition)
                        if (selectedTab != null) {
                            val selectedTabText = selectedTab.findViewById<TextView>(
                                R.id.textView
                            )
                            if (selectedTabText != null) {
                                selectedTabText.bold()
                            }
                        }
                        this.tabLayout = tabLayout
                    }
                }
            }
        }
    }

    private fun onBannerLayout(bannerLayout: TopsBannerLayout) {
        // lock the app bar for these modes when there is no banner to show
        if (mProductListArg.productListFragmentMode is NewProductListFragmentMode.RuleContext || mProductListArg.productListFragmentMode is NewProductListFragmentMode.CategoryWithDeeplink || mProductListArg.productListFragmentMode is NewProductListFragmentMode.CategoryDynamicView) {
            // This handler only ever locks the bar. A banner that has content does not unlock a
            // bar that was locked elsewhere.
            if (bannerLayout.isEmpty) lockAppbar()
        }
    }

    /**
     * only acts when category level is 3
     */
    private fun onCategoryFilterChanged(list: List<TopsProductFilter>) {
        // The list argument is not read. The decision rests on the main view model's selected
        // category items, and the handler acts only with the carousel flag on, at level 3, with
        // more than one selected category filter.
        if (mMainViewModel.isFeatureFlagCategoryCarouselEnabled() && mMainViewModel.categoryLevel.value == 3 &&
            (mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as List<TopsProductFilterItem>).getSelectedCategoryFiltersCount() > 1
        ) {
            val selectedCategoryFilters = (mMainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value as List<TopsProductFilterItem>).getSelectedCategoryFilters()

            // mark selected tabs
            for ((index, value) in mPagerAdapter.list.withIndex()) {
                // Each adapter item is cast to NewProductListType. Only Category pages whose name
                // matches a selected filter label get marked, and index 0 is skipped. For example,
                // with pages [All, Fruit, Veg] and Fruit and Veg selected, tabs 1 and 2 turn bold.
                val type = value as NewProductListType
                if (type is NewProductListType.Category) {
                    // Nothing is marked while no tab strip exists, yet pendingTabReset is still
                    // set below.
                    tabLayout?.let {
                        for (item in selectedCategoryFilters) {
                            if (item.label == type.name && index != 0) {
                                val tabView: View? = it.getTabAt(index)
                                if (tabView != null) {
                                    val selectedTabText = tabView.findViewById<MaterialTextView>(
                                        R.id.textView)
                                    if (selectedTabText != null) {
                                        selectedTabText.setTypeface(
                                            ResourcesCompat.getFont(
                                                selectedTabText.context,
                                                tech.valteno.tops.R.font.noto_serif
                                            ),
                                            Typeface.BOLD
                                        )
                                    }
                                    // Marks the tab view selected and clickable as well as bold.
                                    // resetTabTypefaces later restores only the typeface.
                                    tabView.isSelected = true
                                    tabView.isClickable = true
                                }
                            }
                        }
                    }
                }
            }
            // Tells the next onPageSelected to return every tab to normal first.
            pendingTabReset = true
        }
    }

    /**
     * With the carousel flag on and at level 3, moves the pager to the Category page whose name
     * matches a selected filter item. When several pages match, the last matching index wins. When
     * none match, the pager goes back to page 0. For example, with pages [All, Fruit, Veg] and Veg
     * selected, currentItem becomes 2.
     */
    private fun onCategoryCarouselFilter(list: List<TopsProductFilter>) {
        if (mMainViewModel.isFeatureFlagCategoryCarouselEnabled() && mMainViewModel.categoryLevel.value == 3) {
            val viewPager = viewPager ?: return // guard against viewPager initialization & NPE
            var pageSelected = false
            for ((i, value) in mPagerAdapter.list.withIndex()) {
                val type = value as NewProductListType
                if (type is NewProductListType.Category) {
                    list.forEach {
                        it.items.forEach { filterItem ->
                            if (type.name == filterItem.label && filterItem.isSelected) {
                                viewPager.currentItem = i
                                pageSelected = true
                            }
                        }
                    }
                }
            }
            if (!pageSelected) viewPager.currentItem = 0
        }
    }
    /**
     * Joins the deep link base string, the product list slug and a category_uid query, with the id
     * appended as is.
     */
    private fun buildCategoryUri(categoryId: String): Uri {
        return Uri.parse(
            nonNullContext.getString(R.string.deep_link_url) + DeepLinkType.PRODUCT_LIST.slug + "?category_uid=" + categoryId
        )
    }

    private fun restoreAppBarState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * Resolves the mode (Promotion when the arguments carry none) and the app link name, then
     * publishes the mode to the product list view model. After that it registers back handling and
     * applies any deep link filters and sort.
     */
    private fun initAppBarState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        mProductListFragmentMode = mProductListArg.productListFragmentMode ?: NewProductListFragmentMode.Promotion()
        appLinkCategoryName = mProductListArg.appLinkCategoryName ?: ""
        mProductListViewModel.newProductListFragmentModeLiveData.value = mProductListFragmentMode
        // The callback is tied to this fragment's lifecycle. System back reaches navigateBack only
        // while the fragment is at least started, and the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
        if (manageDeeplink.hasDeeplink()) {
            applyDeeplinkPromotionFilters()
            applyDeeplinkSort()
        }
    }

    private fun applyDeeplinkPromotionFilters() {
        val deeplinkProperties = manageDeeplink.getDeeplinkProperties()
        // Acts only when the promotion_type entry's first element equals its own key. The second
        // element is split on commas, so "a,b" adds two selected items labelled "a" and "b", each
        // with the value promotion_type.
        if (deeplinkProperties["promotion_type"]?.first == "promotion_type") {
            val promotionFilterItems = mMainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>
            // Items are appended to the list the state flow already holds, in place. The flow
            // keeps the same value object, so no new value is emitted.
            deeplinkProperties["promotion_type"]?.second?.split(",")?.forEach {
                promotionFilterItems.add(
                    TopsProductFilterItem(
                        label = it,
                        value = "promotion_type",
                        isSelected = true
                    )
                )
            }
        }
    }

    /**
     * Called only when a deep link is present, and it replaces whatever sort the main view model
     * held.
     */
    private fun applyDeeplinkSort() {
        val sort = manageDeeplink.getDeeplinkSortProperties()
        // The sort code comes from the second element of the deep link sort pair, and it is
        // marked selected.
        mMainViewModel.topsProductSort.value = TopsProductSort(code = sort.second, isSelected = true)
    }

    private fun hideTabLayout(binding: FragmentNewProductListBinding) {
        // Hides the layout's tab strip only when the category carousel flag is off. With the flag
        // on, the strip stays visible in every mode that calls this.
        if (!mMainViewModel.isFeatureFlagCategoryCarouselEnabled()) binding.tabLayout.visibility = View.GONE
    }

    /**
     * Set in initAppBarState. When non-empty, onCategoryChild also registers leaf categories as
     * deep links.
     */
    private var appLinkCategoryName: String = ""
    private fun initInstance(binding: FragmentNewProductListBinding, rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        // Keeps ten pages on each side alive with the carousel flag on, and two otherwise;
        // setupPromotion later sets the limit to 2.
        viewPager?.offscreenPageLimit = if (mMainViewModel.isFeatureFlagCategoryCarouselEnabled())10 else 2
        // Search, DeepLink, main Category and the non-promotion HomeReadMore wire the pager right
        // away. The other modes only start loads, and their live data callbacks finish the wiring.
        when (mProductListFragmentMode) {
            is NewProductListFragmentMode.Search -> {
                showHomeAsUp = true
                setupSearchTabs(binding, (mProductListFragmentMode as NewProductListFragmentMode.Search))
            }
            is NewProductListFragmentMode.DeepLink -> {
                // A deep link list is treated as level 3, which enables the carousel handlers in
                // onCategoryFilterChanged and onCategoryCarouselFilter.
                mMainViewModel.categoryLevel.value = 3
                hideTabLayout(binding)
                showHomeAsUp = true
                setupDeepLinkTabs(binding, (mProductListFragmentMode as NewProductListFragmentMode.DeepLink))
            }
            is NewProductListFragmentMode.CategoryDynamicView -> {
                hideTabLayout(binding)
                showHomeAsUp = true
                loadCategoryDynamicView((mProductListFragmentMode as NewProductListFragmentMode.CategoryDynamicView))
            }
            is NewProductListFragmentMode.CategoryWithDeeplink -> {
                hideTabLayout(binding)
                showHomeAsUp = true
                loadCategoryWithDeeplink((mProductListFragmentMode as NewProductListFragmentMode.CategoryWithDeeplink))
            }
            is NewProductListFragmentMode.Category -> {
                hideTabLayout(binding)
                showHomeAsUp = true
                val productListFragmentModeCategory = (mProductListFragmentMode as NewProductListFragmentMode.Category)
                val category = productListFragmentModeCategory.category
                // Level 3 locks the bar and loads the children. Level 2 also loads a banner and
                // uses row 1. Any other level is handled as the main category.
                when (category.level) {
                    3 -> {
                        lockAppbar()
                        val topsCategory = productListFragmentModeCategory.category
                        mProductListViewModel.loadCategoryChild(topsCategory)
                        if (topsCategory.isAlcohol && !mUserProfileProvider.isShowAlcoholPopupCategory) { openAlcoholCmsDialog(topsCategory.alcoholCms) }
                    }
                    2 -> {
                        val topsCategory = productListFragmentModeCategory.category
                        mProductListViewModel.updateCategoryRow(1)
                        mProductListViewModel.loadCategoryChild(productListFragmentModeCategory.category)
                        mProductListViewModel.loadCategoryBanner(topsCategory.id)
                        if (topsCategory.isAlcohol && !mUserProfileProvider.isShowAlcoholPopupCategory) { openAlcoholCmsDialog(topsCategory.alcoholCms) }
                    }
                    else -> {
                        // Main category
                        mMainViewModel.categoryLevel.value = 1
                        // The main category goes on the adapter and its tab strip is built here
                        // straight away, while loadMainCategory and the ALL_CATEGORY banner load
                        // alongside.
                        mPagerAdapter.setCategory(productListFragmentModeCategory.category)
                        mProductListViewModel.loadMainCategory()
                        mProductListViewModel.updateCategoryRow(2)
                        mProductListViewModel.loadBanner(BannerType.ALL_CATEGORY)
                        viewPager?.apply {
                            adapter = mPagerAdapter // Create triggers recyclerview to be created
                            val newTabLayout = setupTabLayout(true)
                            newTabLayout.setViewPager(this)
                            newTabLayout.setOnPageChangeListener(createPageChangeListener(newTabLayout))
                            // set bold the selected tab
                            val selectedTab: View? = newTabLayout.getTabAt(currentTabPosition)
                            if (selectedTab != null) {
                                val selectedTabText = selectedTab.findViewById<TextView>(R.id.textView)
                                if (selectedTabText != null) selectedTabText.bold()
                            }
                            tabLayout = newTabLayout
                        }
                    }
                }
            }
            is NewProductListFragmentMode.Promotion -> {
                mMainViewModel.categoryLevel.value = 1
                // hideTabLayout runs only when both the promotion carousel and the
                // disable-filter-carousel flags are false, and even then it hides the strip only
                // if the category carousel flag is off.
                if (!mMainViewModel.isShowPromotionCarousel() && !mMainViewModel.isDisableFilterCarousel()) hideTabLayout(binding)
                showHomeAsUp = false
                // The pages are built later, when bindAllPromotion emits and onPromotionList runs.
                mProductListViewModel.loadAllPromotionPage()
            }
            is NewProductListFragmentMode.RuleContext -> {
                mMainViewModel.categoryLevel.value = 1
                hideTabLayout(binding)
                showHomeAsUp = true
                // The pager stays unset until the validation result arrives in onRuleContextValid.
                mProductListViewModel.validateRuleContext((mProductListFragmentMode as NewProductListFragmentMode.RuleContext).ruleContext)
            }
            is NewProductListFragmentMode.HomeReadMore -> {
                // A home section's View All: promotions open the promotion pages, new arrivals and
                // recommendations one list page of that kind.
                mMainViewModel.categoryLevel.value = 1
                showHomeAsUp = true
                if ((mProductListFragmentMode as NewProductListFragmentMode.HomeReadMore).headerType == HomeHeaderType.PROMOTIONS) {
                    mProductListViewModel.loadAllPromotionPage()
                } else {
                    hideTabLayout(binding)
                    viewPager?.adapter = mPagerAdapter
                    mPagerAdapter.setHomeSection((mProductListFragmentMode as NewProductListFragmentMode.HomeReadMore).headerType)
                }
            }
        }

        // listen to pager adapter
        // set postponeTransition
        subscriptions += mPagerAdapter.bindPageLoadedRelay().subscribeBy(onError = { Timber.e(it) }, onNext = { startPostponedTransition(it) })

        // navigation click listener
        subscriptions += binding.appBarTops.toolbar.navigationClicks()
            .subscribeBy(onError = { Timber.e(it) }, onNext = { onNavigationClicked(it) })
    }

    /**
     * Toolbar navigation follows the same path as system back.
     */
    private fun onNavigationClicked(unit: Unit) {
        navigateBack()
    }

    /**
     * The page-loaded flag is ignored; every emission starts the postponed enter transition.
     */
    private fun startPostponedTransition(b: Boolean) {
        // start postpone enter transition
        startPostponedEnterTransition()
    }

    companion object {
        private val screenTag = ProductListFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): ProductListFragment = ProductListFragment().apply {
            arguments = Bundle()
        }
    }
}
