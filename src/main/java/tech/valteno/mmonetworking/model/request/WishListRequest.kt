/*
 * Wraps a WishListDataRequest under the JSON key "wishlistData", using WishListDataRequest() when
 * the key is absent; it is also Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class WishListRequest(
  @Json(name = "wishlistData")
  val wishListDataRequest: WishListDataRequest = WishListDataRequest(),
) : Parcelable
