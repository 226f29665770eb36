/*
 * Creates a Branch short link whose control parameters send the user back into the app at the
 * dolfin-process deep link, then requests a Dolfin payment token for the order, passing that link
 * as the return target. The Single it returns is the token use case's own, emitting a Uri. Link
 * creation runs as soon as execute is called, not when the Single is subscribed.
 */
package tech.valteno.tops.checkout.usecase

import android.content.Context
import android.net.Uri
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.di.qualifier.ApplicationContext

/**
 * Encapsulates usecase to perform payment using Dolfin wallet app.
 */
@ExcludeFromJacocoGeneratedReport
class PerformDolfinWalletPaymentUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dolfinPaymentProvider: DolfinPaymentProvider
) {

    fun execute(topsOrder: TopsOrder): Single<Uri> {
        val linkProperties = LinkProperties()
        linkProperties.addControlParameter(BRANCH_CONTROL_DEEP_LINK_PATH, "tops://dolfin-process")
        linkProperties.addControlParameter(BRANCH_CONTROL_ANDROID_DEEP_LINK_PATH, "tops://dolfin-process")
        linkProperties.addControlParameter(BRANCH_CONTROL_NO_ATTRIBUTION, "true")
        // When Branch returns no short URL, the raw deep link is passed instead, so the payment
        // request is still made.
        val dolfinLink = BranchUniversalObject().getShortUrl(context, linkProperties)

        return dolfinPaymentProvider.retrievePaymentDolfinTokenUseCase
            .execute(
                topsOrder.entityId,
                topsOrder.incrementId,
                dolfinLink ?: "tops://dolfin-process"
            )
    }

    companion object {
        /**
         * The backslash escapes Kotlin string templates, so each key starts with a literal dollar
         * sign, the form Branch uses for control parameters.
         */
        const val BRANCH_CONTROL_DEEP_LINK_PATH: String = "\$deeplink_path"
        const val BRANCH_CONTROL_ANDROID_DEEP_LINK_PATH: String = "\$android_deeplink_path"
        const val BRANCH_CONTROL_NO_ATTRIBUTION: String = "\$deeplink_no_attribution"
    }
}
