/*
 * Turns a barcode lookup into the scan screen's view state. loadCatalogSearchPage runs the use
 * case off the main thread and writes each result into productsLiveData as an Either. The mediator
 * turns that result into found or not-found state. Cart and wishlist LiveData passed in from
 * outside are merged into the same state object, and each update copies the current value so the
 * other fields are kept.
 */
package tech.valteno.tops.scan_barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.scan_barcode.model.ScanBarcodeItemViewState
import tech.valteno.tops.scan_barcode.usecase.FindProductWithBarcodeUseCase

import timber.log.Timber

class ScanBarcodeViewModel @Inject constructor(
    private val findProductWithBarcodeUseCase: FindProductWithBarcodeUseCase,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel() {

    /**
     * Lazy, so the first read in init builds the mediator and through it productsLiveData, with
     * the products source already attached.
     */
    val scanBarcodeItemViewState: MediatorLiveData<ScanBarcodeItemViewState> by lazy { createViewStateMediator() }

    private val productsLiveData: MutableLiveData<Either<Throwable, List<TopsCoreProduct>>> by lazy { createProductsLiveData() }

    init {
        val currentState = scanBarcodeItemViewState.value
        // The mediator is new here, so its value is null and the fallback state is used. The copy
        // makes sure sectionName is "SCAN_BARCODE" either way.
        scanBarcodeItemViewState.value = (currentState ?: ScanBarcodeItemViewState(sectionName = "SCAN_BARCODE")).copy(sectionName = "SCAN_BARCODE")
    }

    private fun createProductsLiveData(): MutableLiveData<Either<Throwable, List<TopsCoreProduct>>> {
        return MutableLiveData()
    }

    @ExcludeFromJacocoGeneratedReport
    fun bindTopsCatalogProductsLiveData(): MutableLiveData<Either<Throwable, List<TopsCoreProduct>>> {
        return productsLiveData
    }

    private fun createViewStateMediator(): MediatorLiveData<ScanBarcodeItemViewState> {
        return MediatorLiveData<ScanBarcodeItemViewState>().apply {
            // A MediatorLiveData only observes its sources while it has active observers, so
            // product results reach the view state only after the UI observes it.
            addSource(productsLiveData) { productsEither ->
                applyProductsResult(productsEither)
            }
        }
    }

    /**
     * A failure keeps any earlier product list and only clears the found flag. A success with an
     * empty list sets the flag to false.
     */
    private fun applyProductsResult(productsEither: Either<Throwable, List<TopsCoreProduct>>) {
        val currentState = scanBarcodeItemViewState.value

        when (productsEither) {
            is Either.Left -> {
                // Error case
                scanBarcodeItemViewState.value = (currentState ?: ScanBarcodeItemViewState())
                    .copy(isFoundProductItem = false)
            }
            is Either.Right -> {
                val products = productsEither.b
                scanBarcodeItemViewState.value = (currentState ?: ScanBarcodeItemViewState())
                    .copy(
                        topsCoreProducts = products,
                        isFoundProductItem = products.isNotEmpty()
                    )
            }
        }
    }

    private fun postProducts(products: List<TopsCoreProduct>) {
        // setValue must run on the main thread, which the observeOn(ui) step in
        // loadCatalogSearchPage provides.
        productsLiveData.value = Either.right(products)
    }

    private fun postProductsError(throwable: Throwable) {
        productsLiveData.value = Either.left(throwable)
    }

    fun loadCatalogSearchPage(barcode: String) {
        // doOnEvent runs on both success and error, so loading is hidden in either case. Each call
        // adds a new subscription to disposables.
        disposables += findProductWithBarcodeUseCase.execute(listOf(barcode))
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.io)
            .doOnError(Timber::e)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::postProductsError,
                onSuccess = ::postProducts
            )
    }

    fun observeCartCurrentInfoLiveData(cartCurrentInfoLiveData: LiveData<TopsCartCurrentInfo>) {
        scanBarcodeItemViewState.run {
            // MediatorLiveData throws if the same source is added again with a different observer,
            // so the source is removed first to make repeated calls work.
            removeSource(cartCurrentInfoLiveData)
            addSource(cartCurrentInfoLiveData) { cartInfo ->
                val currentState = scanBarcodeItemViewState.value
                scanBarcodeItemViewState.value = (currentState ?: ScanBarcodeItemViewState())
                    .copy(topsCartCurrentInfo = cartInfo)
            }
        }
    }

    fun observeItemInWishListLiveData(itemInWishListLiveData: LiveData<Boolean>) {
        scanBarcodeItemViewState.run {
            // Same remove-then-add order as for the cart source, so this can be called again with
            // the same LiveData.
            removeSource(itemInWishListLiveData)
            addSource(itemInWishListLiveData) { itemInWishList ->
                val currentState = scanBarcodeItemViewState.value
                scanBarcodeItemViewState.value = (currentState ?: ScanBarcodeItemViewState())
                    .copy(isItemInWishList = itemInWishList)
            }
        }
    }

    fun isHeaderSearchBoxFlagEnable(): Boolean {
        return featureFlagProvider.isHeaderSearchBoxFlagEnable
    }
}
