/*
 * Turns the cart-update results passed in the dialog's navigation arguments into a view state for
 * the cart error dialog. loadInit reads the arguments, keeps only Error results and posts them to
 * errorUpdateCartItemResultLiveData. newCartErrorViewStateLiveData watches that LiveData and wraps
 * each new list in a NewCartErrorDialogViewState. Both LiveData fields are lazy, and a mediator
 * forwards changes only while it has an active observer, so the view state must be observed for
 * loadInit's value to reach it.
 */
package tech.valteno.tops.cart.dialog.cart_error

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.cart.dialog.cart_error.model.NewCartErrorDialogViewState

class NewCartErrorViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<NewCartErrorViewModel>

    /**
     * Parsed once, on first use, from a Bundle built out of the saved state handle, so loadInit is
     * the first place the arguments are read.
     */
    private val args by lazy { createArgs(this) }
    val newCartErrorViewStateLiveData by lazy { createNewCartErrorViewStateLiveData(this) }
    val errorUpdateCartItemResultLiveData by lazy { createErrorUpdateCartItemResultLiveData() }

    fun loadInit() {
       // Results of other subtypes are dropped, and an empty list is still posted, which gives a
       // view state with no errors.
       errorUpdateCartItemResultLiveData.value = args.topsUpdateCartItemResults
           .filterIsInstance<TopsUpdateCartItemResult.Error>()
    }

    companion object {
        private val TAG = NewCartErrorViewModel::class.java.simpleName

        private fun createArgs(
            viewModel: NewCartErrorViewModel
        ): NewCartErrorDialogFragmentArgs {
            return NewCartErrorDialogFragmentArgs
                .fromBundle(viewModel.savedStateHandle.toBundle)
        }

        private fun createNewCartErrorViewStateLiveData(
            viewModel: NewCartErrorViewModel
        ): MediatorLiveData<NewCartErrorDialogViewState> {
            return MediatorLiveData<NewCartErrorDialogViewState>().apply {
                addSource(viewModel.errorUpdateCartItemResultLiveData) { errorUpdateCartItemResults ->
                    onErrorUpdateCartItemResultChanged(viewModel, errorUpdateCartItemResults)
                }
            }
        }

        private fun createErrorUpdateCartItemResultLiveData():
                MutableLiveData<List<TopsUpdateCartItemResult.Error>> {
            return MutableLiveData()
        }

        // Updates the current view state with the new errors, or creates one if none exists yet
        private fun onErrorUpdateCartItemResultChanged(
            viewModel: NewCartErrorViewModel,
            errorUpdateCartItemResults: List<TopsUpdateCartItemResult.Error>
        ) {
            // copy with a positional argument replaces only the first constructor property of the
            // existing state and keeps any others.
            viewModel.newCartErrorViewStateLiveData.value = viewModel.newCartErrorViewStateLiveData
                .value?.copy(errorUpdateCartItemResults)
                ?: NewCartErrorDialogViewState(errorUpdateCartItemResults)
        }
    }
}
