/*
 * Loads the mobile country list from the MobileCountry.json asset with Moshi, deferred in a Single
 * until subscription. Read and parse errors are swallowed and turned into an empty list, so
 * callers cannot tell a failure from an empty file.
 */
package tech.valteno.t1p_sdk.base.usecase

import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountry
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.utils.FileUtils

class LoadMobileCountryListUseCase @Inject constructor(
    private val moshi: Moshi,
    private val fileUtils: FileUtils
) {

    fun execute(): Single<List<MobileCountryData>> {
        return Single.fromCallable {
            val json = fileUtils.loadJSONFromAsset("MobileCountry.json")
            val model = moshi.adapter(MobileCountry::class.java).fromJson(json)
            // A null parse result becomes an empty list rather than null.
            model?.list ?: emptyList()
        }.onErrorReturn(EmptyMobileCountryListOnError)
    }

    /**
     * Ignores the error and returns a fresh empty list.
     */
    internal object EmptyMobileCountryListOnError : Function<Throwable, List<MobileCountryData>> {
        override fun apply(throwable: Throwable): List<MobileCountryData> {
            return emptyList()
        }
    }
}
