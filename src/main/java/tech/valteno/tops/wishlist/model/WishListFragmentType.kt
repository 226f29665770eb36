/*
 * Models which kind of wish list page to show as a sealed Parcelable type, so it can be put in a
 * Bundle and a when over it covers both subclasses.
 */
package tech.valteno.tops.wishlist.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class WishListFragmentType(open val name: String) : Parcelable {

    /**
     * With no arguments this means category 0 labelled "All Product".
     */
    @Parcelize
    class WishList(
        val categoryId: Int = 0,
        override val name: String = "All Product"
    ) : WishListFragmentType(name)

    @Parcelize
    class WishListPlaceHolder(
        override val name: String = ""
    ) : WishListFragmentType(name)
}
