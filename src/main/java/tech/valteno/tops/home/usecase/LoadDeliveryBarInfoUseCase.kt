/*
 * Builds the data for the home delivery bar from the current user's shipping information. Guests
 * get a bare result right away. For signed-in users the shipping information comes either from the
 * profile cache or from the service, and a fetched copy is written back locally before it is used.
 * The shipping method slug then picks a branch that assembles availability flags, the chosen
 * address, the store details and a badge title from the store config. An error raised anywhere in
 * the user chain is replaced by the same bare result holding only the user type.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.tops.authentication.usecase.UpdateLocalCustomerShippingInformationUseCase
import tech.valteno.tops.base.extension.isCurrentStoreInvalid
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.StoreServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

class LoadDeliveryBarInfoUseCase @Inject constructor(
    private val storePickupInfoStoreProvider: StorePickupInfoStoreProvider,
    private val userServiceProvider: UserServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeServiceProvider: StoreServiceProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val updateLocalCustomerShippingInformationUseCase: UpdateLocalCustomerShippingInformationUseCase,
) {

    /**
     * Passing true skips both the service call and the local write-back, so the result reflects
     * whatever the profile last stored.
     */
    fun execute(useCachedShippingInfo: Boolean = false): Single<TopsDeliveryBarInfo> {
        // This is read once when execute is called, not on subscription, so a null config or a
        // null shipping method config leaves every badge null; the full store config is read again
        // inside each branch when it runs.
        val shippingMethodConfig = storeConfigProvider.storeConfig?.shippingMethodConfig
        return when (val userType = userProfileProvider.userType) {
            is UserType.Guest -> {
                // No network work is done for guests, and every field except the user type keeps
                // its default.
                Single.just(
                    TopsDeliveryBarInfo(
                        userType = userType
                    )
                )
            }
            is UserType.User -> {
                // In the fetched path, flatMap with toSingleDefault makes the local update finish
                // before the same shipping info moves on; if that update fails, the error flows to
                // onErrorReturn below.
                val customerShippingInformationSingle =
                    if (useCachedShippingInfo) Single.just(userProfileProvider.customerShippingInformation)
                    else userServiceProvider.shippingInformation()
                        .flatMap {
                            updateLocalCustomerShippingInformationUseCase.execute(it)
                                .toSingleDefault(it)
                        }
                customerShippingInformationSingle
                    .flatMap { shippingInformation ->
                        val topsCustomerShippingMethodType =
                            TopsCustomerShippingMethodType.fromSlug(shippingInformation.shippingMethod)
                        // Express and delivery look up the customer address by locationId, while
                        // the pickup branch matches on addressId instead.
                        val defaultAddressId = shippingInformation.locationId
                        when (topsCustomerShippingMethodType) {
                            // Express masks only express availability: with isExpressAvailable
                            // true but the current store invalid, the bar gets false for express,
                            // while standard passes through unchanged.
                            TopsCustomerShippingMethodType.EXPRESS -> {
                                // fromCallable delays building until subscription, so an exception
                                // thrown while building becomes an error that onErrorReturn turns
                                // into the bare result.
                                Single.fromCallable {
                                    val currentStoreInvalid = shippingInformation.isCurrentStoreInvalid()
                                    val deliveryInfo = CoreDeliveryInfo(
                                        isStandardAvailable = shippingInformation.isStandardAvailable,
                                        isExpressAvailable = !shippingInformation.isCurrentStoreInvalid() && shippingInformation.isExpressAvailable
                                    )
                                    // topsAddress is null when no saved customer address has a
                                    // matching id, and the express store is built only from
                                    // shipping info fields.
                                    TopsDeliveryBarInfo(
                                        isCurrentStoreInvalid = currentStoreInvalid,
                                        deliveryInfo = deliveryInfo,
                                        userType = userType,
                                        currentStoreConfig = storeConfigProvider.storeConfig,
                                        topsCustomerShippingMethodType = topsCustomerShippingMethodType,
                                        topsAddress = userType.topsCustomer.addresses.find { address ->
                                            address.id == defaultAddressId
                                        },
                                        topsExpressStore = CoreStore(
                                            shippingInformation.storeId,
                                            shippingInformation.storeCode,
                                            shippingInformation.storeName,
                                            distance = shippingInformation.distance,
                                            image = shippingInformation.storeImage
                                        ),
                                        shippingMethodBadge = shippingMethodConfig?.expressTitle
                                    )
                                }
                            }
                            // Delivery mirrors the express branch but masks standard availability
                            // instead, builds no express store and takes its badge from
                            // standardTitle.
                            TopsCustomerShippingMethodType.DELIVERY -> {
                                Single.fromCallable {
                                    val currentStoreInvalid = shippingInformation.isCurrentStoreInvalid()
                                    val deliveryInfo = CoreDeliveryInfo(
                                        isStandardAvailable = !shippingInformation.isCurrentStoreInvalid() && shippingInformation.isStandardAvailable,
                                        isExpressAvailable = shippingInformation.isExpressAvailable
                                    )
                                    TopsDeliveryBarInfo(
                                        isCurrentStoreInvalid = currentStoreInvalid,
                                        deliveryInfo = deliveryInfo,
                                        userType = userType,
                                        currentStoreConfig = storeConfigProvider.storeConfig,
                                        topsCustomerShippingMethodType = topsCustomerShippingMethodType,
                                        topsAddress = userType.topsCustomer.addresses.find { address ->
                                            address.id == defaultAddressId
                                        },
                                        shippingMethodBadge = shippingMethodConfig?.standardTitle
                                    )
                                }
                            }
                            TopsCustomerShippingMethodType.PICKUP -> {
                                // Pickup prefers the store from the loaded list whose id matches.
                                // If none matches, it falls back to shipping info fields with a
                                // seller code of the form clusterName_storeCode, for example
                                // cluster c1 and store code S01 give c1_S01.
                                storePickupInfoStoreProvider.getStoreSingle()
                                    .map { stores ->
                                        val fallbackPickupStore = stores
                                            .firstOrNull { it.id == shippingInformation.storeId }
                                            ?.toTopsStorePickupInfo()
                                            ?: TopsStorePickupInfo(
                                                id = shippingInformation.storeId,
                                                storeCode = shippingInformation.storeCode,
                                                name = shippingInformation.storeName,
                                                sellerCode = "${storeConfigProvider.clusterName}_${shippingInformation.storeCode}"
                                            )
                                        // Pickup passes both availability flags through untouched
                                        // and leaves isCurrentStoreInvalid at its default.
                                        val deliveryInfo = CoreDeliveryInfo(
                                            isStandardAvailable = shippingInformation.isStandardAvailable,
                                            isExpressAvailable = shippingInformation.isExpressAvailable
                                        )
                                        // The pickup address is derived from the chosen store, and
                                        // topsAddress is still filled from the customer's own
                                        // addresses.
                                        return@map TopsDeliveryBarInfo(
                                            deliveryInfo = deliveryInfo,
                                            userType = userType,
                                            currentStoreConfig = storeConfigProvider.storeConfig,
                                            topsCustomerShippingMethodType = topsCustomerShippingMethodType,
                                            topsStorePickupAddress = fallbackPickupStore.toTopsAddress(
                                                userProfileProvider
                                            ),
                                            topsAddress = userType.topsCustomer.addresses.find { address ->
                                                address.id == shippingInformation.addressId
                                            },
                                            topsStorePickupInfo = fallbackPickupStore,
                                            shippingMethodBadge = shippingMethodConfig?.pickupTitle
                                        )
                                    }
                            }
                            // An unrecognised slug yields the same bare result a guest gets.
                            TopsCustomerShippingMethodType.UNKNOWN -> Single.just(
                                TopsDeliveryBarInfo(
                                    userType = userType
                                )
                            )
                        }
                    }
                    .onErrorReturn {
                        // This catches failures from the fetch, the local update, the pickup store
                        // list or building the result, so for signed-in users the Single emits
                        // this fallback instead of an error.
                        TopsDeliveryBarInfo(
                            userType = userType
                        )
                    }
            }
        }
    }
}
