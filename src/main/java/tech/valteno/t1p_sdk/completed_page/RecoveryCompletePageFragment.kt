/*
 * Shows the final page of a recovery flow and hands the current token back to the host activity.
 * Dependencies are injected in onAttach, the layout is inflated in onCreateView, and the continue
 * button is wired in onViewCreated. A click builds a result Intent holding the token from
 * T1PTokenManagementProvider, but only when the fragment has arguments. It then finishes the
 * activity. Back presses are consumed while the view exists.
 */
package tech.valteno.t1p_sdk.completed_page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recovery_complete_page.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.model.constant.T1PSignIn
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider

class RecoveryCompletePageFragment : BaseFragment() {

    @Inject
    lateinit var t1PTokenManagementProvider: T1PTokenManagementProvider

    companion object {
        private val TAG = RecoveryCompletePageFragment::class.java.simpleName
    }

    private fun initInstance(root: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not
        // outlive this page.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back press is swallowed on this page.
        }

        // Every click finishes the activity; without arguments it finishes without setting a
        // result here.
        subscriptions += buttonContinue
            .clicks()
            .subscribeBy(
                onNext = {
                    arguments?.let {
                        val intent = Intent()
                        // The extra key is the enum constant's name, so the caller must read it
                        // with the same T1PSignIn.SIGN_IN_RESPONSE.name.
                        intent.putExtra(T1PSignIn.SIGN_IN_RESPONSE.name, t1PTokenManagementProvider.getToken())
                        nonNullActivity.setResult(Activity.RESULT_OK, intent)
                    }
                    nonNullActivity.finish()
                }
            )
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {}

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the provider field is set before any later
        // lifecycle step reads it.
        T1PSDK.t1PComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)

        savedInstanceState?.let {
            restoreState(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recovery_complete_page, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wiring happens here because buttonContinue resolves from the inflated layout, which
        // exists only after onCreateView.
        initInstance(view, savedInstanceState)
    }

    override fun getShowHomeAsUp(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
