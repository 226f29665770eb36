/*
 * Parses the bundled Nationality.json asset into nationality entries with Moshi, lazily inside a
 * Single. Asset or parse failures end as an empty list, so the Single never emits an error.
 */
package tech.valteno.t1p_sdk.base.usecase

import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.nationality.Nationality
import tech.valteno.t1p_sdk.base.model.nationality.NationalityData
import tech.valteno.t1p_sdk.base.utils.FileUtils

class LoadNationalityListUseCase @Inject constructor(
    private val moshi: Moshi,
    private val fileUtils: FileUtils
) {

    fun execute(): Single<List<NationalityData>> {
        return Single.fromCallable {
            val json = fileUtils.loadJSONFromAsset("Nationality.json")
            // The adapter is created on each call to execute.
            val model = moshi.adapter(Nationality::class.java).fromJson(json)
            // Gives an empty list when Moshi returns null for the document.
            model?.list ?: emptyList()
        }.onErrorReturn(EmptyNationalityListOnError)
    }

    /**
     * Error fallback for onErrorReturn that drops the cause.
     */
    internal object EmptyNationalityListOnError : Function<Throwable, List<NationalityData>> {
        override fun apply(throwable: Throwable): List<NationalityData> {
            return emptyList()
        }
    }
}
