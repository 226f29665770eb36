/*
 * Runs injection before super.onAttach and clears subscriptions in onDestroyView, so each view
 * lifetime starts with an empty, reusable container.
 */
package tech.valteno.t1p_sdk.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.t1p_sdk.T1PSDK

/**
 * Dialog screens: injected schedulers and the subscriptions cleared with the view.
 */
abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var schedulersFacade: T1PSchedulersFacade

    /**
     * Created on first use; clear rather than dispose keeps it usable after the view is recreated.
     */
    protected val subscriptions: CompositeDisposable by lazy { CompositeDisposable() }

    val nonNullContext: Context
        get() = requireContext()

    override fun onAttach(context: Context) {
        T1PSDK.t1PComponent.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }
}
