/*
 * Shows an OTP-mismatch screen whose exits all close the hosting activity: the toolbar navigation
 * button, the close button and the system back press each call finish. The layout is inflated in
 * onCreateView, and the handlers are wired in onViewCreated once the views exist. Click
 * subscriptions go into the subscriptions container inherited from BaseFragment.
 */
package tech.valteno.t1p_sdk.verify_member_otp_not_match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_verify_member_otp_not_match.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

class VerifyMemberOtpNotMatchFragment : BaseFragment() {


    // ///////////////////
    //
    // Static Variables
    //
    // ///////////////////

    companion object {
        private val TAG = VerifyMemberOtpNotMatchFragment::class.java.simpleName
    }


    // ///////////////////
    //
    // Life Cycles
    //
    // ///////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.also(::restoreState)
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
            ?.also { _ ->

            }
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_verify_member_otp_not_match, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wiring must wait until now, because buttonClose resolves through the inflated view
        // and viewLifecycleOwner exists only after onCreateView returns a view.
        setupToolbarViews(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // ///////////////////
    //
    // Variables
    //
    // ///////////////////

    override fun getShowHomeAsUp(): Boolean = false


    // ///////////////////
    //
    // Views Setup
    //
    // ///////////////////

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // When mToolbar is null, the navigation handler is skipped, but the close button and back
        // press still finish the activity.
        mToolbar?.also { toolbar ->
            subscriptions += toolbar.navigationClicks()
                .subscribeBy(onNext = {
                    nonNullActivity.finish()
                })
        }

        // Adding the disposable to subscriptions leaves its disposal to BaseFragment.
        subscriptions += buttonClose.clicks()
            .subscribeBy(onNext = {
                nonNullActivity.finish()
            })

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and not stacked on recreation. Back press finishes the activity rather than popping the
        // fragment back stack.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }
    }
}
