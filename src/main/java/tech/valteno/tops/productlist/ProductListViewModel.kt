/*
 * Backs a product list screen by loading banners, promotions, category children, category info and
 * rule-context validity through RxJava use cases, and publishes each result into its own LiveData.
 * Most loads subscribe on the io scheduler, observe on the ui scheduler and add their disposable
 * to the inherited disposables, so the result handlers write LiveData on the main thread. One
 * MediatorLiveData merges banner, category layout, category row and fragment mode updates into a
 * single app bar state; each update copies the previous state and replaces one field. The LiveData
 * holders are created lazily on first access, and some loads are skipped when their LiveData
 * already holds a value.
 */
package tech.valteno.tops.productlist

import android.app.Application
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.constant.AnalyticBannerType
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.category.usecase.LoadCategoryInfoUseCase
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.TopsCategoryLayout
import tech.valteno.tops.home.model.constant.BannerType
import tech.valteno.tops.home.usecase.LoadBannerUseCase
import tech.valteno.tops.home.usecase.LoadHomeCategoryUseCase
import tech.valteno.tops.home.usecase.LoadPromotionUseCase
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.ProductListAppbarViewState
import tech.valteno.tops.productlist.model.TopsUriQuery
import tech.valteno.tops.productlist.usecase.LoadBannerByCategoryUseCase
import tech.valteno.tops.productlist.usecase.LoadBannerByRuleContextUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryChildUseCase
import tech.valteno.tops.productlist.usecase.ValidateRuleContextUseCase
import timber.log.Timber

/**
 * Receives its use cases, providers and schedulers by constructor injection; schedulersFacade
 * supplies the io and ui schedulers used by the Rx loads below.
 */
