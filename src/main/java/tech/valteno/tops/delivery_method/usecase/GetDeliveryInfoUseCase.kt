package tech.valteno.tops.delivery_method.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.delivery_method.provider.DeliveryServiceProvider

@Suppress("SpellCheckingInspection")
class GetDeliveryInfoUseCase @Inject constructor(
    val deliveryServiceProvider: DeliveryServiceProvider,
    val coroutineDispatcherProvider: CoroutineDispatcherProvider

) {
    suspend fun execute(addressId: Int): CoreDeliveryInfo {
        // The request runs on the IO dispatcher, so callers on the main thread may call this.
        return withContext(coroutineDispatcherProvider.io()) {
            deliveryServiceProvider.getDeliveryInfo(
                addressId = addressId,
            )
        }
    }
}
