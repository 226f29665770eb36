/*
 * Reports a logout for the customer currently held by the user profile provider, then
 * re-initialises tracking. The event is built entirely from that stored customer, so nothing is
 * passed in. The mobile is mobileNumber, or mobileNo when mobileNumber is null or blank; empty
 * values are sent as null through orNull.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase
import tech.valteno.tops.analytics.usecase.LogoutAnalyticEventUseCase
import tech.valteno.tops.base.extension.asSha256
import tech.valteno.tops.base.extension.toDisplayFormatOrNull
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class LogoutAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val userProfileProvider: UserProfileProvider,
    private val initTrackingUseCase: InitTrackingUseCase,
    private val preferenceProvider: PreferenceProvider,
) : LogoutAnalyticEventUseCase {
    override fun execute() {
        val topsUser = userProfileProvider.topsCustomer
        // An id of 0 counts as no user, so userId and mdcId are left null. For example, 42
        // gives "tops_42" and "42".
        val userId = topsUser.id.takeIf { it != 0 }?.toString()

        // orEmpty turns a null mobileNumber into "", so ifBlank can fall back to mobileNo. The
        // chosen value is used for both the plain and the hashed mobile.
        analytics.log(AnalyticEvent(
            EventName.LOGOUT,
            contentGroup = "Login & Registration",
            email = topsUser.email.orNull(),
            emailHashed = topsUser.email.orNull()?.asSha256(),
            mobileHashed = topsUser.mobileNumber.orEmpty().ifBlank { topsUser.mobileNo }.orNull()?.asSha256(),
            mobile = topsUser.mobileNumber.orEmpty().ifBlank { topsUser.mobileNo }.orNull(),
            userId = userId?.let { "tops_$it" },
            mdcId = userId,
            birthday = topsUser.dob.toDisplayFormatOrNull,
            gender = userProfileProvider.topsCustomer.gender.name,
            firstName = topsUser.firstName.orNull(),
            userLastName = topsUser.lastName.orNull(),
            language = preferenceProvider.languageCode
        ))

        // This comes after the log call, so the LOGOUT event is sent before tracking is reset with
        // a new UUID.
        initTrackingUseCase.execute(regenerateUUID = true)
    }

    /**
     * Same rule as the login use case: null and "" map to null, anything else passes through.
     */
    private fun String?.orNull() = if (this.isNullOrEmpty()) null else this
}