class ProductListViewModel @Inject constructor(
    application: Application,
    private val validateRuleContextUseCase: ValidateRuleContextUseCase,
    private val loadBannerByRuleContextUseCase: LoadBannerByRuleContextUseCase,
    private val loadBannerByCategoryUseCase: LoadBannerByCategoryUseCase,
    private val loadBannerUseCase: LoadBannerUseCase,
    private val loadCategoryInfoUseCase: LoadCategoryInfoUseCase,
    private val loadPromotionUseCase: LoadPromotionUseCase,
    private val loadCategoryChildUseCase: LoadCategoryChildUseCase,
    private val loadCategoryUseCase: LoadHomeCategoryUseCase,
    private val instantSearchAnalyticEventUseCase: InstantSearchAnalyticEventUseCase,
    private val selectPromotionAnalyticEventUseCase: SelectPromotionAnalyticEventUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val schedulersFacade: SchedulersFacade,
) : BaseAndroidViewModel(application) {

    /**
     * Lazy, so buildAppBarViewState runs only on first access; its source callbacks read and write
     * this same property, and they run only once the mediator has observers, which is after the
     * lazy initialization has finished.
     */
    val appBarViewStateLiveData: MediatorLiveData<ProductListAppbarViewState> by lazy {
        buildAppBarViewState()
    }

    /**
     * Written only by the rule-context handlers and exposed through isRuleContextValid.
     */
    private val ruleContextValidLiveData by lazy {
        createRuleContextValidLiveData()
    }

    /**
     * Holds the last loaded category with its children filtered and sorted by position;
     * loadCategoryChild compares its id to skip a repeat load.
     */
    val categoryChildLiveData: MutableLiveData<TopsCategory> by lazy {
        createCategoryChildLiveData()
    }
    val topsBannerLayoutLiveData: MutableLiveData<TopsBannerLayout> by lazy {
        createTopsBannerLayoutLiveData()
    }
    val categoryInfoLiveData: MutableLiveData<CategoryInfo> by lazy {
        createCategoryInfoLiveData()
    }

    val newProductListFragmentModeLiveData: MutableLiveData<NewProductListFragmentMode> by lazy {
        createNewProductListFragmentModeLiveData()
    }

    /**
     * A mediator so that loadMainCategory can attach the Rx category stream as a source;
     * onCategoryChildLoaded and hideCategory also write it directly.
     */
    private val categoryLayoutLiveData: MediatorLiveData<TopsCategoryLayout> by lazy {
        createCategoryLayoutLiveData()
    }

    /**
     * Holds the last row index given to updateCategoryRow, which is forwarded into the app bar
     * state.
     */
    private val categoryRowLiveData by lazy {
        createCategoryRowLiveData()
    }

    /**
     * Null until the first promotion load finishes; loadAllPromotionPage relies on that null to
     * load once, and an error stores an empty list, so a failure also stops later loads.
     */
    private val promotionLiveData: MutableLiveData<List<TopsUriQuery>> by lazy {
        createPromotionLiveData()
    }

    // Merges banner, category, row and mode updates into a single app bar state
    private fun buildAppBarViewState() = MediatorLiveData<ProductListAppbarViewState>().apply {
        // Each source keeps the other fields: when no state exists yet, a new state is built with
        // only this field set. For example, a banner that arrives after a category layout gives
        // copy(topsBanner = banner), and the layout is kept.
        addSource(topsBannerLayoutLiveData) {
            appBarViewStateLiveData.value =
                appBarViewStateLiveData.value?.copy(topsBanner = it)
                    ?: ProductListAppbarViewState(topsBanner = it)
        }
        addSource(categoryLayoutLiveData) {
            appBarViewStateLiveData.value =
                appBarViewStateLiveData.value?.copy(topsCategory = it)
                    ?: ProductListAppbarViewState(topsCategory = it)
        }
        addSource(categoryRowLiveData) {
            appBarViewStateLiveData.value =
                appBarViewStateLiveData.value?.copy(categoryRow = it)
                    ?: ProductListAppbarViewState(categoryRow = it)
        }
        addSource(newProductListFragmentModeLiveData) {
            appBarViewStateLiveData.value =
                appBarViewStateLiveData.value?.copy(newProductListFragmentMode = it)
                    ?: ProductListAppbarViewState(newProductListFragmentMode = it)
        }
    }

    private fun createCategoryChildLiveData() = MutableLiveData<TopsCategory>()

    private fun createCategoryLayoutLiveData() = MediatorLiveData<TopsCategoryLayout>()

    private fun createCategoryRowLiveData() = MutableLiveData<Int>()

    private fun createRuleContextValidLiveData() = MutableConsumableLiveData<Boolean>()

    /**
     * Stores an empty list rather than leaving null, so observers still get a result and
     * loadAllPromotionPage will not load again.
     */
    private fun onAllPromotionError(throwable: Throwable) {
        promotionLiveData.value = emptyList()
        Timber.e(throwable)
    }

    private fun onAllPromotionLoaded(topsUriQueries: List<TopsUriQuery>) {
        promotionLiveData.value = topsUriQueries
    }

    /**
     * Publishes an empty TopsBannerLayout on failure, so the app bar state still gets a banner
     * value; the error is logged by doOnError in loadBanner.
     */
    private fun onBannerLoadError(it: Throwable) {
        topsBannerLayoutLiveData.value = TopsBannerLayout()
    }

    private fun onBannerLoaded(topsBannerLayout: TopsBannerLayout) {
        topsBannerLayoutLiveData.value = topsBannerLayout
    }

    /**
     * Uses the same empty-layout fallback as onBannerLoadError, for banners loaded by rule
     * context.
     */
    private fun onBannerByRuleContextError(it: Throwable) {
        topsBannerLayoutLiveData.value = TopsBannerLayout()
    }

    private fun onBannerByRuleContextLoaded(topsBannerLayout: TopsBannerLayout) {
        topsBannerLayoutLiveData.value = topsBannerLayout
    }

    private fun onCategoryBannerError(it: Throwable) {
        topsBannerLayoutLiveData.value = TopsBannerLayout()
    }

    private fun onCategoryBannerLoaded(topsBannerLayout: TopsBannerLayout) {
        topsBannerLayoutLiveData.value = topsBannerLayout
    }

    /**
     * Example: children A(productCount 3, position 2), B(0, 1) and C(5, 1) filter to [A, C], and
     * categoryChildLiveData gets [C, A]; the level-2 layout below uses the filtered list in its
     * unsorted order [A, C].
     */
    private fun onCategoryChildLoaded(category: TopsCategory) {
        // Only children that actually contain products are shown
        val child = category.childrenData.filter { it.productCount > 0 }
        categoryChildLiveData.value =
            category.copy(childrenData = child.sortedBy { it.position })
        // Only a level-2 category replaces the category layout with icons for its children; at
        // other levels the current layout stays as it is.
        if (category.level == 2) {
            categoryLayoutLiveData.value =
                TopsCategoryLayout(child.map { TopsCategoriesIconType.NormalCategory(it) })
        }
    }

    /**
     * On failure categoryInfoLiveData keeps its previous value; the error is logged by doOnError
     * in loadCategoryInfo.
     */
    private fun onCategoryInfoError(it: Throwable) {}

    private fun onCategoryInfoLoaded(categoryInfo: CategoryInfo) {
        categoryInfoLiveData.value = categoryInfo
    }

    /**
     * A null layout from the stream becomes an empty TopsCategoryLayout, so the mediator emits a
     * non-null value.
     */
    private fun onMainCategoryLoaded(topsCategoryLayout: TopsCategoryLayout?) {
        categoryLayoutLiveData.value = topsCategoryLayout ?: TopsCategoryLayout()
    }

    @ExcludeFromJacocoGeneratedReport
    fun bindAllPromotion(): MutableLiveData<List<TopsUriQuery>> {
        return promotionLiveData
    }

    private fun createNewProductListFragmentModeLiveData() =
        MutableLiveData<NewProductListFragmentMode>()

    private fun createPromotionLiveData() = MutableLiveData<List<TopsUriQuery>>()

    private fun createTopsBannerLayoutLiveData() = MutableLiveData<TopsBannerLayout>()

    private fun createCategoryInfoLiveData() = MutableLiveData<CategoryInfo>()

    fun isCROFiltersDisable() = remoteConfigProvider.isDisableFilterCarousel()

    fun isCROPromotionsEnable() = remoteConfigProvider.isShowPromotionCarousel()

    fun isHeaderSearchBoxFlagEnable() = featureFlagProvider.isHeaderSearchBoxFlagEnable

    fun isRuleContextValid() = ruleContextValidLiveData

    private fun onRuleContextError(it: Throwable) {
        ruleContextValidLiveData.value = false
    }

    private fun onRuleContextValidated(isValid: Boolean) {
        ruleContextValidLiveData.value = isValid
    }

    @ExcludeFromJacocoGeneratedReport
    fun hideCategory() {
        // Setting an empty layout passes through the mediator, so the app bar state receives a
        // category layout with no entries.
        categoryLayoutLiveData.value = TopsCategoryLayout()
    }

    /**
     * Loads only while no result is stored; a call made while the first request is still running
     * still sees null and subscribes again.
     */
    fun loadAllPromotionPage() {
        if (promotionLiveData.value == null) {
            disposables += loadPromotionUseCase.execute().subscribeOn(
                schedulersFacade.io
            ).observeOn(
                schedulersFacade.ui
            ).subscribeBy(onError = ::onAllPromotionError, onSuccess = ::onAllPromotionLoaded)
        }
    }

    /**
     * Each result replaces topsBannerLayoutLiveData, as loadBannerByRuleContext and
     * loadCategoryBanner also do, so whichever of these loads finishes last sets the banner.
     */
    fun loadBanner(bannerType: BannerType) {
        disposables += loadBannerUseCase.execute(bannerType)
            .doOnError { Timber.e(it) }
            .subscribeOn(
                schedulersFacade.io
            )
            .observeOn(
                schedulersFacade.ui
            ).subscribeBy(onError = ::onBannerLoadError, onSuccess = ::onBannerLoaded)
    }

    fun loadBannerByRuleContext(ruleContext: String) {
        disposables += loadBannerByRuleContextUseCase
            .execute(ruleContext)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::onBannerByRuleContextError,
                onSuccess = ::onBannerByRuleContextLoaded
            )
    }

    fun loadCategoryBanner(id: String = "") {
        disposables += loadBannerByCategoryUseCase.execute(id)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::onCategoryBannerError,
                onSuccess = ::onCategoryBannerLoaded
            )
    }

    /**
     * The id check compares against the last loaded category, so a second call for the same
     * category made before the first one finishes still loads. showLoading runs on subscribe, and
     * hideLoading runs through doOnEvent on either success or error.
     */
    fun loadCategoryChild(topsCategory: TopsCategory) {
        // Skip reloading when this category's children are already shown
        if (topsCategory.id != categoryChildLiveData.value?.id) {
            disposables += loadCategoryChildUseCase.execute(topsCategory)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = Timber::e,
                    onSuccess = ::onCategoryChildLoaded
                )
        }
    }

    fun loadCategoryInfo(categoryID: String) {
        disposables += loadCategoryInfoUseCase.execute(categoryID)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ::onCategoryInfoError, onSuccess = ::onCategoryInfoLoaded)
    }

    /**
     * Attaches the category stream only while the layout has no value. The converted publisher
     * subscribes when the mediator becomes active and posts its values to the main thread, which
     * is why no observeOn is chained here.
     */
    fun loadMainCategory() {
        if (categoryLayoutLiveData.value == null) {
            categoryLayoutLiveData.apply {
                addSource(
                    LiveDataReactiveStreams.fromPublisher(
                        loadCategoryUseCase.execute()
                            .subscribeOn(
                                schedulersFacade.io
                            )
                    ),
                    ::onMainCategoryLoaded
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun logCustomFirebaseScreen(screenName: String) {
        // Passes screenName as both arguments of the ScreenViewEvent.
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ScreenViewEvent(
                screenName,
                screenName
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickHeroBanner(contentGroup: String, analyticBannerType: AnalyticBannerType) {
        selectPromotionAnalyticEventUseCase.execute(contentGroup, analyticBannerType)
    }

    @ExcludeFromJacocoGeneratedReport
    fun updateCategoryRow(categoryRow: Int) {
        categoryRowLiveData.value = categoryRow
    }

    /**
     * An error publishes false, so observers treat a failed check the same as an invalid rule
     * context.
     */
    fun validateRuleContext(ruleContext: String) {
        disposables += validateRuleContextUseCase.execute(ruleContext)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ::onRuleContextError, onSuccess = ::onRuleContextValidated)
    }
}
