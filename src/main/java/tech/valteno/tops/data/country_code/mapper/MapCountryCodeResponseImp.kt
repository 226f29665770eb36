package tech.valteno.tops.data.country_code.mapper

import dagger.Reusable
import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreCountryCode
import tech.valteno.tops.domain.countrycode.entity.CountryCodeEntity

@Reusable
class MapCountryCodeResponseImp @Inject constructor() {

    /**
     * Parses "|"-separated records whose fields are ","-separated.
     */
    operator fun invoke(model: CoreCountryCode): List<CountryCodeEntity> {
        // Any record with fewer than four fields, including the empty one an empty string or
        // trailing "|" produces, is skipped.
        val response: List<CountryCodeEntity> = model.data.split("|").mapNotNull {
            val newModel = it.split(",")
            if (newModel.size < 4) return@mapNotNull null

            // Field 0 is ignored; "a,b,c,d" yields code "b", name "c" and flag url "d".
            val code = newModel[1]
            val name = newModel[2]
            val url = newModel[3]

            CountryCodeEntity(
                flag = url,
                name = name,
                code = code
            )
        }
        return response
    }

    companion object
}
