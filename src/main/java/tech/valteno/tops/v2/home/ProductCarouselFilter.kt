/*
 * Reduces an array of mixed results to just the carousel entries, keeping their order.
 */
package tech.valteno.tops.v2.home

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel

internal object ProductCarouselFilter : Function<Array<Any?>, List<ContentFragmentProductCarousel>> {

    /**
     * Nulls and other types are dropped silently, e.g. [carousel, null, 3] gives a one-item list.
     */
    override fun apply(results: Array<Any?>): List<ContentFragmentProductCarousel> = results.mapNotNull { result ->
        result as? ContentFragmentProductCarousel
    }
}
