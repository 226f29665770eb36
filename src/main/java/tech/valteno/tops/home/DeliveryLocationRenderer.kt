/*
 * Renders the delivery section of the home app bar from one app bar view state. The title follows
 * the shipping method; the button text depends on user type, completeness and method; the icon
 * depends only on the method. Every fallback path shows the unselected-delivery string. The
 * fragment supplies the context used for all strings and drawables.
 */
package tech.valteno.tops.home

import androidx.core.content.ContextCompat
import tech.valteno.tops.R
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.databinding.FragmentNewHomeBinding
import tech.valteno.tops.home.model.HomeAppbarViewState
import timber.log.Timber

internal class DeliveryLocationRenderer(
    private val binding: FragmentNewHomeBinding,
    private val homeFragment: HomeFragment
) : (HomeAppbarViewState) -> Unit {
    override fun invoke(appState: HomeAppbarViewState) {
        val topsDeliveryBarInfo = appState.topsDeliveryBarInfo
        // The title is set only when both the bar info and its method exist; otherwise the
        // previous title stays on screen.
        topsDeliveryBarInfo?.let { it ->
            it.topsCustomerShippingMethodType?.let { tsm ->
                binding.appBarNewHome.layoutDelivery.textViewDeliveryTitle.setText(tsm.titleRes)
            }
        }
        // Example: a complete User with PICKUP and store info shows the store's text; a Guest with
        // the same data shows the unselected string.
        binding.appBarNewHome.layoutDelivery.buttonDeliveryTo.text =
            when (topsDeliveryBarInfo?.userType) {
                is UserType.Guest -> {
                    homeFragment.nonNullContext.getString(R.string.delivery_to_unselect)
                }
                is UserType.User -> {
                    if (topsDeliveryBarInfo.isComplete) {
                        // Complete User info is assumed to carry a shipping method; a null here
                        // throws.
                        when (topsDeliveryBarInfo.topsCustomerShippingMethodType!!) {
                            TopsCustomerShippingMethodType.DELIVERY, TopsCustomerShippingMethodType.EXPRESS -> {
                                // Delivery and express share the address text; a missing address
                                // falls back to unselected.
                                topsDeliveryBarInfo.topsAddress?.displayDeliveryTo(
                                    homeFragment.nonNullContext
                                )
                                    ?: homeFragment.nonNullContext.getString(R.string.delivery_to_unselect)
                            }
                            TopsCustomerShippingMethodType.PICKUP -> {
                                // Pickup shows the store pickup text, or unselected when no store
                                // info exists.
                                topsDeliveryBarInfo.topsStorePickupInfo?.displayDeliveryTo
                                    ?: homeFragment.nonNullContext.getString(R.string.delivery_to_unselect)
                            }
                            TopsCustomerShippingMethodType.UNKNOWN -> {
                                homeFragment.nonNullContext.getString(R.string.delivery_to_unselect)
                            }
                        }
                    } else {
                        homeFragment.nonNullContext.getString(R.string.delivery_to_unselect)
                    }
                }
                // Reached when the bar info or its user type is null; the error is logged and
                // unselected text shown.
                null -> {
                    Timber.e("TAG something went wrong")
                    homeFragment.nonNullContext.getString(R.string.delivery_to_unselect)
                }
            }
        // Pickup gets the pickup icon; any other method, including null info, gets the white
        // truck.
        binding.appBarNewHome.layoutDelivery.imageViewDelivery.setImageDrawable(
            when (topsDeliveryBarInfo?.topsCustomerShippingMethodType) {
                TopsCustomerShippingMethodType.PICKUP -> {
                    ContextCompat.getDrawable(
                        homeFragment.nonNullContext,
                        R.drawable.ic_pickup
                    )
                }
                else -> {
                    ContextCompat.getDrawable(
                        homeFragment.nonNullContext,
                        R.drawable.ic_delivery_truck_in_white
                    )
                }
            }
        )
    }
}
