/*
 * Fills the injected fields when the fragment attaches, so subclasses can use them from onCreate
 * on.
 */
package tech.valteno.t1p_sdk.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import tech.valteno.t1p_sdk.T1PSDK

/**
 * Bottom sheet screens: injected schedulers and view model factory.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var schedulersFacade: T1PSchedulersFacade

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // T1PSDK.init must have run first; before that t1PComponent is uninitialised and this
        // throws.
        T1PSDK.t1PComponent.inject(this)
        super.onAttach(context)
    }
}
