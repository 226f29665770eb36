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
        // The base URL is read once and used for all three icons.
        val baseUrl: String = remoteConfigProvider.getImageBaseUrl()
        // With no store config or no shipping method config, the result is an empty list.
        storeConfigProvider.storeConfig?.shippingMethodConfig?.run {
            val express = DeliveryMethod.Express(
                title = expressTitle,
                desc = expressDesc,
                imageUrl = buildCMSUrl(
                    assets = expressIconUrl.trim(),
                    imageBaseUrl = baseUrl
                ),
                error = expressError
            )
            val standard = DeliveryMethod.Standard(
                title = standardTitle,
                desc = standardDesc,
                imageUrl = buildCMSUrl(
                    assets = standardIconUrl.trim(),
                    imageBaseUrl = baseUrl
                ),
                error = standardError
            )
            val pickup = DeliveryMethod.Pickup(
                title = pickupTitle,
                desc = pickupDesc,
                imageUrl = buildCMSUrl(
                    assets = pickupIconUrl.trim(),
                    imageBaseUrl = baseUrl
                ),
                error = pickupError
            )
            // The list order here (express, standard, pickup) is the order in which the methods
            // are listed.
            return listOf(express, standard, pickup)

        } ?: return emptyList()
    }
}
