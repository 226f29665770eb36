/*
 * Parcelable app-bar state with an optional banner layout, category layout and list mode, all null
 * by default, and a categoryRow that defaults to 1.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.TopsCategoryLayout

@Parcelize
data class ProductListAppbarViewState(
    val topsBanner : TopsBannerLayout? = null,
    val topsCategory: TopsCategoryLayout? = null,
    val categoryRow: Int = 1,
    val newProductListFragmentMode: NewProductListFragmentMode? = null
) : Parcelable
