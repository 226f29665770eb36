/*
 * Reads the bundled CountryCode.json asset and parses it with Moshi, inside a Single so the work
 * starts only on subscription. Any read or parse failure becomes an empty list, so subscribers
 * always receive a success value.
 */
package tech.valteno.t1p_sdk.base.usecase

import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.countrycode.CountryCode
import tech.valteno.t1p_sdk.base.model.countrycode.CountryCodeData
import tech.valteno.t1p_sdk.base.utils.FileUtils

class LoadCountryCodeListUseCase @Inject constructor(
    private val moshi: Moshi,
    private val fileUtils: FileUtils
) {

    fun execute(): Single<List<CountryCodeData>> {
        return Single.fromCallable {
            val json = fileUtils.loadJSONFromAsset("CountryCode.json")
            val model = moshi.adapter(CountryCode::class.java).fromJson(json)
            // A null Moshi result, as from a JSON null document, also gives an empty list.
            model?.list ?: emptyList()
        }.onErrorReturn(EmptyCountryCodeListOnError)
    }

    /**
     * Discards the throwable, so errors are neither logged nor passed on.
     */
    internal object EmptyCountryCodeListOnError : Function<Throwable, List<CountryCodeData>> {
        override fun apply(throwable: Throwable): List<CountryCodeData> {
            return emptyList()
        }
    }
}
