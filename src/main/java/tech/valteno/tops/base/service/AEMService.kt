/*
 * Declares Retrofit endpoints for home-page content: two fixed-path POSTs that return RxJava
 * Singles, and three suspend calls whose whole address comes from the caller. A Single sends its
 * request only when it is subscribed, while a suspend method sends it when called from a
 * coroutine. Both carousel lookups send all their SKUs as one string in the skus query parameter.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import tech.valteno.tops.base.model.request.HomePageRequest
import tech.valteno.tops.base.model.request.RecommendationsIdListRequest
import tech.valteno.tops.v2.home.model.CategoryCarousel
import tech.valteno.tops.v2.home.model.HomePageDataModel
import tech.valteno.tops.v2.home.model.InsiderBrandCarousel
import tech.valteno.tops.v2.home.model.InsiderRecommendationIdList

interface AEMService {

    @POST("central/content/tops/personalize")
    fun requestHomePageData(
        @Body postRequest: HomePageRequest
    ): Single<HomePageDataModel>

    /**
     * The {language} segment is filled from the language argument, so one path serves every
     * language.
     */
    @POST("content/experience-fragments/tops/th/{language}/site/home_page/promo-code/master/jcr:content.mobile.json")
    fun requestPromoCodeData(
        @Body postRequest: HomePageRequest,
        @Path("language") language: String,
    ): Single<HomePageDataModel>

    @POST
    suspend fun requestRecommendationsIdList(
        @Url url: String,
        @Body postRequest: RecommendationsIdListRequest,
    ): InsiderRecommendationIdList

    @GET
    suspend fun requestBrandCarouselsFromSkus(
        @Url url: String,
        @Query("skus") skus: String,
    ): List<InsiderBrandCarousel>

    @GET
    suspend fun requestCategoriesCarouselData(
        @Url url: String,
        @Query("skus") skus: String,
    ): List<CategoryCarousel>

}
