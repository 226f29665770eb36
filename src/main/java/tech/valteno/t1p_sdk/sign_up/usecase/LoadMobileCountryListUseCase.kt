/*
 * Reads the mobile country list from a bundled JSON asset with Moshi and returns it synchronously.
 */
package tech.valteno.t1p_sdk.sign_up.usecase

import com.squareup.moshi.Moshi
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountry
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.utils.FileUtils
import javax.inject.Inject

class LoadMobileCountryListUseCase @Inject constructor(
    private val moshi: Moshi,
    private val fileUtils: FileUtils
) {

    @Suppress("TooGenericExceptionCaught")
    fun execute() = try {
        // A missing asset, a null parse or a null list each give an empty list through orEmpty.
        fileUtils
            .loadJSONFromAsset(ASSET_MOBILE_COUNTRY_JSON)
            ?.let { countryListJson ->
                moshi.adapter(MobileCountry::class.java)
                    .fromJson(countryListJson)?.list
            }.orEmpty()
    } catch (exception: Exception) {
        // Any exception while reading or parsing also gives an empty list, so such failures never
        // reach the caller.
        listOf<MobileCountryData>()
    }

    private companion object {
        const val ASSET_MOBILE_COUNTRY_JSON = "MobileCountry.json"
    }
}
