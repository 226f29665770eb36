/*
 * Maps wish list operations onto `WishListService`, using the injected providers for the bearer
 * token, the store code, the customer id and a two-value locale. Reads build search criteria
 * through `APIFilterSearchCriteria` and `APIFilter` builders and send them flattened with
 * `toQueryMap`. Not every call carries the same context: the add, delete and create endpoints take
 * no site code, and create and lookup-by-id send no token. Results come back as Rx `Single` or
 * `Completable` with no error handling added here.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.WishList
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.mmonetworking.model.WishListPage
import tech.valteno.mmonetworking.model.WishLists
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.request.WishListItemRequest
import tech.valteno.mmonetworking.model.request.WishListRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.WishListService
import tech.valteno.tops.base.extension.isEnglish

@Singleton
class WishListServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {

    /**
     * Looked up on every access, so the current service of the networking provider is used.
     */
    private val wishListService: WishListService
        get() = mmoNetworkingProvider.wishListService

    /**
     * Any context that is not English maps to `"th"`, so only two locale values are ever sent.
     */
    private val languageCode: String
        get() = if (storeConfigProvider.wrapContext.isEnglish()) "en" else "th"

    /**
     * Re-read per call; when the config or its code is null this yields an empty string rather
     * than failing.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /**
     * Adding goes through the update endpoint variant without a site code, authorized by the
     * profile provider's bearer token.
     */
    fun addWishListItem(wishListItemRequest: WishListItemRequest): Single<WishListItem>{
        return wishListService.updateWishListItemNoSiteCode(
            userToken = userProfileProvider.bearerToken,
            wishListItemRequest = wishListItemRequest
        )
    }

    fun deleteWishListItem(wishListItemId: Int): Completable {
        return wishListService.deleteWishListItemNoSiteCode(
            userToken = userProfileProvider.bearerToken,
            id = wishListItemId
        )
    }

    /**
     * Sends only the locale and the request, with no user token or site code.
     */
    fun createWishList(wishListRequest: WishListRequest): Single<WishList> {
        return wishListService.addWishListNoSiteCode(
            locale = languageCode,
            wishListRequest = wishListRequest
        )
    }

    /**
     * Filters wish lists by `customer_id` equal to the current `topsCustomer` id rendered as a
     * string. For id 42 the filter value is `"42"`. No condition is set here, unlike
     * `wishListItem`, which sets `EQ` explicitly.
     */
    fun wishListByCustomer(): Single<WishLists> {
        return wishListService.wishLists(
            userToken = userProfileProvider.bearerToken,
            siteCode = storeCode,
            apiSearchCriteria = APIFilterSearchCriteria.Builder().and(
                APIFilter.Builder()
                    .field("customer_id")
                    .value(userProfileProvider.topsCustomer.id.toString())
                    .build()
            ).build().toQueryMap
        )
    }

    /**
     * Looks a list up by id and store only, without a user token.
     */
    fun wishListById(wishListId: Int): Single<WishList> {
        return wishListService.wishListId(
            siteCode = storeCode,
            id = wishListId
        )
    }

    /**
     * Converts paging numbers to strings for the query, so `pageSize` 20 and `page` 1 are sent as
     * `"20"` and `"1"`. Items are restricted to the given list through a `wishlist_id` `EQ`
     * filter.
     */
    fun wishListItem(pageSize: Int, page: Int, wishListId: Int): Single<WishListPage> {
        return wishListService.wishListItemsPagination(
            userToken = userProfileProvider.bearerToken,
            siteCode = storeCode,
            pageSize = pageSize.toString(),
            page = page.toString(),
            apiSearchCriteria = APIFilterSearchCriteria.Builder().and(
                APIFilter.Builder().field("wishlist_id").value(wishListId.toString()).condition(
                    FilterCondition.EQ).build()
            ).build().toQueryMap
        )
    }
}
