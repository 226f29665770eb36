/*
 * Function object passing each TopsCollectorInfo straight to the view model's updateCollectorInfo,
 * with no filtering.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.model.TopsCollectorInfo

class UpdateCollectorInfoReference(
    private val viewModel: NewCheckoutViewModel,
) : (TopsCollectorInfo) -> Unit {
    override fun invoke(collectorInfo: TopsCollectorInfo) {
        viewModel.updateCollectorInfo(collectorInfo)
    }
}
