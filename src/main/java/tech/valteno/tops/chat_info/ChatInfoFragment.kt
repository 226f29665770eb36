/*
 * Collects a name, email, phone number, topic and message for a chat request, validates them as
 * the user types, and enables the Next button only when every field passes. Topic choices flow
 * from the view model's LiveData into the dropdown's adapter. Pressing Next builds a ChatInfo from
 * the current field texts and passes it to the view model's availability check. The result arrives
 * once through a consumable LiveData, which decides whether to open the case list before the
 * screen closes. All Rx subscriptions go into the inherited subscriptions container.
 */
package tech.valteno.tops.chat_info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.jakewharton.rxbinding4.view.clicks
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListActivity
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.adpter.InputFieldSelectableArrayAdapter
import tech.valteno.tops.base.extension.restoreValue
import tech.valteno.tops.base.helper.EmailRule
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule
import tech.valteno.tops.base.helper.PhoneRule
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.chat_info.model.ChatInfo
import tech.valteno.tops.chat_info.model.constant.ChatTopic
import tech.valteno.tops.databinding.FragmentNewChatInfoBinding
import tech.valteno.tops.home.model.constant.ChatAvailabilityResult
import timber.log.Timber

class ChatInfoFragment : BaseFragment(R.layout.fragment_new_chat_info) {
    private val binding by viewBinding(FragmentNewChatInfoBinding::bind)

    override val overlapHeight: Int get() {
        return resources.getDimensionPixelSize(R.dimen.default_app_bar_overlap)
    }

    override val screenName: String
        get() = TAG

    private val viewModel: ChatInfoViewModel by viewModels { mViewModelFactory }
    /**
     * Created lazily with an empty list so the dropdown has an adapter before any topics arrive;
     * the observer in onViewCreated fills it later.
     */
    private val topicAdapter: InputFieldSelectableArrayAdapter by lazy {
        InputFieldSelectableArrayAdapter(nonNullContext, ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has a saved bundle, so a first launch logs nothing.
        savedInstanceState?.let {
            logSavedState(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation is subscribed before the form is set up, so its first emission can enable the
        // button that setUpForm has just disabled.
        setUpValidation()
        setUpForm()
        // Each emission replaces the whole topic list rather than appending to it, so repeated
        // emissions never duplicate entries.
        viewModel.chatTopicSelectableItemsLiveData.observe(viewLifecycleOwner) {
            topicAdapter.apply {
                clear()
                addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    private fun setUpForm() = with(binding) {
        editTextTopic.apply {
            setDropDownBackgroundResource(android.R.color.white)
            setAdapter(topicAdapter)
        }

        // Starts disabled until the combined validator reports that every field is valid, so an
        // untouched form cannot be submitted.
        buttonNext.isEnabled = false
        // Only the User type gets fields prefilled from the stored customer profile; every other
        // user type starts with empty fields.
        if (mUserProfileProvider.userType is UserType.User) {
            val customer = mUserProfileProvider.topsCustomer
            editTextName.restoreValue(customer.firstName)
            editTextEmail.restoreValue(customer.email)
            editTextTelephone.restoreValue(customer.mobileNo)
        }
        subscriptions += buttonNext.clicks()
            .map {
                // The topic field holds the displayed title, which ChatTopic.fromTitle maps back
                // to a topic using the button's context.
                ChatInfo(
                    name = editTextName.text.toString(),
                    email = editTextEmail.text.toString(),
                    phoneNo = editTextTelephone.text.toString(),
                    chatTopic = ChatTopic.fromTitle(
                        buttonNext.context,
                        editTextTopic.text.toString()
                    ),
                    message = editTextMessage.text.toString()
                )
            }
            .subscribeBy(onNext = viewModel::checkChatAvailability)
        // With no agent free, the details go into a case on the case screens instead.
        viewModel.chatAvailabilityConsumableLiveData.observeAndConsume(viewLifecycleOwner) { result ->
            if (result is ChatAvailabilityResult.AgentUnavailable) {
                startActivity(Intent(nonNullContext, CaseListActivity::class.java))
            } else {
                Timber.i("chat $result")
            }
            // Runs after both branches, so the form closes whichever availability result comes
            // back.
            buttonNext.findNavController().popBackStack()
        }
    }

    private fun setUpValidation() {
        val nameRule = RxValidator(binding.textInputLayoutName)
            .add(NotEmptyRule(getString(R.string.error_require_first_name)))
            .asObservable()

        val emailRule = RxValidator(binding.textInputLayoutEmail)
            .add(NotEmptyRule(getString(R.string.error_empty)))
            .add(EmailRule(getString(R.string.error_email)))
            .asObservable()

        val mobileRule = RxValidator(binding.textInputLayoutTelephone)
            .add(NotEmptyRule(getString(R.string.error_empty)))
            .add(PhoneRule(getString(R.string.error_invalid_mobile_number)))
            .add(LengthRule(9..15, getString(R.string.error_length)))
            .asObservable()

        val messageRule = RxValidator(binding.textInputLayoutMessage)
            .add(NotEmptyRule(getString(R.string.error_message)))
            .asObservable()

        val topicRule = RxValidator(binding.textInputLayoutTopic)
            .add(NotEmptyRule(getString(R.string.error_empty)))
            .asObservable()

        // The combined validator is an older RxJava observable, so it is bridged to RxJava 3
        // before it can use subscribeBy and be added to the RxJava 3 subscriptions.
        subscriptions += RxCombineValidator(
            nameRule, emailRule, mobileRule, messageRule, topicRule
        )
            .asObservable()
            .`as`(RxJavaBridge.toV3Observable<Boolean>())
            .subscribeBy(
                onNext = {
                    binding.buttonNext.isEnabled = it
                },
                onError = {}
            )
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    companion object {
        /**
         * Serves as this screen's screenName.
         */
        private val TAG: String = ChatInfoFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ChatInfoFragment {
            return ChatInfoFragment().apply {
                // Sets an empty arguments bundle, so arguments is non-null even though nothing is
                // passed.
                arguments = Bundle()
            }
        }
    }
}
