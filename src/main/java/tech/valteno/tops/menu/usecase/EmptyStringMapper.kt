/*
 * RxJava mapper that ignores any category site entity and always yields an empty string.
 */
package tech.valteno.tops.menu.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity

internal object EmptyStringMapper : Function<TopsCategorySiteEntity, String> {
    override fun apply(t: TopsCategorySiteEntity): String = ""
}
