/*
 * Fetches strainer IDs with one GET; languageCode "en" requests "en.mobile.json".
 */
package tech.valteno.mmonetworking.service

import retrofit2.http.GET
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.response.StrainerIdsResponse

interface StrainerIdService {

    @GET("{languageCode}.mobile.json")
    suspend fun getStrainerIds(
        @Path(value = "languageCode")
        languageCode: String,
    ) : StrainerIdsResponse?

}
