/*
 * Builds the reorder item update dialog's view state from its navigation arguments. It reads the
 * arguments from the SavedStateHandle through a Bundle conversion and keeps only the failed
 * reorder results. Their product diffs are exposed through a LiveData that the dialog observes.
 * This class sets that state only once, during construction.
 */
package tech.valteno.tops.order_detail.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.order_detail.model.ReorderItemUpdateViewState
import tech.valteno.tops.order_detail.model.TopsReorderItemOperationResult

class ReorderItemUpdateDialogViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseAndroidViewModel(application) {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ReorderItemUpdateDialogViewModel>

    companion object {
        private val TAG = ReorderItemUpdateDialogViewModel::class.java.simpleName
    }

    /**
     * Declared lazily, but init reads it through results, so in practice the arguments are parsed
     * while the ViewModel is being constructed.
     */
    private val args by lazy { ReorderItemUpdateDialogFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    private val results by lazy { args.topsOrderResults }

    /**
     * Setting value directly is only allowed on the main thread, so the init block below requires
     * the ViewModel to be constructed there.
     */
    val reorderItemUpdateViewStateLiveData by lazy { MutableLiveData<ReorderItemUpdateViewState>() }

    /**
     * Must stay below the three lazy declarations, because their delegates are created in
     * declaration order and reading one before it exists would fail. With three results where one
     * failed, the state holds one product diff; if none failed, it holds an empty list.
     */
    init {
        // Only failed reorder items are shown in the dialog
        reorderItemUpdateViewStateLiveData.value = ReorderItemUpdateViewState(
            results.filterIsInstance<TopsReorderItemOperationResult.Failure>()
                .map { it.topsProductDiff }
        )

    }
}
