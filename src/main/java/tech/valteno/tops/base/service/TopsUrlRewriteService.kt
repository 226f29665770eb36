/*
 * Resolves a URL path for one site into UrlInfo through the url-rewrite endpoint.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import tech.valteno.tops.base.model.UrlInfo

interface TopsUrlRewriteService {

    @GET("rest/{siteCode}/V1/url-rewrite/{urlPath}")
    fun urlRewrite(@Path("siteCode") siteCode: String, @Path("urlPath") urlPath: String): Single<UrlInfo>
}
