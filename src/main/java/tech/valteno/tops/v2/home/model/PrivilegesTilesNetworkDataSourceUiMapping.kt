@file:JvmName("PrivilegesTilesNetworkDataSourceKt")

package tech.valteno.tops.v2.home.model

import tech.valteno.tops.base.extension.buildCMSUrl

/**
 * Only tileImage is resolved against imageBaseUrl; tileAlt, tileLink, tileLevel, componentId and
 * checkTileImgIsDamPath are not carried over.
 */
fun PrivilegesTilesNetworkDataSource.asUIModel(imageBaseUrl: String): SpecialPrivilegesUIModel {
    return SpecialPrivilegesUIModel(
        tileBadge = this.tileBadge,
        tileCaption = this.tileCaption,
        tileDescription = this.tileDescription,
        tileTitle = this.tileTitle,
        tileImage = this.tileImage.buildCMSUrl(imageBaseUrl),
        deeplink = this.deeplink
    )
}
