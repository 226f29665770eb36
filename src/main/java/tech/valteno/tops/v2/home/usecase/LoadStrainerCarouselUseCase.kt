/*
 * Fetches SKU lists for several strainer product carousels in one service call and maps each list
 * back to its carousel. The first non-empty strainer URL is used for the whole request, and every
 * non-empty variant is sent as a section name. The call runs on the IO dispatcher. A missing URL
 * or an empty section list returns an Error without calling the service.
 */
package tech.valteno.tops.v2.home.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.model.NetworkResponseResult
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.StrainerServiceProvider
import tech.valteno.tops.v2.home.model.StrainerProductCarousel

class LoadStrainerCarouselUseCase @Inject constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val strainerServiceProvider: StrainerServiceProvider
) {
    suspend fun execute(
        listOfStrainerProductCarousel: List<StrainerProductCarousel>,
        sku: String? = null
    ): NetworkResponseResult<Map<StrainerProductCarousel, List<String>>> {
        // Only the first carousel with a URL counts, and one leading slash is removed, so "/a/b"
        // becomes "a/b".
        val strainerUrl = listOfStrainerProductCarousel.find {
            it.strainerUrl.isNotEmpty()
        }?.strainerUrl?.removePrefix("/")

        val strainerSections = mutableListOf<String>()

        // Empty variants are skipped, and duplicate variants are added once for each time they
        // appear.
        listOfStrainerProductCarousel.forEach {
            val variant = it.variant
            if (variant.isNotEmpty()) {
                strainerSections.add(variant)
            }
        }

        return withContext(coroutineDispatcherProvider.io()) {
            if (strainerUrl == null || strainerSections.isEmpty()) {
                return@withContext NetworkResponseResult.Error(
                    Exception("Error empty strainer url or sections")
                )
            }
            // Exceptions thrown by the service call are not caught here and reach the caller.
            val mapOfStrainerCarouselSkus = strainerServiceProvider.fetchStrainerCarousel(
                strainerUrl = strainerUrl,
                sections = strainerSections,
                sku = sku
            ).mapOfStrainerCarouselSkus

            val result = mutableMapOf<StrainerProductCarousel, List<String>>()

            // A carousel whose variant has no entry in the response is left out. Carousels that
            // share a variant each get that variant's list.
            for (strainerCarousel in listOfStrainerProductCarousel) {
                val sectionName = strainerCarousel.variant
                val skus = mapOfStrainerCarouselSkus[sectionName]

                if (skus != null) {
                    result[strainerCarousel] = skus
                }
            }

            // The result may be empty when no section names matched the response.
            return@withContext NetworkResponseResult.Success(result.toMap())
        }
    }

    companion object
}
