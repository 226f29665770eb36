package tech.valteno.tops.v2.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder
import timber.log.Timber

/**
 * RxJava 3 rejects null results from a mapping Function with a NullPointerException, so orderId
 * must be non-null for every emitted order.
 */
private class OrderIdMapper : Function<DeliveryPendingOrder, String> {
        override fun apply(order: DeliveryPendingOrder): String {
            return order.orderId
        }
    }

/**
 * Each error logger here has the same body. It only passes the throwable to Timber's e(Throwable)
 * and never rethrows it, so the caller goes on as if handled. With no Timber tree planted, the
 * error is dropped silently.
 */
private class HomeProductErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        /**
         * The throwable is logged with no message and no tag beyond what the planted trees add.
         */
        override fun invoke(it: Throwable) {
            logger.e(it)
        }
    }

private class AddToCartErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class AddToWishListErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class CombineAddToCartErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class ConceptStoreErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class TopsHeroBannerErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class TopsStrippedBannerErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class ComingThisMonthTimerEndsErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class CouponErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class DeliveryPendingOrderErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class ExclusiveCampaignProductErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class HomeImageErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class ExclusiveCampaignErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class ExclusiveCampaignOtherErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class FeaturedBrandErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class FlashSaleErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class HomeCategoryErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class HomePickOfTheWeekErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class HomePromoCodeErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class HomeWhyShopWithUsErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class InSeasonErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class OnTapPrivilegesErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class SignUpButtonErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class TermAndConditionErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class The1SignInErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

private class TrendingRecipeErrorLogger(private val logger: Timber.Forest) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            logger.e(it)
        }

    }

/**
 * Holds the controller passed at construction and uses it for every call. NavController.navigate
 * throws IllegalArgumentException when the directions' action or destination is unknown from the
 * current destination.
 */
private class NavigateToDirections(private var navController: NavController) : (NavDirections) -> Unit {
        override fun invoke(it: NavDirections) {
            // This runs on whatever destination is current at call time, so a second call after
            // the first navigation resolves its action from the new destination.
            navController.navigate(it)
        }

    }

/**
 * Reads deliveryPendingOrder from the relay on every call and caches nothing, so each call sees
 * the relay's value at that moment.
 */
private class DeliveryPendingOrderGetter : (DeliveryPendingOrderRelay) -> DeliveryPendingOrder {
        override fun invoke(it: DeliveryPendingOrderRelay): DeliveryPendingOrder {
            return it.deliveryPendingOrder
        }

    }
