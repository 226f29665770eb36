/*
 * Reports a login attempt to analytics: tracking is initialised first, then a LOGIN event is
 * logged for every attempt, whether it succeeded or failed. On success it also logs an IDENTIFY
 * event, then a subscription event and a login-status event through AnalyticsProvider, a second
 * logging path. Customer data fills gaps: a blank but non-null mobile falls back to the customer's
 * mobileNo. The orNull helper turns empty strings into null, so absent fields are sent as null
 * rather than "".
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.extension.asSha256
import tech.valteno.tops.base.extension.toDisplayFormatOrNull
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class LoginAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val initTrackingUseCase: InitTrackingUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val analyticsProvider: AnalyticsProvider,
) : LoginAnalyticEventUseCase {
    override fun execute(
        email: String?,
        mobile: String?,
        userId: String?,
        method: String,
        hasTopsPrimeSubscription: Boolean?,
        topsCustomer: TopsCustomer?,
        isSuccess: Boolean
    ) {
        // A user id of "0" counts as no user, so userId and mdcId are left null instead of
        // becoming "tops_0". For example, "123" gives userId "tops_123" and mdcId "123".
        val userId = if (userId != "0") userId else null

        // The parameter is regenerateUUID, as the logout use case names it. It runs before any
        // event here, so all events below are logged after tracking is set up.
        initTrackingUseCase.execute(true)

        // The subscription label is sent only on success with a known flag: true gives "Tops
        // Prime", false gives "N/A", and null gives no value. The hashed fields are computed from
        // the same normalised email and mobile as the plain fields, so a missing value yields a
        // missing hash.
        analytics.log(AnalyticEvent(
            name = EventName.LOGIN,
            contentGroup = "Login & Registration",
            email = email.orNull(),
            mobile = mobile?.ifBlank { topsCustomer?.mobileNo }.orNull(),
            userId = userId?.let { "tops_$it" },
            mdcId = userId,
            method = method,
            status = if (isSuccess) {
                "success"
            } else {
                "failed"
            },
            subscription = if (isSuccess && hasTopsPrimeSubscription != null) hasTopsPrimeSubscription.toPrimeLabel else null,
            loginStatus = if (isSuccess) "Login" else null,
            gender = topsCustomer?.gender?.name,
            birthday = topsCustomer?.dob?.toDisplayFormatOrNull,
            firstName = topsCustomer?.firstName.orNull(),
            userLastName = topsCustomer?.lastName.orNull(),
            emailHashed = email.orNull()?.asSha256(),
            mobileHashed = mobile?.ifBlank { topsCustomer?.mobileNo }.orNull()?.asSha256(),
            language = preferenceProvider.languageCode
        ))

        // IDENTIFY only follows a successful login. Here mdcId carries the "tops_" prefix,
        // unlike in LOGIN.
        if (isSuccess) {
            // deviceId is read from the profile provider only at this point, after tracking was
            // initialised at the top of the method.
            analytics.log(AnalyticEvent(
                name = EventName.IDENTIFY,
                mdcId = userId?.let { "tops_$it" },
                email = email.orNull(),
                mobile = mobile?.ifBlank { topsCustomer?.mobileNo }.orNull(),
                userId = userId?.let { "tops_$it" },
                method = method,
                gender = topsCustomer?.gender?.name,
                birthday = topsCustomer?.dob?.toDisplayFormatOrNull,
                firstName = topsCustomer?.firstName.orNull(),
                userLastName = topsCustomer?.lastName.orNull(),
                loginStatus = "Login",
                deviceId = userProfileProvider.uuid,
                language = preferenceProvider.languageCode,
            ))

            // No subscription event is logged when the flag is unknown (null). It reuses the same
            // label mapping as the LOGIN event.
            hasTopsPrimeSubscription?.let {
                analyticsProvider.log(tech.valteno.tops.analytics.event.AnalyticEvent.UserSubscription(it.toPrimeLabel))
            }

            // A successful login always reports the fixed status "Login" here, matching
            // loginStatus in both events above.
            analyticsProvider.log(tech.valteno.tops.analytics.event.AnalyticEvent.UserLoginStatus("Login"))
        }
    }
    /**
     * Maps true to TOP_PRIME and false to NA. This is the only source of the subscription label in
     * this class.
     */
    private val Boolean.toPrimeLabel get() = if (this) TOP_PRIME else NA
    /**
     * Both null and "" become null. A whitespace-only string such as " " is kept unchanged.
     */
    private fun String?.orNull() = if (this.isNullOrEmpty()) null else this

    private companion object {
        const val TOP_PRIME = "Tops Prime"
        const val NA = "N/A"
    }
}
