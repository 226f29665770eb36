/*
 * Immutable holder that carries one TopsCategoriesIconType value as a data class.
 */
package tech.valteno.tops.base.relay

import tech.valteno.tops.base.model.constant.TopsCategoriesIconType

data class CategoryRelay(val topsCategory: TopsCategoriesIconType)
