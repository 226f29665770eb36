/*
 * Function object forwarding each CVV string unchanged to updateCvv.
 */
package tech.valteno.tops.checkout

class UpdateCvvReference(
    private val viewModel: NewCheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(cvv: String) {
        viewModel.updateCvv(cvv)
    }

}
