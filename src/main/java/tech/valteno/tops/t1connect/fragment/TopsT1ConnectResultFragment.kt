/*
 * Shows the outcome screen of a T1 account-connect attempt, chosen by the mode passed in the
 * navigation arguments. initViews sets fonts, then maps the mode to exactly one flag of
 * showResultState, which sets the image, the texts and the visible buttons for that outcome. Each
 * button's click stream is subscribed into the inherited subscriptions container. Most handlers
 * pop this screen off the back stack first and then either flag the click on the activity-scoped
 * MainViewModel or restart the T1 connection. The contact link only asks MenuViewModel to check
 * chat availability and leaves the screen in place.
 */
package tech.valteno.tops.t1connect.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.databinding.FragmentT1ConnectResultBinding
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory
import tech.valteno.tops.menu.MenuViewModel
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode

import timber.log.Timber

/**
 * The layout id goes to BaseFragment; binding binds to the view that layout inflates.
 */
class TopsT1ConnectResultFragment : BaseFragment(R.layout.fragment_t1_connect_result) {

    companion object {

        private val TAG = TopsT1ConnectResultFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = TopsT1ConnectResultFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    @Inject
    lateinit var mViewModelChildFactory: ViewModelChildFactory

    private val binding by viewBinding(FragmentT1ConnectResultBinding::bind)

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity; it is
     * built by the inherited mViewModelFactory.
     */
    private val menuViewModel : MenuViewModel by activityViewModels {
        mViewModelFactory
    }

    /**
     * Same activity scope as menuViewModel. Flags set here outlive this fragment once it is
     * popped.
     */
    private val mMainViewModel: MainViewModel by activityViewModels {
        mViewModelFactory
    }

    /**
     * Parsed lazily from the fragment arguments on first access, which is the when in initViews.
     */
    private val args: TopsT1ConnectResultFragmentArgs by navArgs()

    var isDefault: Boolean = false

    override val screenName: String get() = TAG

    override val lightStatusBarIcon get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs only when the fragment is being recreated, because the bundle is null on a first
        // creation.
        savedInstanceState?.logSavedState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(rootView = view, savedInstanceState = savedInstanceState)
    }

    private fun initViews(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $rootView $savedInstanceState")
        binding.apply {
            applyFonts()

            // Each mode passes one flag as true and leaves the rest null, so only that mode's
            // block in showResultState runs.
            when (args.t1ConnectFragmentMode) {
                is TopsT1FragmentMode.AlreadyConnectedAccount -> { showResultState(isShowAlreadyConnected = true)}
                is TopsT1FragmentMode.LinkedAccount -> { showResultState(isShowLinkedAccount  = true)}
                is TopsT1FragmentMode.PreActivatedAccount -> { showResultState(isPreActivatedAccount = true)}
                is TopsT1FragmentMode.RemoveAccount -> { showResultState(isRemoveAccount = true)}
                is TopsT1FragmentMode.Success -> { showResultState(isShowSuccess = true)}
                is TopsT1FragmentMode.SomethingWrong -> { showResultState(isSomethingWrong = true)}
            }

            // clicks() emits Unit on each tap, which is why every handler takes an unused Unit
            // parameter; stream errors are only logged.
            subscriptions += buttonClose.clicks().subscribeBy(onNext = ::onCloseClicked, onError = Timber::e)
            subscriptions += buttonConnectLater.clicks().subscribeBy(onNext = ::onConnectLaterClicked, onError = Timber::e)

            subscriptions += buttonConnectAnotherAccount.clicks().subscribeBy(onNext = ::onConnectAnotherAccountClicked, onError = Timber::e)
            subscriptions += textViewContact.clicks().subscribeBy(onNext = ::onContactClicked, onError = Timber::e)
            subscriptions += buttonTryAgain.clicks().subscribeBy(onNext = ::onTryAgainClicked, onError = Timber::e)
        }
    }

    private fun onCloseClicked(unit: Unit) {
        // The back stack is popped before the flag is set, so whatever observes it reacts after
        // this screen is gone.
        findNavController().popBackStack()
        mMainViewModel.isCloseButtonClicked().value = true
    }

    private fun onConnectLaterClicked(unit: Unit) {
        findNavController().popBackStack()
        // In the RemoveAccount, SomethingWrong and PreActivatedAccount states this button is
        // relabelled with the close string, yet a tap still lands here and sets the connect-later
        // flag, not the close flag.
        mMainViewModel.isConnectLaterButtonClicked().value = true
    }

    private fun onConnectAnotherAccountClicked(unit: Unit) {
        findNavController().popBackStack()
        // Restarts the passport connection from the hosting activity, with "TopsT1Connect" as the
        // second argument; onTryAgainClicked does the same.
        mMainViewModel.connectT1Passport(nonNullActivity, "TopsT1Connect")
    }

    private fun onContactClicked(unit: Unit) {
        // Does not navigate, so the result screen stays visible while chat availability is
        // checked.
        menuViewModel.checkChatAvailability()
    }

    private fun onTryAgainClicked(unit: Unit) {
        findNavController().popBackStack()
        mMainViewModel.connectT1Passport(nonNullActivity, "TopsT1Connect")
    }

    private fun Bundle.logSavedState() {
        Timber.i("info $this")
    }

