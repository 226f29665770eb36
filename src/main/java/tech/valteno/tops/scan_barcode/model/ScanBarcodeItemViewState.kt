/*
 * Holds the state of one scanned-barcode item: its matching products, cart and wish-list state, a
 * section label, and two optional flags.
 */
package tech.valteno.tops.scan_barcode.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.wishlist.model.WishListViewState

@Parcelize
data class ScanBarcodeItemViewState(val topsCoreProducts: List<TopsCoreProduct> = emptyList(),
                                    val topsCartCurrentInfo: TopsCartCurrentInfo = TopsCartCurrentInfo(),
                                    val wishListViewState: WishListViewState = WishListViewState(),
                                    val sectionName: String = "",
                                    val isFoundProductItem: Boolean? = null,
                                    val isItemInWishList: Boolean? = null) : Parcelable
