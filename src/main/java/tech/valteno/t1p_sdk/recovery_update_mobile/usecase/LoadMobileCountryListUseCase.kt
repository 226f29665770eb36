/*
 * Reads the MobileCountry.json asset and parses it with Moshi into a list of country entries.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.usecase

import com.squareup.moshi.Moshi
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountry
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.utils.FileUtils

class LoadMobileCountryListUseCase @Inject constructor(
    private val moshi: Moshi,
    private val fileUtils: FileUtils
) {
    fun execute():List<MobileCountryData>{
        return try{
            val json = fileUtils.loadJSONFromAsset("MobileCountry.json")
            moshi.adapter(MobileCountry::class.java).fromJson(json)!!.list
        }catch (e:Exception){
            emptyList()
        }
    }
}
