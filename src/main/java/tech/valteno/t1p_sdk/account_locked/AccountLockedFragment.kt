/*
 * Shows the locked-account screen and wires its two buttons once the view exists. The recovery
 * button's clicks are mapped through RecoveryActionMapper to navigation directions and passed to
 * the NavController. The call-center button opens the phone dialer with a number taken from string
 * resources. Each click subscription is added to the inherited subscriptions container.
 */
package tech.valteno.t1p_sdk.account_locked

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_account_locked.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

class AccountLockedFragment : BaseFragment() {


    /**
     * ACTION_DIAL only fills in the dialer, so the user still presses call and no call permission
     * is needed; the data URI is "tel:" followed by the given number.
     */
    private fun dialPhoneNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        startActivity(intent)
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // The receiver of findNavController()::navigate is evaluated once, when this subscription
        // is built, so every later click navigates with that same controller.
        subscriptions += buttonRecovery.clicks().map(RecoveryActionMapper).subscribeBy(onNext = findNavController()::navigate)
        subscriptions += buttonCallCenter.clicks().subscribeBy(onNext = {dialPhoneNumber(getString(R.string.call_center_number))})
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let {
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if(null != savedInstanceState) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_locked, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic button lookups go through the inflated view, so this wiring must run after
        // onCreateView and cannot move into onCreate.
        setupToolbarViews(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = AccountLockedFragment::class.java.simpleName

    }


}
