/*
 * Logs a select-content event when the T1 verify link is used. It adds the customer id and login
 * status, read from the user profile provider at the moment of the call.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.T1VerifyLinkAnalyticEventUseCase
import tech.valteno.tops.base.provider.UserProfileProvider

class T1VerifyLinkAnalyticEventUseCaseImp @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val analytics: Analytics
) : T1VerifyLinkAnalyticEventUseCase {

    override fun execute(contentGroup: String) {
        // The content type is fixed, and the customer id is sent as text.
        analytics.log(
            AnalyticEvent(
                name = EventName.SELECT_CONTENT,
                contentGroup = contentGroup,
                contentType = "t1_verify_link",
                userId = userProfileProvider.topsCustomer.id.toString(),
                loginStatus = userProfileProvider.loginStatus
            )
        )
    }
}
