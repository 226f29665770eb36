/*
 * Reduces a CMS block page to its first item's content, or empty when absent.
 */
package tech.valteno.tops.coupon.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.CmsBlockPage

internal object CmsBlockContentExtractor : Function<CmsBlockPage, String> {

    override fun apply(cmsBlockPage: CmsBlockPage): String = cmsBlockPage.items.firstOrNull()?.content ?: ""
}
