/*
 * Declares suspending Retrofit POST calls for strainer carousel and content, both relative to the
 * Retrofit base URL. The carousel path comes from the caller, and content always posts to the
 * content/ path.
 */
package tech.valteno.mmonetworking.service

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.request.StrainerCarouselRequest
import tech.valteno.mmonetworking.model.request.StrainerContentRequest
import tech.valteno.mmonetworking.model.response.StrainerCarouselResponse
import tech.valteno.mmonetworking.model.response.StrainerContentResponse

interface StrainerService {

    /**
     * With encoded set to true, the value goes into the path without percent-encoding, so slashes
     * stay path separators. For example, a/b becomes the path a/b rather than a%2Fb.
     */
    @POST("{strainerUrl}")
    suspend fun getStrainerCarousel(
            @Path("strainerUrl", encoded = true) strainerUrl: String,
            @Body request: StrainerCarouselRequest
    ): StrainerCarouselResponse

    @POST("content/")
    suspend fun getStrainerContent(
            @Body request: StrainerContentRequest
    ): StrainerContentResponse
}
