/*
 * Pushes each delivery-method state into the fragment's controller, paired with the latest
 * checkout view state.
 */
package tech.valteno.tops.checkout

import arrow.core.orNull
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStateCollector(
    private val fragment: NewCheckoutFragment,
) : FlowCollector<DeliveryMethodUiState> {
    override suspend fun emit(value: DeliveryMethodUiState) {
        // The checkout state is read at each emission; an absent LiveData value or an Either
        // without a right side passes null.
        fragment.mController.setData(
            fragment.mCheckoutViewModel.checkoutViewStateLiveData.value?.orNull(),
            value,
        )
    }
}
