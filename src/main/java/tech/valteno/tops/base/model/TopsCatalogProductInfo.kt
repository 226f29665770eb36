/*
 * Holds one catalog product's data, from ids and prices to badges and category links, as an
 * immutable record that Android can pass between components through a Parcel. The Parcelize plugin
 * generates the parcel read and write code, so every nested type here must itself be parcelable.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomAttributeOption
import tech.valteno.mmonetworking.model.catalog.CatalogCategory
import tech.valteno.mmonetworking.model.catalog.CatalogProductExtensionAttribute

/**
 * Every property has a default, so callers can set any subset by name. An omitted value reads as
 * 0, 0.0, an empty string, an empty list or false rather than null, and extensionAttributes
 * defaults to a new CatalogProductExtensionAttribute.
 */
@Parcelize
data class TopsCatalogProductInfo(
  val id: Int = 0,
  val sku: String = "",
  val name: String = "",
  val brand: String = "",
  val status: Int = 0,
  val price: Double = 0.0,
  val urlKey: String = "",
  val specialPrice: Double = 0.0,
  val categories: List<CatalogCategory> = listOf(),
  val countryOfProduct: String = "",
  val customAttributes: List<CustomAttribute> = listOf(),
  val topsCustomAttributeOption: List<CustomAttributeOption> = listOf(),
  val extensionAttributes: CatalogProductExtensionAttribute = CatalogProductExtensionAttribute(),
  val imageUrl: String = "",
  val cloudinaryUrl: String = "",
  val shouldShowSpecialPrice: Boolean = false,
  val shouldShowMoneyBack: Boolean = false,
  val promotionBadges: List<String> = emptyList(),
  val productBadge: String = "",
  val productBadgeLabel: String = "",
  val promotionNo: List<String> = emptyList(),
  val categoryUids: List<String> = emptyList()
) : Parcelable
