/*
 * Shows the account-not-found screen and sends three user exits to the recovery screen: the
 * toolbar navigation icon, the return button and the system back press. All three use the same
 * navigation action. The contact button instead calls alertDialogContactCallCenter. All wiring
 * runs in onViewCreated, after the layout is inflated, and the click subscriptions go into the
 * inherited subscriptions container.
 */
package tech.valteno.t1p_sdk.account_not_found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_account_not_found.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

class AccountNotFoundFragment : BaseFragment() {


    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {

        // mToolbar is nullable, so its navigation-icon clicks are wired only when it is present;
        // the button and back-press routes work either way.
        mToolbar?.let {
            subscriptions += it.navigationClicks().map(ToolbarRecoveryMapper).subscribeBy(onNext = findNavController()::navigate)
        }
        // Both mappers return the same action, so the return button and the toolbar icon end on
        // the same destination.
        subscriptions += buttonReturnAccountRecovery.clicks().map(ButtonRecoveryMapper).subscribeBy(onNext = findNavController()::navigate)
        subscriptions += buttonContactCallCenter.clicks().subscribeBy(onNext = { alertDialogContactCallCenter()  })

        
        // Because the callback is tied to viewLifecycleOwner, it is removed when this view is
        // destroyed. While it is active, a back press navigates to recovery instead of popping the
        // back stack.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(AccountNotFoundFragmentDirections.actionAccountNotFoundFragmentToRecoveryFragment())
        }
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
        return inflater.inflate(R.layout.fragment_account_not_found, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = AccountNotFoundFragment::class.java.simpleName
    }

}
