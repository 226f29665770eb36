/*
 * Holds a deep-link URI with a display name and image URL, all defaulting to empty; fragmentTitle
 * mirrors name, and fragmentTypeId is transient.
 */
package tech.valteno.tops.productlist.model

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsUriQuery(
  val deepLinkUri: Uri = Uri.EMPTY,
  val name: String = "",
  val imgUrl: String = "",
  @Transient
  override var fragmentTypeId: Long = -1L
) : IFlexibleFragmentType, Parcelable {

  override val fragmentTitle: String
    get() = this.name
}
