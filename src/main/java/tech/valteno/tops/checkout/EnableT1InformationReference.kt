/*
 * Function object forwarding each T1 information toggle unchanged to the view model's
 * enableT1Information.
 */
package tech.valteno.tops.checkout

class EnableT1InformationReference(
    private val viewModel: NewCheckoutViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.enableT1Information(enabled)
    }
}
