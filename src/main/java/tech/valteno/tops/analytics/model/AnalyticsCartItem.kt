/*
 * Carries one cart line for analytics and can travel in Android bundles and intents through its
 * generated Parcelable code.
 */
package tech.valteno.tops.analytics.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only the first six fields are required; every other text field defaults to an empty string.
 */
@Parcelize
data class AnalyticsCartItem(
    val sku: String,
    val name: String,
    val price: Double,
    val quantity: Int,
    val brand: String,
    val category: String,
    val queryId: String = "",
    val searchTerm: String = "",
    val productListBy: String = "",
    val affiliation: String = "",
    val categoryId: String = "",
    val variant: String = "",
    val categoryUrlPath: String = "",
    val productImageUrl: String = "",
    val productUrl: String = ""
) : Parcelable
