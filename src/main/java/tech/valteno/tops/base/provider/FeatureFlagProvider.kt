/*
 * Exposes feature switches, mostly booleans, read from the remote config held by
 * remoteConfigProvider under fixed key names. Each getter reads the config again on every access,
 * so a flag follows whatever the remote config currently holds.
 */
package tech.valteno.tops.base.provider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagProvider @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val preferenceProvider: PreferenceProvider

) {

    companion object

    val isFlagShowDeliveryFeeInCart: Boolean
        get() = remoteConfigProvider.remoteConfig.getBoolean("flag_show_delivery_fee_in_cart")

    /**
     * The flag counts as enabled for any value above zero, so zero and negative values both turn
     * it off.
     */
    fun isFlagCroPlpProductCardSavingPriceEnable(): Boolean =
        remoteConfigProvider.remoteConfig.getLong("flag_cro_plp_product_card_saving_price") > 0

    val shouldUseAlgoliaAll: Boolean get() = remoteConfigProvider.isFlagAlgoliaPhase2()

    val isHeaderSearchBoxFlagEnable: Boolean
        get() = remoteConfigProvider.remoteConfig.getBoolean("flag_cro_header_search_box")

    /**
     * Without this name, the property's JVM getter would be getFlagT1PEnable() and clash with the
     * function of that name below; both read flag_t1p.
     */
    @get:JvmName("flagT1PEnableValue")

    val flagT1PEnable: Boolean
        get() = remoteConfigProvider.remoteConfig.getBoolean("flag_t1p")

    val isLegacyShippingMethodPage: Boolean
        get() = remoteConfigProvider.remoteConfig.getBoolean("flag_legacy_shipping_method_page")

    fun getFlagCheckRootedDevice(): Boolean =
        remoteConfigProvider.remoteConfig.getBoolean("flag_check_rooted_device")

    val flagCROLevel1Enabled: Boolean get() =
        remoteConfigProvider.remoteConfig.getBoolean("hp_level1_image_cats_cro")

    fun getFlagT1PEnable(): Boolean =
        remoteConfigProvider.remoteConfig.getBoolean("flag_t1p")
}
