/*
 * Carries a list of configurable item options under the JSON key configurable_item_options,
 * parcelable for Android, and empty when the key is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReplaceCartItemDetailRequestExtensionAttributes(

    @Json(name = "configurable_item_options")
    val configurableItemOptions: List<ConfigurableItemOption> = emptyList()

) : Parcelable
