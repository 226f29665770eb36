/*
 * Groups the option kinds a cart product can carry, each under its own JSON key. Every property
 * has a default, so missing keys decode to empty lists or default-constructed option objects.
 * @Parcelize generates the Parcelable implementation.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartProductOptionExtensionAttributes(
  @Json(name = "giftcard_item_option")
  val giftCardItemOption: GiftCardItemOption = GiftCardItemOption(),
  @Json(name = "bundle_options")
  val bundleOptions: List<BundleOption> = emptyList(),
  @Json(name = "custom_options")
  val customOptions: List<CustomOption> = emptyList(),
  @Json(name = "configurable_item_options")
  val configurableItemOptions: List<ConfigurableItemOption> = emptyList(),
  @Json(name = "downloadable_option")
  val downloadableOption: DownloadOption = DownloadOption()
) : Parcelable
