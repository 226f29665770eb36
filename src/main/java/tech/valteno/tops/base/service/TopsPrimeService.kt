/*
 * Retrofit definitions for Tops Prime features: checking mixed carts, store settings, renewal
 * payment cards, customer membership data, auto-renewal, the cancellation quiz and FAQ articles.
 * Most calls put the site code in the path and send an Authorization header, but several leave out
 * one or both, so the path shape must be checked for each call. Reads emit a Single, and three of
 * the PUT updates return a Completable that reports only success or failure.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tech.valteno.mmonetworking.model.PrimeFaq
import tech.valteno.mmonetworking.model.PrimeFaqPage
import tech.valteno.mmonetworking.model.QuizCustomerAnswer
import tech.valteno.mmonetworking.model.QuizQuestion
import tech.valteno.mmonetworking.model.SelectedQuizAnswer
import tech.valteno.mmonetworking.model.UpdateCustomerPrimeData
import tech.valteno.tops.base.model.ApiCustomerPrimeData

interface TopsPrimeService {

    /**
     * In this signature siteCode comes before the header argument, unlike the other calls.
     * Retrofit maps each value by its annotation, so only callers who pass arguments by position
     * must follow this order.
     */
    @GET("rest/{siteCode}/V1/tops-prime/nyb/validate")
    fun validateNybAndPrimeMixedCart(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<Boolean>

    /**
     * The minimum order value arrives as a String, so callers must parse it before comparing it
     * with cart totals.
     */
    @GET("rest/{siteCode}/V1/store/storeConfigs/minTopsPrimeOrderValue")
    fun getMinimumOrderCost(@Path("siteCode") siteCode: String): Single<String>

    /**
     * This path has no site code segment and the call takes no arguments.
     */
    @GET("rest/V1/store/storeConfigs/topsPrime")
    fun storeConfigTopsPrime(): Single<String>

    /**
     * Needs the Authorization header and the cart token, and emits the total as an Int.
     */
    @GET("rest/{siteCode}/V1/tops-prime-message/{cartToken}/total-checkout")
    fun freeDeliverySum(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("cartToken") cartToken: String
    ): Single<Int>

    /**
     * customerId is an Int here, as it is in every customer call in this interface.
     */
    @GET("rest/{siteCode}/V1/tops-prime-info/card/{customerId}")
    fun getPaymentCard(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("customerId") customerId: Int
    ): Single<String>

    /**
     * This PUT carries the card id in the path and sends no body, and its result is typed only as
     * List<Any>.
     */
    @PUT("rest/{siteCode}/V1/tops-prime/{customerId}/card/{cardId}")
    fun updatePaymentCard(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("customerId") customerId: Int,
        @Path("cardId") cardId: String
    ): Single<List<Any>>

    /**
     * Uses the same path as updatePaymentCard but with DELETE, and emits a Boolean.
     */
    @DELETE("rest/{siteCode}/V1/tops-prime/{customerId}/card/{cardId}")
    fun deletePrimeRenewalCard(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("customerId") customerId: Int,
        @Path("cardId") cardId: String
    ): Single<Boolean>

    @GET("rest/{siteCode}/V1/tops-prime-info/{customerId}")
    fun getCustomerData(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("customerId") customerId: Int
    ): Single<ApiCustomerPrimeData>

    /**
     * Sends neither a site code nor an Authorization header; both the customer id and the flag
     * value are Int path segments.
     */
    @PUT("rest/V1/tops-prime/{customerId}/renewFailMessageFlag/{renewFailMessageValue}")
    fun updateRenewFailMessage(
        @Path("customerId") customerId: Int,
        @Path("renewFailMessageValue") renewFailMessageValue: Int
    ): Completable

    /**
     * Unlike the other customer calls, this path has no customer id and no header is sent; only
     * the UpdateCustomerPrimeData body is passed.
     */
    @PUT("rest/{siteCode}/V1/tops-prime")
    fun updateCustomerData(
        @Path("siteCode") siteCode: String,
        @Body data: UpdateCustomerPrimeData
    ): Completable

    /**
     * isAutoRenewal is typed Int and fills the autoRenewValue segment, so callers pass a number,
     * not a Boolean.
     */
    @PUT("rest/{siteCode}/V1/tops-prime/{customerId}/autoRenew/{autoRenewValue}")
    fun updateAutoRenewal(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("customerId") customerId: Int,
        @Path("autoRenewValue") isAutoRenewal: Int
    ): Completable

    /**
     * Fetching the quiz needs no header, while answerSubscriptionCancelQuiz sends one along with
     * the chosen answer.
     */
    @GET("rest/{siteCode}/V1/tp-quiz/tops_prime")
    fun getSubscriptionCancelQuiz(@Path("siteCode") siteCode: String): Single<List<QuizQuestion>>

    /**
     * The path ends in a slash, and the selected answer travels in the PUT body.
     */
    @PUT("rest/{siteCode}/V1/tp-customer-answer/")
    fun answerSubscriptionCancelQuiz(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Body answer: SelectedQuizAnswer
    ): Single<QuizCustomerAnswer>

    // FAQ
    @GET("rest/{siteCode}/V1/tp-faq/articles")
    fun faqPage(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String
    ): Single<PrimeFaqPage>

    /**
     * articleId is an Int path segment, while faqPage passes its page size and page number as
     * String query values.
     */
    @GET("rest/{siteCode}/V1/tp-faq/article/{articleId}")
    fun faqById(
        @Path("siteCode") siteCode: String,
        @Path("articleId") articleId: Int
    ): Single<PrimeFaq>
}
