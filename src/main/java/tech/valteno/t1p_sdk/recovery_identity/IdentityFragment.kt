/*
 * Lets the user pick a verification route, email or email OTP, and navigates to the matching
 * screen once the view model reports the selection complete. A click on either option layout first
 * stores the chosen SelectVerifyType and then calls selectVerify. The fragment watches
 * selectVerifyCompleteLiveEvent and, on true, reads the stored type plus five LiveData values to
 * build the navigation arguments. The sign-in button navigates straight to sign-in. The view model
 * comes from the Dagger-injected factory, so injection in onAttach must happen before viewModel is
 * first touched.
 */
package tech.valteno.t1p_sdk.recovery_identity

import android.content.Context
import com.jakewharton.rxbinding4.view.clicks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recovery_identity.*
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.recovery_identity.model.constant.SelectVerifyType

class IdentityFragment : BaseFragment() {
    /**
     * viewModels reads this factory lazily on first use of viewModel, so it must be injected
     * before that first access.
     */
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory
    private val viewModel by viewModels<IdentityViewModel> { mSavedStateViewModelFactory }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        // doOnNext stores the type before the subscriber runs, so selectVerify always sees
        // SELECT_EMAIL for this click.
        subscriptions += layoutEmail.clicks()
            .doOnNext {
                viewModel.updateSelectVerifyType(SelectVerifyType.SELECT_EMAIL)
            }
            .subscribeBy {
                viewModel.selectVerify()
            }

        // Same order as the email option, but with SELECT_EMAIL_OTP, which routes to the OTP
        // screen on completion.
        subscriptions += layoutOtp.clicks()
            .doOnNext {
                viewModel.updateSelectVerifyType(SelectVerifyType.SELECT_EMAIL_OTP)
            }.subscribeBy {
                viewModel.selectVerify()
            }

        // Each click is mapped to the sign-in directions and passed to navigate; unlike the two
        // options, no view model call is made.
        subscriptions += buttonSignIn.clicks()
            .map(SignInNavAction)
            .subscribeBy(onNext = findNavController()::navigate)
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    /**
     * Copies the base list into a mutable one and appends this fragment's view model to it.
     */
    override fun getViewModelList() = super.getViewModelList().toMutableList().also {
        it.add(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the identity subcomponent with this fragment and injects
        // mSavedStateViewModelFactory.
        T1PSDK.t1PComponent.identitySubComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        // Only a recreated fragment has saved state to restore.
        if (savedInstanceState != null) restoreState(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recovery_identity, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click subscriptions use synthetic view references, which only resolve once the view
        // exists, so they are set up here and not in onCreate.
        initInstance(view, savedInstanceState)

        // Tied to the view lifecycle; a false value, a null selected type or any other type causes
        // no navigation.
        viewModel.selectVerifyCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.selectVerifyTypeLiveData.value?.let { selectVerifyType ->
                    when (selectVerifyType) {
                        SelectVerifyType.SELECT_EMAIL -> {
                            // orEmpty turns any unset LiveData value into an empty string, so the
                            // directions never receive null.
                            val requestId = viewModel.requestIdLiveData.value.orEmpty()
                            val maskEmail = viewModel.maskEmailLiveData.value.orEmpty()
                            val mobileCountry = viewModel.mobileCountryLiveData.value.orEmpty()
                            val mobile = viewModel.mobileLiveData.value.orEmpty()
                            val account = viewModel.accountLiveData.value.orEmpty()
                            findNavController().navigate(
                                IdentityFragmentDirections.actionIdentityToConfirmEmailFragment(
                                    requestId,
                                    maskEmail,
                                    mobileCountry,
                                    mobile,
                                    account
                                )
                            )
                        }
                        // Same five values as the email branch, sent to the OTP screen instead of
                        // the email confirmation screen.
                        SelectVerifyType.SELECT_EMAIL_OTP -> {
                            val requestId = viewModel.requestIdLiveData.value.orEmpty()
                            val maskEmail = viewModel.maskEmailLiveData.value.orEmpty()
                            val mobileCountry = viewModel.mobileCountryLiveData.value.orEmpty()
                            val mobile = viewModel.mobileLiveData.value.orEmpty()
                            val account = viewModel.accountLiveData.value.orEmpty()
                            findNavController().navigate(
                                IdentityFragmentDirections.actionIdentityToGetOtpFragment(
                                    requestId,
                                    maskEmail,
                                    mobileCountry,
                                    mobile,
                                    account
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }

            }
        }
        // Runs on every view creation, including when the view is rebuilt on returning to this
        // fragment.
        viewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = IdentityFragment::class.java.simpleName
    }
}
