/*
 * Fetches one category's info as an RxJava Single by passing the ID to the injected provider.
 */
package tech.valteno.tops.category.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.tops.base.provider.CategoryServiceProvider

class LoadCategoryInfoUseCase @Inject constructor(
    private val categoryServiceProvider: CategoryServiceProvider,
) {
    /**
     * Inside run the provider is the receiver, so categoryInfo is called on it with the ID
     * unchanged.
     */
    fun execute(categoryID: String): Single<CategoryInfo> = categoryServiceProvider.run { categoryInfo(categoryID) }
}
