/*
 * Logs two analytics events after a customer profile change. IDENTIFY comes first and sets the
 * user attributes. PROFILE_UPDATED follows with the same fields plus contentGroup "Account" and
 * the asSha256 forms of email and phone. execute first calls InitTrackingUseCase with true, so
 * that call finishes before either event is logged. The customer id comes from UserProfileProvider
 * rather than from the CustomerDetails argument, and the language comes from PreferenceProvider.
 */
package tech.valteno.tops.analytics.usecase.imp

import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import javax.inject.Inject
import org.threeten.bp.LocalDate
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase
import tech.valteno.tops.analytics.usecase.ProfileUpdateAnalyticEventUseCase
import tech.valteno.tops.base.extension.asSha256
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class ProfileUpdateAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val initTrackingUseCase: InitTrackingUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val dateProvider: DateProvider
) : ProfileUpdateAnalyticEventUseCase {

    /**
     * Both events derive birthday the same way. A null dateOfBirth or LocalDate.MIN is sent as
     * null, and any other date is sent in the DateProvider display format. gender is sent as the
     * enum's name.
     */
    override fun execute(customerDetails: CustomerDetails) {
        // This runs before both log calls, so anything it sets up is in place before IDENTIFY is
        // sent.
        initTrackingUseCase.execute(true)
        // mdcId carries a "tops_" prefix while customerAlias sends the bare id. For example,
        // id 42 gives "tops_42" and "42".
        val loggedInUserId = "tops_${userProfileProvider.topsCustomer.id}"
        // Set User Attribute
        analytics.log(
            event = AnalyticEvent(
                name = EventName.IDENTIFY,
                birthday = customerDetails.dateOfBirth?.let { if (it == LocalDate.MIN) null else dateProvider.formatAsDisplayDate(it) },
                email = customerDetails.email,
                firstName = customerDetails.firstname,
                gender = customerDetails.gender.name,
                language = preferenceProvider.languageCode,
                mdcId = loggedInUserId,
                mobile = customerDetails.phone,
                customerAlias = userProfileProvider.topsCustomer.id.toString(),
                userLastName = customerDetails.lastname
            )
        )
        // Call Log Profile Updated
        analytics.log(
            event = AnalyticEvent(
                name = EventName.PROFILE_UPDATED,
                birthday = customerDetails.dateOfBirth?.let { if (it == LocalDate.MIN) null else dateProvider.formatAsDisplayDate(it) },
                firstName = customerDetails.firstname,
                gender = customerDetails.gender.name,
                language = preferenceProvider.languageCode,
                mdcId = loggedInUserId,
                mobile = customerDetails.phone,
                customerAlias = userProfileProvider.topsCustomer.id.toString(),
                userLastName = customerDetails.lastname,
                contentGroup = "Account",
                email = customerDetails.email,
                emailHashed = customerDetails.email.asSha256(),
                mobileHashed = customerDetails.phone.asSha256()
            )
        )
    }
}
