/*
 * Declares suspend Retrofit POST calls resolved against the strainer base URL: a fixed content
 * endpoint and a carousel path the caller chooses.
 */
package tech.valteno.mmonetworking.service

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.request.StrainerCarouselRequest
import tech.valteno.mmonetworking.model.request.StrainerContentRequest
import tech.valteno.mmonetworking.model.response.StrainerContentResponse

interface StrainerContentService {

    /**
     * The carousel path is marked encoded, so slashes in strainerUrl stay path separators; "a/b"
     * requests base plus "a/b".
     */
    @POST("content/")
    suspend fun getStrainerContent(@Body request: StrainerContentRequest): StrainerContentResponse?

    @POST("{strainerUrl}")
    suspend fun getStrainerCarousel(
        @Path(
            value = "strainerUrl",
            encoded = true,
        ) strainerUrl: String,
        @Body request: StrainerCarouselRequest,
    ): Map<String, List<String>>

}
