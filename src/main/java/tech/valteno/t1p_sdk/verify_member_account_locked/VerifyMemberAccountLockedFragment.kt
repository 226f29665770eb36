/*
 * Shows a locked-account screen whose only action is to close the hosting activity. Once the view
 * exists, the toolbar navigation icon, the close button and the system back press all call finish
 * on the activity. The click subscriptions go into the subscriptions container from BaseFragment.
 * The screen keeps no state of its own.
 */
package tech.valteno.t1p_sdk.verify_member_account_locked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_verify_member_account_locked.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

internal class VerifyMemberAccountLockedFragment : BaseFragment() {

    companion object {

        private val TAG = VerifyMemberAccountLockedFragment::class.java.simpleName
    }

    override fun getShowHomeAsUp(): Boolean = false

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // mToolbar may be null, in which case no navigation handler is wired. The close button and
        // back press still finish the activity.
        mToolbar?.run {
            subscriptions += navigationClicks().subscribeBy(onNext = {
                nonNullActivity.finish()
            })
        }
        subscriptions += buttonClose.clicks().subscribeBy(onNext = {
            nonNullActivity.finish()
        })
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is active, back press finishes the activity instead of doing the default back
        // navigation.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.run {

        }
    }

    private fun restoreSavedState(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreSavedState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_verify_member_account_locked, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Wiring must wait until now: buttonClose is looked up from the inflated view, and
     * viewLifecycleOwner exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)
    }

}
