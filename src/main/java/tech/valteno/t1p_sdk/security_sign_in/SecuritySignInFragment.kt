/*
 * Shows the security sign-in screen and turns taps on its two buttons into actions: one returns to
 * the previous screen, the other calls the inherited alertDialogContactCallCenter. onCreate reads
 * the arguments and restores any saved state. onCreateView inflates the layout, and onViewCreated
 * subscribes to the button clicks, adding each subscription to the inherited subscriptions
 * container.
 */
package tech.valteno.t1p_sdk.security_sign_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_security_sign_in.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.BaseFragment

internal class SecuritySignInFragment : BaseFragment() {

  companion object {

    private val TAG: String = SecuritySignInFragment::class.java.simpleName
  }

  private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
    // The synthetic button accessors look up views in the inflated layout, so this must run from
    // onViewCreated, after onCreateView has returned the view.
    subscriptions += buttonSignInAgain.clicks().subscribeBy {
      // activity is null once the fragment is detached, so a late click does nothing instead of
      // throwing.
      activity?.onBackPressed()
    }
    subscriptions += buttonCallCenter.clicks().subscribeBy {
      alertDialogContactCallCenter()
    }
  }

  private fun readArguments(savedInstanceState: Bundle?) {
    arguments?.let { bundle ->
    }
  }

  private fun restoreState(savedInstanceState: Bundle) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments(savedInstanceState)
    // restoreState takes a non-null Bundle, so it runs only when the fragment is being recreated.
    if (savedInstanceState != null) {
      restoreState(savedInstanceState)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
      R.layout.fragment_security_sign_in, container,
      false
    )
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
}
