package tech.valteno.tops.v2.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.foldable.isNotEmpty
import arrow.core.extensions.list.traverse.map
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.valteno.analytics.EventName
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.model.ContentFragmentModel
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ListPickOfTheWeekModel
import tech.valteno.tops.v2.home.model.PickOfTheWeekModel
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductSlider
import tech.valteno.tops.v2.home.model.StrainerProductCarousel
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModel : BaseAndroidViewModel() {

    private lateinit var schedulersFacade: SchedulersFacade
    internal lateinit var loadAndComputeProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase
    private lateinit var addItemWishListUseCase: AddItemWishListUseCase
    internal lateinit var coroutineDispatcherProvider: CoroutineDispatcherProvider
    private lateinit var exceptionHandler: CoroutineExceptionHandler
    private lateinit var coroutineContext: CoroutineContext

    private fun applyStrainerCarouselMap(viewModel: HomeViewModel, map: Map<String, ProductsCarousel>) {
        viewModel.homeViewStateLiveData.run {
            // copy keeps every other field of the current state. Before any state exists, a new
            // one is built with just this field set.
            val result = value?.copy(mapOfStrainerProductCarousel = map)
            value = result ?: HomeViewState(mapOfStrainerProductCarousel = map)
        }
    }

    private fun loadMapOfStrainerCarousel(mapOfSku: Map<StrainerProductCarousel, List<String>>) {
        // Any exception from one of the parallel loads goes to exceptionHandler and cancels the
        // rest, so the LiveData is left unchanged rather than holding a partial map.
        viewModelScope.launch(exceptionHandler) {
            // Loads the products of every non-empty strainer carousel in parallel
            mapOfStrainerCarouselLiveData.value = mapOfSku.filterValues { it.isNotEmpty() }.map {
                async {
                    // Passing false keeps products in the order the use case returns them, not the
                    // SKU order.
                    it.key.id to loadProductBySkus(it.value, it.key, false)
                }
            }.awaitAll().toMap()
        }
    }

    private fun applyWishListItems(viewModel: HomeViewModel, list: List<ProductDetails>?) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(wishListItems = list)
            value = result ?: HomeViewState(wishListItems = list)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadPickOfTheWeek(pickOfTheWeeks: List<ContentFragmentModel>) {
        // An empty input publishes an empty list straight away instead of building a zip.
        if (pickOfTheWeeks.isEmpty()) {
            pickOfTheWeekLiveData.value = emptyList()
        } else {
            val jsonListAdapter = Moshi.Builder().build().adapter<ListPickOfTheWeekModel>()
            // Fragments whose data can't be parsed are skipped
            val singles = pickOfTheWeeks.mapNotNull { pickOfTheWeek ->
                runCatching {
                    jsonListAdapter.fromJson(pickOfTheWeek.data)
                }.getOrNull()?.let {
                    // Each parsed fragment becomes one Single that pairs its loaded products with
                    // that fragment.
                    loadProductDetailsBySkus(it.data.map { model -> skuOf(model) }).map { products ->
                        ContentFragmentProductCarousel(products, pickOfTheWeek)
                    }
                }
            }
            // zip hands over results as untyped objects, hence the cast. If any one Single fails,
            // the whole zip errors and the LiveData is not updated.
            disposables += Single.zip(singles) { results ->
                results.map { it as ContentFragmentProductCarousel }
            }
                .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
                .subscribeBy(onError = { logSingleError(it) }, onSuccess = { publishPickOfTheWeek(this, it) })
        }
    }

    private fun addToWishList2(relay: AddToWishListRelay) {
        // The analytics event is sent only when the add completes. The wish list is reloaded only
        // on success.
        disposables += addItemWishListUseCase.execute(relay.item.toWishListRequest())
            .doOnComplete { sendAddToWishListEvent(relay) }
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(onError = { logCompletableError(it) }, onComplete = { reloadWishListItems2(this) })
    }

    private fun applyCarouselList(viewModel: HomeViewModel, list: List<ProductSlider>) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(carouselList = list)
            value = result ?: HomeViewState(carouselList = list)
        }
    }

    private fun publishPickOfTheWeek(viewModel: HomeViewModel, list: List<ContentFragmentProductCarousel>) {
        viewModel.pickOfTheWeekLiveData.run {
            value = list
        }
    }

    private fun sendAddToWishListEvent(relay: AddToWishListRelay) {
        sendEventProduct(
            eventName = EventName.ADD_TO_WISHLIST,
            itemListName = relay.itemListName,
            index = relay.index, item = relay.item
        )
    }

    private fun applyProductSliderList(viewModel: HomeViewModel, list: List<ContentFragmentProductCarousel>) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(productSliderList = list)
            value = result ?: HomeViewState(productSliderList = list)
        }
    }

    private fun skuOf(it: PickOfTheWeekModel): String = it.sku

    private fun logCompletableError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun applyPickOfTheWeekList(viewModel: HomeViewModel, list: List<ContentFragmentProductCarousel>) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(pickOfTheWeekList = list)
            value = result ?: HomeViewState(pickOfTheWeekList = list)
        }
    }

    private fun logSingleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun reloadWishListItems2(viewModel: HomeViewModel) {
        viewModel.loadWishListItems()
    }

    private fun applyBooleanFlag(viewModel: HomeViewModel, b: Boolean) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(initalload = b)
            value = result ?: HomeViewState(initalload = b)
        }
    }

    private fun loadProductDetailsBySkus(sku: List<String>): Single<List<ProductDetails>> {
        return loadAndComputeProductBySkuUseCase.execute(sku).map {
            it.mapToProductDetails()
        }
    }

    private fun createAppBarViewStateLiveData(viewModel: HomeViewModel): MediatorLiveData<HomeAppbarViewState> {
        return MediatorLiveData<HomeAppbarViewState>().apply {
            // Every delivery bar emission, null included, overwrites deliveryBarInfo in the app
            // bar state.
            addSource(viewModel.homeDeliveryBarInfoLiveData) { info ->
                applyDeliveryBarInfo(viewModel, info)
            }
        }
    }

    private fun applyContentList(viewModel: HomeViewModel, list: List<ContentFragmentModel>?) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(contentList = list)
            value = result ?: HomeViewState(contentList = list)
        }
    }

    private suspend fun loadProductBySkus(
        skus: List<String>, productSlider: ProductSlider, isSortBySkus: Boolean
    ) = withContext(coroutineDispatcherProvider.io()) {
        // blockingGet is run on the io dispatcher so the wait does not hold the caller's thread.
        // Errors are rethrown to the coroutine.
        val products = loadAndComputeProductBySkuUseCase.execute(skus).blockingGet()
        // This sorts products by where their SKU appears in the request. For skus [A, B, C] and
        // returned [C, A], the result is [A, C]. A product whose SKU is not in the list gets index
        // -1 and sorts first.
        val sortedProducts = if (isSortBySkus) products.sortedBy { skus.indexOf(it.sku) } else products
        return@withContext ProductsCarousel(productSlider, sortedProducts.mapToProductDetails())
    }

    private fun applyDeliveryBarInfo(viewModel: HomeViewModel, info: TopsDeliveryBarInfo?) {
        viewModel.appBarViewStateLiveData.run {
            val result = value?.copy(deliveryBarInfo = info)
            value = result ?: HomeAppbarViewState(deliveryBarInfo = info)
        }
    }

    private fun applyMainCarouselList(viewModel: HomeViewModel, list: List<ContentFragmentProductCarousel>) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(mainCarouselList = list)
            value = result ?: HomeViewState(mainCarouselList = list)
        }
    }

    private suspend fun loadProductSliderCarousels(productSliderPairs: MutableList<Pair<ContentFragmentModel, List<String>>>) =
        withContext(coroutineContext) {
            // awaitAll returns results in the order of productSliderPairs, whatever order the
            // loads finish in.
            return@withContext productSliderPairs.map { (contentFragment, skus) ->
                async {
                    ContentFragmentProductCarousel(loadProductDetailsBySkus(skus).blockingGet(), contentFragment)
                }
            }.awaitAll()
        }

    private fun ProductDetails.toRemoveWishListRequest(): RemoveWishListRequest {
        return RemoveWishListRequest(id, sku, price)
    }

    companion object

}
