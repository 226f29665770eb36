/*
 * Turns each seasonal config snapshot from the database into a Seasonal with unescaped hint and
 * remark text and a resolved product list. Each snapshot is first converted to a Seasonal, or to
 * an empty Seasonal when conversion gives null. Work then moves to the io scheduler, where the
 * cleaned SKU list goes to the product use case. Its single result is merged back into the config
 * with copy.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Flowable
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.replaceDoubleBackSlashN
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.home.model.Seasonal
import tech.valteno.tops.home.model.SeasonalRemark
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import javax.inject.Inject

class LoadSeasonalConfigUseCase @Inject constructor(
    private val databaseProvider: FirebaseDatabaseProvider,
    private val productUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val schedulersFacade: SchedulersFacade
) {

    fun execute(): Flowable<Seasonal> {
        return databaseProvider.seasonalConfigObserve
            .map { documentSnapshot -> documentSnapshot.toObject(Seasonal::class.java) ?: Seasonal() }
            .observeOn(schedulersFacade.io)
            .flatMap { data ->
                // Get Product by sku list at here
                val cleanSKU = data.skuList.filter { it.isNotEmpty() }.distinct()
                // The lookup receives the SKU list with blanks and duplicates removed, so ["a",
                // "", "a", "b"] becomes ["a", "b"]; the Single result is turned into a Flowable so
                // it fits flatMap.
                productUseCase.execute(cleanSKU).map { computedProductList ->
                    //Map hint text product
                    val hintText: String = data.hintText.replaceDoubleBackSlashN
                    //Map remarks
                    val remarks: SeasonalRemark = data.remark.copy(
                        en = data.remark.en.copy(
                            cartRemark = data.remark.en.cartRemark.replaceDoubleBackSlashN,
                            homepageRemark = data.remark.en.homepageRemark.replaceDoubleBackSlashN,
                        ),
                        th = data.remark.th.copy(
                            cartRemark = data.remark.th.cartRemark.replaceDoubleBackSlashN,
                            homepageRemark = data.remark.th.homepageRemark.replaceDoubleBackSlashN
                        )
                    )
                    //Map product
                    val computedProduct: List<TopsCoreProduct> = data.skuList.mapNotNull { skuItem ->
                        computedProductList.find { product ->
                            skuItem == product.sku
                        }
                    }.distinct().take(30)
                    // Products follow the order of the original skuList, not the returned list;
                    // SKUs without a matching product are skipped, duplicates removed and at most
                    // 30 kept, so skuList [b, x, a] with products for a and b gives [b, a].
                    data.copy(
                        hintText = hintText,
                        remark = remarks,
                        catalogProducts = computedProduct
                    )
                }.toFlowable()
            }
    }
}
