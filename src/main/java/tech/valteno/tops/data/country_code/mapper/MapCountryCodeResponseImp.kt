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
        // Every record, including the empty one an empty string or trailing "|" produces, needs at
        // least four fields or indexing throws.
        val response: List<CountryCodeEntity> = model.data.split("|").map {
            val newModel = it.split(",")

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
