/*
 * Logs a SIGN_UP event and then an IDENTIFY event for a newly created customer. Unlike login and
 * logout, fields are mostly passed as-is: there is no orNull step and no check for an id of 0. The
 * two events differ in their rules. SIGN_UP sends the bare id as mdcId, a subscription label and
 * the login status held by the profile provider. IDENTIFY sends a prefixed mdcId, a boolean prime
 * flag, the device id and a formatted birthday.
 */
package tech.valteno.tops.analytics.usecase.imp

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.LocalDate

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.NewSignUpAnalyticEventUseCase
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.presentation.login.util.hashIfNotEmpty
import tech.valteno.tops.presentation.login.util.toFullLanguageWord

class NewSignUpAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider,
    private val dateProvider: DateProvider
) : NewSignUpAnalyticEventUseCase {

    override fun execute(
        customer: TopsCustomer,
        method: String,
    ) {
        // For id 42 this sends userId "tops_42" and mdcId "42". The subscription label comes from
        // topsPrimeState: true gives "Tops Prime", false gives "N/A". The language code is
        // uppercased with the device's default locale before toFullLanguageWord converts it, while
        // IDENTIFY below sends the raw code.
        analytics.log(
            AnalyticEvent(
                EventName.SIGN_UP,
                contentGroup = "Login & Registration",
                email = customer.email,
                emailHashed = customer.email.hashIfNotEmpty,
                mobileHashed = customer.mobileNumber.hashIfNotEmpty,
                mobile = customer.mobileNumber,
                userId = "tops_${customer.id}",
                mdcId = customer.id.toString(),
                firstName = customer.firstName,
                userLastName = customer.lastName,
                method= method,
                gender = customer.gender.name,
                subscription = if (customer.topsPrime.topsPrimeState) "Tops Prime" else "N/A",
                loginStatus = userProfileProvider.loginStatus,
                language = preferenceProvider.languageCode.uppercase(Locale.getDefault()).toFullLanguageWord,
            )
        )

        // LocalDate.MIN marks an unset birth date and is sent as an empty string. An empty mobile
        // is sent as null. Here mdcId carries the "tops_" prefix, while SIGN_UP sends the
        // bare id.
        analytics.log(AnalyticEvent(
            EventName.IDENTIFY,
            mdcId = "tops_${customer.id}",
            email = customer.email,
            mobile = customer.mobileNumber.takeIf { it.isNotEmpty() },
            userId = "tops_${customer.id}",
            method = method,
            birthday = customer.dob.takeIf {  it != LocalDate.MIN }?.let { dateProvider.formatAsDisplayDate(it) } ?: "",
            gender = customer.gender.name,
            firstName = customer.firstName,
            userLastName = customer.lastName,
            mobileHashed = customer.mobileNumber.hashIfNotEmpty,
            isTopsPrime = customer.topsPrime.topsPrimeState,
            deviceId = userProfileProvider.uuid,
            language = preferenceProvider.languageCode,
        ))
    }
}
