/*
 * Country dial code data with a built-in fallback list and a conversion to the authentication
 * component's model.
 */
package tech.valteno.tops.domain.countrycode.entity

import com.valteno.department.authentication.component.country_code.model.CountryCode

data class CountryCodeEntity(
    val flag: String,
    val name: String,
    val code: String,
) {
    companion object {
        /**
         * Because this is a custom getter, each access builds a new one-entry list for Thailand
         * with code +66.
         */
        val default: List<CountryCodeEntity>
            get() = listOf(
                CountryCodeEntity(
                    flag = "",
                    name = "Thailand",
                    code = "+66",
                )
            )
    }

    fun toCountryCode() =
        CountryCode(
            flag,
            name,
            code,
        )
}
