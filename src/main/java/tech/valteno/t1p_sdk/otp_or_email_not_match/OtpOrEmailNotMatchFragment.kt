/*
 * Shows the screen for a mismatched OTP or email and sends the user back to account recovery. Once
 * the view exists, onViewCreated wires the toolbar navigation click, the return button and the
 * system back press to the same recovery action, and it wires the call-centre button to a dialog.
 * Each Rx click subscription is added to the inherited subscriptions container.
 */
package tech.valteno.t1p_sdk.otp_or_email_not_match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

class OtpOrEmailNotMatchFragment : BaseFragment() {

    companion object {
        private val TAG = OtpOrEmailNotMatchFragment::class.java.simpleName
    }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        // If the toolbar is null, this block is skipped, and only the return button and back press
        // lead to recovery.
        mToolbar?.run {
            subscriptions += navigationClicks()
                .map { OtpOrEmailNotMatchFragmentDirections.actionOtpOrEmailNotMatchFragmentToRecoveryFragment() }
                .subscribeBy(onNext = findNavController()::navigate)
        }

        // requireView throws when no view exists, which is why initInstance is only called from
        // onViewCreated.
        requireView().findViewById<MaterialButton>(R.id.buttonReturnAccountRecovery)
            .apply {
                subscriptions += clicks()
                    .map { OtpOrEmailNotMatchFragmentDirections.actionOtpOrEmailNotMatchFragmentToRecoveryFragment() }
                    .subscribeBy(onNext = findNavController()::navigate)
            }

        requireView().findViewById<MaterialButton>(R.id.buttonContactCallCenter)
            .apply {
                subscriptions += clicks()
                    .subscribeBy(
                        onNext = {
                            alertDialogContactCallCenter()
                        }
                    )
            }

        // Back press returns to the recovery screen
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and is not stacked again when the view is recreated.
            findNavController().navigate(OtpOrEmailNotMatchFragmentDirections.actionOtpOrEmailNotMatchFragmentToRecoveryFragment())
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    // Fragment Lifecycle override functions start here
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        // restoreState runs only when the fragment is recreated with saved state; on a first
        // creation savedInstanceState is null.
        savedInstanceState?.run { restoreState(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_otp_or_email_not_match, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens here rather than in onCreate because it needs the inflated view and
        // viewLifecycleOwner.
        initInstance(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
