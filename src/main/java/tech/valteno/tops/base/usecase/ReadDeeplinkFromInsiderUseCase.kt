/*
 * Parses an InsiderDeeplink JSON string with Moshi and returns its data.tops value, or null when
 * any level is missing or parsing throws.
 */
package tech.valteno.tops.base.usecase

import com.squareup.moshi.Moshi
import javax.inject.Inject
import tech.valteno.tops.base.model.InsiderDeeplink
import timber.log.Timber

class ReadDeeplinkFromInsiderUseCase @Inject constructor(
    private val moshi: Moshi,
) {
    fun execute(data: String): String? {
        return try {
            val link = moshi.adapter(InsiderDeeplink::class.java)
                .fromJson(data)

            link?.data?.tops
        } catch (e: Exception) {
            // The error is logged, not rethrown.
            Timber.e(e)
            null
        }
    }
}
