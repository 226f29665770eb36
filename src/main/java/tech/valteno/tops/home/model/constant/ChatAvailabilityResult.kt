/*
 * Carries the outcome of a live chat availability check: a chat UI setup when agents may answer, a
 * case setup when none can, or a failure.
 */
package tech.valteno.tops.home.model.constant

import com.salesforce.android.cases.core.CaseConfiguration
import com.salesforce.android.chat.ui.ChatUIConfiguration

/**
 * Sealed Class for result of CheckLiveChatAvailabilityUseCase
 */
internal sealed class ChatAvailabilityResult {

    class ChatAvailable(val chatUIConfiguration: ChatUIConfiguration) : ChatAvailabilityResult()

    class AgentUnavailable(val caseConfiguration: CaseConfiguration) : ChatAvailabilityResult()

    class Error(val throwable: Throwable) : ChatAvailabilityResult()
}
