/*
 * Builds the three delivery method options from the store's shipping method config. Each option
 * takes its title, description and error text from that config, and its icon path is resolved
 * against the remote image base URL.
 */
package tech.valteno.tops.delivery_method.usecase

import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import javax.inject.Inject
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

@Suppress("SpellCheckingInspection")
class LoadDeliveryMethodUseCase @Inject constructor(
    val remoteConfigProvider: RemoteConfigProvider,
    val storeConfigProvider: StoreConfigProvider
) {
    fun execute(): List<DeliveryMethod> {
        val baseUrl: String = remoteConfigProvider.getImageBaseUrl()
        // If the store config or its shipping method config is null, the run block is skipped and
        // the elvis returns an empty list.
        storeConfigProvider.storeConfig?.shippingMethodConfig?.run {
            // Icon paths are trimmed before buildCMSUrl joins them with baseUrl, so leading or
            // trailing whitespace from the config is dropped first.
            val express = DeliveryMethod.Express(
                title = expressTitle,
                description = expressDesc,
                imageUrl = expressIconUrl.trim().buildCMSUrl(baseUrl),
                errorMessage = expressError
            )
            val standard = DeliveryMethod.Standard(
                title = standardTitle,
                description = standardDesc,
                imageUrl = standardIconUrl.trim().buildCMSUrl(baseUrl),
                errorMessage = standardError
            )
            val pickup = DeliveryMethod.Pickup(
                title = pickupTitle,
                description = pickupDesc,
                imageUrl = pickupIconUrl.trim().buildCMSUrl(baseUrl),
                errorMessage = pickupError
            )
            // When config is present, the list is always in the order express, standard, pickup.
            return listOf(express, standard, pickup)

        } ?: return emptyList()
    }
}
