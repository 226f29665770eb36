/*
 * Function object forwarding each billing-section toggle unchanged to the view model's
 * enableBillingSection.
 */
package tech.valteno.tops.checkout

class EnableBillingSectionReference(
    private val viewModel: NewCheckoutViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.enableBillingSection(enabled)
    }
}
