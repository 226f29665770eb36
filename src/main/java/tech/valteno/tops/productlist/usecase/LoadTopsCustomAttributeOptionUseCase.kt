/*
 * Looks up metadata for each custom attribute on a product and turns the selectable ones into
 * options that hold the product's chosen value. Each attributeInfo call runs on the io scheduler
 * inside flatMapSingle, so the lookups run concurrently and the collected list follows completion
 * order rather than input order. Any failed lookup fails the whole Single.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.extension.emptyMultiValue
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.ProductDetailServiceProvider
import tech.valteno.tops.detail.model.TopsCustomAttributeOption

class LoadTopsCustomAttributeOptionUseCase @Inject constructor(
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val schedulersFacade: SchedulersFacade
) {
    fun execute(customAttributeList: List<CustomAttribute>): Single<List<TopsCustomAttributeOption>> {
        return customAttributeList.toObservable()
            .flatMapSingle { customAttribute ->
                productDetailServiceProvider.attributeInfo(customAttribute.attributeCode)
                    .subscribeOn(schedulersFacade.io)
            }
            .toList()
            .map {
                // Only select and multiselect attributes have option lists to match against, so
                // all other input types are dropped.
                it.filter { attributeProducts ->
                    attributeProducts.frontendInput == "select" || attributeProducts.frontendInput == "multiselect"
                }.map { attribute ->
                    val id = attribute.attributeCode
                    // First option whose value matches the value currently set on the product
                    val topsOption = attribute.options.firstOrNull { option ->
                        val value = option.value.stringValue
                        // The product's current value is found by attribute code; if the code is
                        // absent or has no string value, the empty string is compared instead.
                        val currentByAttributeCode = customAttributeList.firstOrNull {
                            it.attributeCode == attribute.attributeCode
                        }?.value?.stringValue ?: ""
                        value == currentByAttributeCode
                    }
                    // When no option matches, the value falls back to emptyMultiValue(), so every
                    // kept attribute still yields an entry.
                    TopsCustomAttributeOption(
                        attributeCode = id,
                        value = topsOption?.value ?: emptyMultiValue()
                    )
                }
            }
    }
}