    private fun FragmentT1ConnectResultBinding.applyFonts() {
        // getFont can return null. Each typeface is applied only inside its own let, so views
        // whose font fails to load keep the layout font.
        val typefaceBold = ResourcesCompat.getFont(nonNullContext, R.font.than_extrabold)
        val typefaceRegular = ResourcesCompat.getFont(nonNullContext, R.font.than_regular)

        typefaceBold?.let {
            // Passing the current typeface's style keeps bold or italic flags from the layout
            // while swapping the family.
            textViewTitle.setTypeface(typefaceBold, textViewTitle.typeface.style)
            buttonClose.setTypeface(typefaceBold, buttonClose.typeface.style)
            buttonTryAgain.setTypeface(typefaceBold, buttonTryAgain.typeface.style)
            buttonConnectAnotherAccount.setTypeface(typefaceBold, buttonConnectAnotherAccount.typeface.style)
            buttonConnectLater.setTypeface(typefaceBold, buttonConnectLater.typeface.style)
            textViewContact.setTypeface(typefaceBold, textViewContact.typeface.style)
        }

        typefaceRegular?.let {
            textViewSubTitle.setTypeface(typefaceRegular, textViewSubTitle.typeface.style)
            textViewNeedHelp.setTypeface(typefaceRegular, textViewNeedHelp.typeface.style)
        }
    }

    // Each non-null flag applies its state's image, texts and view visibility.
    private fun showResultState(
        isShowSuccess: Boolean? = null,
        isShowLinkedAccount: Boolean? = null,
        isShowAlreadyConnected: Boolean? = null,
        isRemoveAccount: Boolean? = null,
        isSomethingWrong: Boolean? = null,
        isPreActivatedAccount: Boolean? = null
    ) {

        // Views a state does not touch keep their layout visibility and text. For example,
        // AlreadyConnectedAccount sets no subtitle, so the subtitle stays at its layout default.
        binding.apply {

            // Shows the subtitle and the close button only; no connect or retry button is made
            // visible.
            isShowSuccess?.let { success ->
                imageViewT1Connect.setImageResource(R.drawable.ic_t1_connect_success)
                textViewTitle.text = resources.getText(R.string.t1_connect_success_title)
                textViewSubTitle.isVisible = success
                textViewSubTitle.text = resources.getText(R.string.t1_connect_success_sub_title)
                buttonClose.isVisible = success
            }

            // The account is already linked elsewhere. This state offers connecting another
            // account, connecting later and the help and contact texts.
            isShowLinkedAccount?.let { linkedAccount ->
                imageViewT1Connect.setImageResource(R.drawable.ic_t1_connect_fail)
                textViewTitle.text = resources.getText(R.string.t1_connect_fail_title)
                textViewSubTitle.isVisible = linkedAccount
                textViewSubTitle.text = resources.getText(R.string.t1_connect_fail_sub_title)
                buttonConnectAnotherAccount.isVisible = linkedAccount
                buttonConnectLater.isVisible = linkedAccount
                textViewNeedHelp.isVisible = linkedAccount
                textViewContact.isVisible = linkedAccount
            }

            // Changes only the image, the title and the close button; the subtitle is left
            // untouched.
            isShowAlreadyConnected?.let { accountConnected ->
                imageViewT1Connect.setImageResource(R.drawable.ic_t1_already_connected)
                textViewTitle.text = resources.getText(R.string.t1_connect_already_connected_title)
                buttonClose.isVisible = accountConnected
            }

            // Shows both connect-later and connect-another-account, but the connect-later button
            // is relabelled as close.
            isRemoveAccount?.let { isRemoved ->
                imageViewT1Connect.setImageResource(R.drawable.ic_t1_removed_account)
                textViewTitle.text = resources.getText(R.string.t1_connect_account_removed_title)
                textViewSubTitle.isVisible = isRemoved
                textViewSubTitle.text = resources.getText(R.string.t1_connect_account_removed_sub_title)
                buttonConnectLater.isVisible = isRemoved
                buttonConnectAnotherAccount.isVisible = isRemoved
                buttonConnectLater.text = resources.getText(R.string.close)
            }

            // Shares its image and title with the pre-activated state; only the subtitle string
            // differs between the two.
            isSomethingWrong?.let { somethingWrong ->
                imageViewT1Connect.setImageResource(R.drawable.ic_t1_cannot_connect)
                textViewTitle.text = resources.getText(R.string.t1_connect_cannot_connect_title)
                textViewSubTitle.isVisible = somethingWrong
                textViewSubTitle.text = resources.getText(R.string.t1_connect_account_something_wrong_sub_title)
                buttonTryAgain.isVisible = somethingWrong
                buttonConnectLater.isVisible = somethingWrong
                buttonConnectLater.text = resources.getText(R.string.close)
            }

            // Same layout as SomethingWrong, with try-again and a close-labelled connect-later
            // button, but it uses the cannot-connect subtitle.
            isPreActivatedAccount?.let { preActivated ->
                imageViewT1Connect.setImageResource(R.drawable.ic_t1_cannot_connect)
                textViewTitle.text = resources.getText(R.string.t1_connect_cannot_connect_title)
                textViewSubTitle.isVisible = preActivated
                textViewSubTitle.text = resources.getText(R.string.t1_connect_account_cannot_connect_sub_title)
                buttonTryAgain.isVisible = preActivated
                buttonConnectLater.isVisible = preActivated
                buttonConnectLater.text = resources.getText(R.string.close)
            }
        }
    }
}
