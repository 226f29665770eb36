/*
 * Contract for a use case that emits TopsCategoryLayout values as a Flowable.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Flowable
import tech.valteno.tops.home.model.TopsCategoryLayout

interface LoadHomeCategoryForCROUseCase {
    fun execute(): Flowable<TopsCategoryLayout>
}
