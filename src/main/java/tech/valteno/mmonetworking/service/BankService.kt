package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.BankPage

@JvmSuppressWildcards
interface BankService {

    /**
     * Banks matching the search criteria; token is the store (site) code.
     */
    @GET("rest/{siteCode}/V1/banks/search")
    fun bankList(
        @Path("siteCode") token: String,
        @QueryMap searchCriteria: Map<String, String>
    ): Single<BankPage>
}
