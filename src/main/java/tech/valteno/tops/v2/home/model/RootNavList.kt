/*
 * Carries nine string fields for one navigation entry; each has a default and none is nullable, so
 * any subset can be given by name.
 */
package tech.valteno.tops.v2.home.model

data class RootNavList(val categoryLinkName: String = "",
                       val iconImage: String = "",
                       val quickLinkLabel: String = "",
                       val quickLinkLink: String = "",
                       val quickLinkName: String = "",
                       val linkType: String = "",
                       val categoryLink: String = "",
                       val categoryName: String = "",
                       val categoryId: String = "")
