/*
 * NavController extensions for opening the delivery, address and error-dialog flows. Each flow
 * builds its arguments and then goes through one of the navigateSafe overloads. Those overloads
 * log any navigation exception with Timber and swallow it, so a failed navigation leaves the
 * screen unchanged and does not crash. The back-stack check keeps the delivery sheet from being
 * pushed again when it is already open.
 */
package tech.valteno.tops.base.extension

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.toPinMapModel
import tech.valteno.tops.base.model.constant.TopsFragmentType
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.store_change.NewStoreChangeViewModel

/**
 * getBackStackEntry throws when the destination is not on the back stack, so any exception here is
 * read as "not present".
 */
fun NavController.isFragmentInBackStack(@IdRes destinationId: Int) = try {
    getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}

fun NavController.navigateDeliveryMethodBottomSheet(
    selectedAddressId: Int? = null,
    storeChangeViewModel: NewStoreChangeViewModel
) {
    if (!isFragmentInBackStack(R.id.deliveryMethodBottomSheetFragment)) {
        // A null selectedAddressId is sent as 0, because a Bundle cannot hold a null Int for this
        // key.
        val bundle = bundleOf(
            "addressId" to (selectedAddressId ?: 0),
            "deliveryMethod" to storeChangeViewModel.lastSelectedDeliveryMethod
        )
        navigateSafe(R.id.action_global_navGraphDelivery, bundle)
    }
}

fun NavController.navigateNavGraphMapAddress(
    @IdRes startDestination: Int?,
    address: TopsAddress?
) {
    val inflater = this.navInflater
    // The address graph is inflated fresh and added to the current graph, so the global address
    // action has a destination to reach. A non-null startDestination replaces the graph's own
    // start.
    val mapNavGraph = inflater.inflate(R.navigation.nav_graph_address)
    startDestination?.let { mapNavGraph.setStartDestination(it) }
    graph.addDestinations(mapNavGraph)
    // With no start override, the pin map receives a model built from the address. Otherwise the
    // raw address is passed. fromFragment maps the current destination id, using -1 when there is
    // no current destination.
    val bundle = bundleOf(
        if (startDestination == null) {
            "pinMapModel" to (address.toPinMapModel().copy(topsAddress = address))
        } else {
            "address" to address
        },
        "fromFragment" to TopsFragmentType.fromDestinationId(currentDestination?.id ?: -1)
    )
    navigateSafe(R.id.action_global_navGraphAddress, bundle)
}


fun NavController.navigateSafe(@IdRes resId: Int) {
    try {
        this.navigate(resId)
    } catch (e: Exception){
        Timber.e(e)
    }
}

/**
 * Shows the multi-purpose dialog as a single-button alert with an empty title, using errorMessage
 * as its description.
 */
fun NavController.navigateToT1ErrorDialog(errorMessage: String, buttonText: String) {
    navigateSafe(
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
            DialogType.Alert(
                originKey = "T1_ERROR_DIALOG",
                originTitle = "",
                originDescription = errorMessage,
                singleButtonText = buttonText
            )
        )
    )
}

fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle?) {
    try {
        this.navigate(resId, args)
    } catch (e: Exception){
        Timber.e(e)
    }
}

fun NavController.navigateSafe(directions: NavDirections) {
    try {
        this.navigate(directions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun NavController.navigateSafe(deepLink: Uri) {
    try {
        this.navigate(deepLink)
    } catch (e: Exception){
        Timber.e(e)
    }
}
