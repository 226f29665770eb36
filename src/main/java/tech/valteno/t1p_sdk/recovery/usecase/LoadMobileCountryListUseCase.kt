/*
 * Parses the bundled MobileCountry.json asset with a Moshi adapter and returns the list of
 * MobileCountryData it contains.
 */
package tech.valteno.t1p_sdk.recovery.usecase

import com.squareup.moshi.Moshi
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountry
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.utils.FileUtils

class LoadMobileCountryListUseCase @Inject constructor(
    private val moshi: Moshi,
    private val fileUtils: FileUtils
) {
    fun execute(): List<MobileCountryData> {
        return try {
            moshi.adapter(MobileCountry::class.java)
                .fromJson(fileUtils.loadJSONFromAsset("MobileCountry.json"))
                ?.list ?: throw NullPointerException()
        } catch (e: Exception) {
            // A read or parse failure, a null parse result or a null list all end here as an empty
            // list instead of an error.
            emptyList()
        }
    }
}
