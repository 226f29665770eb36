/*
 * Checks whether live chat agents can be reached and wraps the answer in a Single. execute builds
 * a chat configuration from the given chat info, or from the stored profile, which is empty for
 * guests. The Single then starts the SDK availability check on subscribe and emits one
 * ChatAvailabilityResult from its callback.
 */
package tech.valteno.tops.home.usecase

import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.ui.ChatUIConfiguration
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject
import tech.valteno.tops.base.provider.CaseUserDataProvider
import tech.valteno.tops.base.provider.ChatUserDataProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.chat_info.model.ChatInfo
import tech.valteno.tops.home.model.constant.ChatAvailabilityResult

internal class CheckLiveChatAvailabilityUseCase @Inject constructor(
    private val chatUserDataProvider: ChatUserDataProvider,
    private val caseUserDataProvider: CaseUserDataProvider,
    private val mUserProfileProvider: UserProfileProvider
) {

    private fun checkAgentAvailability(chatConfig: ChatConfiguration,
                                       useCase: CheckLiveChatAvailabilityUseCase,
                                       emitter: SingleEmitter<ChatAvailabilityResult>) {

        // The check is asynchronous, so the emitter is completed only inside onResult; the else
        // branch emits nothing.
        ChatCore.configureAgentAvailability(chatConfig).check()
            .onResult { _, state ->
                when (state.status) {
                    // Unknown is handled like AgentsAvailable, so chat is offered whenever the
                    // status can't be decided.
                    AvailabilityState.Status.Unknown,
                    AvailabilityState.Status.AgentsAvailable -> {
                        // Opens the chat expanded and without the pre-chat form, on the same
                        // configuration that was checked.
                        val chatUIConfiguration = ChatUIConfiguration.Builder()
                            .defaultToMinimized(false)
                            .disablePreChatView(true)
                            .chatConfiguration(chatConfig)
                            .build()
                        emitter.onSuccess(ChatAvailabilityResult.ChatAvailable(chatUIConfiguration))
                    }

                    AvailabilityState.Status.NoAgentsAvailable -> {
                        // When no agents are available, a case configuration is built instead so
                        // the caller can fall back to a case.
                        val caseConfiguration = useCase.caseUserDataProvider.processCaseUserData().build()
                        emitter.onSuccess(ChatAvailabilityResult.AgentUnavailable(caseConfiguration))
                    }

                    else -> {}
                }
            }
    }

    /**
     * Guests get an empty ChatInfo; signed-in users get name, email and mobile number from the
     * stored customer.
     */
    private fun buildChatInfo() =
        if (mUserProfileProvider.isGuestUser)
            ChatInfo()
        else
            ChatInfo(
                mUserProfileProvider.topsCustomer.firstName,
                mUserProfileProvider.topsCustomer.lastName,
                mUserProfileProvider.topsCustomer.email,
                mUserProfileProvider.topsCustomer.mobileNumber,
            )

    /**
     * The default argument is evaluated on each call, so the profile is read and chatConfig is
     * built when execute runs, not at subscription.
     */
    fun execute(chatInfo: ChatInfo = buildChatInfo()): Single<ChatAvailabilityResult> {
        val chatConfig = chatUserDataProvider.processChatUserData(chatInfo).build()
        // Each subscription starts a new availability check.
        return Single.create { checkAgentAvailability(chatConfig, this, it) }
    }
}
