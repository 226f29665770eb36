/*
 * Models a wish list that is read from snake_case JSON and can be passed between Android
 * components as a Parcelable. Each field has a default, so JSON that omits a field still decodes.
 * A missing updated_at becomes the UTC time at which the object is built.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class WishList(
    @Json(name = "wishlist_id") val wishListId: Int = 0,
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "sharing_code") val sharingCode: String = "",
    @Json(name = "updated_at") val updateAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "visibility") val visibility: Int = 0,
    @Json(name = "shared") val shared: Int = 0,
    @Json(name = "items") val items: List<WishListItem> = emptyList(),
) : Parcelable
