/*
 * Retrofit definitions for province, district and subdistrict lookups, split into two sets:
 * general region paths and delivery region paths. Each level's path nests under its parent's ids,
 * so a caller needs a province id before it can ask for districts, and both ids before it can ask
 * for subdistricts. No call sends an Authorization header, and every call emits its result as a
 * Single of a list.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict

interface TopsAddressService {

    @GET("rest/{siteCode}/V1/region/province")
    fun province(
        @Path("siteCode") siteCode: String
    ): Single<List<Province>>

    /**
     * The by-id lookups still emit a List rather than a single object, so callers take the entry
     * out of the list.
     */
    @GET("rest/{siteCode}/V1/region/province/{provinceId}")
    fun provinceById(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String
    ): Single<List<Province>>

    /**
     * The district list is scoped by provinceId, usually one taken from an earlier province
     * result.
     */
    @GET("rest/{siteCode}/V1/region/province/{provinceId}/district")
    fun district(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String
    ): Single<List<District>>

    /**
     * Both the province id and the district id are required, because the district segment sits
     * under its province.
     */
    @GET("rest/{siteCode}/V1/region/province/{provinceId}/district/{districtId}")
    fun districtById(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String,
        @Path("districtId") districtId: String
    ): Single<List<District>>

    /**
     * The subdistrict list is scoped by both parent ids, in the order province first, then
     * district.
     */
    @GET("rest/{siteCode}/V1/region/province/{provinceId}/district/{districtId}/subdistrict")
    fun subDistrict(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String,
        @Path("districtId") districtId: String
    ): Single<List<SubDistrict>>

    /**
     * This is the deepest lookup: four path values in the order site code, province, district,
     * subdistrict, and the result is still wrapped in a list.
     */
    @GET("rest/{siteCode}/V1/region/province/{provinceId}/district/{districtId}/subdistrict/{subDistrictId}")
    fun subDistrictById(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String,
        @Path("districtId") districtId: String,
        @Path("subDistrictId") subDistrictId: String
    ): Single<List<SubDistrict>>

    // Delivery
    @GET("rest/{siteCode}/V1/delivery/region/province")
    fun provinceDelivery(
        @Path("siteCode") siteCode: String
    ): Single<List<Province>>

    /**
     * The delivery set lives under the delivery prefix and has only list endpoints, with no by-id
     * variants.
     */
    @GET("rest/{siteCode}/V1/delivery/region/province/{provinceId}/district")
    fun districtDelivery(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String
    ): Single<List<District>>

    @GET("rest/{siteCode}/V1/delivery/region/province/{provinceId}/district/{districtId}/subdistrict")
    fun subDistrictDelivery(
        @Path("siteCode") siteCode: String,
        @Path("provinceId") provinceId: String,
        @Path("districtId") districtId: String
    ): Single<List<SubDistrict>>
}
