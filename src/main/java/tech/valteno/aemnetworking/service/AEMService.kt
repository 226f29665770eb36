/*
 * Declares Retrofit content endpoints; both personalize methods post to one path, one returning a
 * Single and one suspending.
 */
package tech.valteno.aemnetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import tech.valteno.aemnetworking.model.request.PersonalizeRequest
import tech.valteno.aemnetworking.model.response.CategoryCarousel
import tech.valteno.aemnetworking.model.response.ComponentModel

interface AEMService {

    /**
     * With languageCode "en" this requests en.mobile.json relative to the base URL.
     */
    @GET("{languageCode}.mobile.json")
    suspend fun fetchMobileJson(@Path(value = "languageCode") languageCode: String): ComponentModel

    @POST("central/content/tops/personalize")
    fun fetchPersonalizeWithRx(@Body personalizeRequest: PersonalizeRequest): Single<ComponentModel>

    @POST("central/content/tops/personalize")
    suspend fun fetchPersonalizeForPDP(@Body personalizeRequest: PersonalizeRequest): ComponentModel

    @GET
    suspend fun fetchCategoryCarousel(@Url url: String, @Query("skus") skus: String): List<CategoryCarousel>?

}
