/*
 * Reads the DialogType that the multi-purpose dialog was opened with and exposes it as LiveData
 * for the view to observe. The chain runs from the SavedStateHandle, to a Bundle, to
 * MultiPurposeDialogFragmentArgs, and finally to the dialog type, and each step is lazy. The init
 * block reads dialogType at once, which forces the whole chain to resolve when the ViewModel is
 * built.
 */
package tech.valteno.tops.choice_dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.choice_dialog.model.DialogType

class MultiPurposeDialogViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseAndroidViewModel(application) {
  private val args: MultiPurposeDialogFragmentArgs by lazy { MultiPurposeDialogFragmentArgs.fromBundle(savedStateHandle.toBundle) }
  val dialogTypeLiveData: MutableLiveData<DialogType> by lazy { MutableLiveData<DialogType>() }
  private val dialogType: DialogType by lazy { args.dialogType }

  init {
    // Uses value rather than postValue, so the type is stored synchronously during construction
    // and the first observer gets it at once.
    dialogTypeLiveData.value = dialogType
  }

  /**
   * Dagger supplies Application, and the caller supplies the SavedStateHandle at creation time
   * through this factory.
   */
  @AssistedInject.Factory
  interface Factory : ViewModelAssistedFactory<MultiPurposeDialogViewModel>
}
