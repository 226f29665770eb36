/*
 * Maps a privileges tile to SpecialPrivilegesUIModel and resolves its image path against a base
 * URL. JvmName sets the JVM class name that holds this function.
 */
@file:JvmName("PrivilegesTilesNetworkDataSourceKt")

package tech.valteno.tops.v2.home.model

import tech.valteno.tops.base.extension.buildCMSUrl

/**
 * The badge feeds partnerBadge and the caption feeds termsAndCondition. onClickLink takes
 * deeplink, not tileLink.
 */
fun PrivilegesTilesNetworkDataSource.asUIModel(imageBaseUrl: String): SpecialPrivilegesUIModel {
    return SpecialPrivilegesUIModel(
        partnerBadge = this.tileBadge,
        termsAndCondition = this.tileCaption,
        description = this.tileDescription,
        title = this.tileTitle,
        imageUrl = this.tileImage.buildCMSUrl(imageBaseUrl),
        onClickLink = this.deeplink
    )
}
