/*
 * Records a product click for analytics: the product, its list index, and a content group, list
 * name and section name that each default to an empty string.
 */
package tech.valteno.tops.analytics.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import tech.valteno.tops.productlist.model.TopsCoreProduct

@Parcelize
data class AnalyticsProductClick(
    val index: Int,
    val topsCoreProduct: TopsCoreProduct,
    val contentGroup: String = "",
    val itemListName: String = "",
    val sectionName: String = ""
) : Parcelable
