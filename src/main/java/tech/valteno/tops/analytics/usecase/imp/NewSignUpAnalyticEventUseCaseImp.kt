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
        // Unlike login and logout, the id is used without a zero check, and email and mobile go
        // out unchanged even when empty. The language code is uppercased with the default locale
        // and turned into a full word here, while IDENTIFY sends the raw code.
        analytics.log(
            AnalyticEvent(
                EventName.SIGN_UP,
                location = "Login & Registration",
                email = customer.email,
                emailHashed2 = customer.email.hashIfNotEmpty,
                phoneNoHashed = customer.mobileNumber.hashIfNotEmpty,
                mobile = customer.mobileNumber,
                userID = "tops_${customer.id}",
                customerId = customer.id.toString(),
                customerFirstName = customer.firstName,
                lastName = customer.lastName,
                method= method,
                gender = customer.gender.name,
                subscriptionStatus = if (customer.topsPrime.topsPrimeState) "Tops Prime" else "N/A",
                userType = userProfileProvider.loginStatus,
                language = preferenceProvider.languageCode.uppercase(Locale.getDefault()).toFullLanguageWord,
            )
        )

        // LocalDate.MIN marks an unset birth date and is sent as an empty string. An empty mobile
        // is sent as null. Here customerId carries the "tops_" prefix, while SIGN_UP sends the
        // bare id.
        analytics.log(AnalyticEvent(
            EventName.IDENTIFY,
            customerId = "tops_${customer.id}",
            email = customer.email,
            mobile = customer.mobileNumber.takeIf { it.isNotEmpty() },
            userID = "tops_${customer.id}",
            method = method,
            dob = customer.dob.takeIf {  it != LocalDate.MIN }?.let { dateProvider.formatAsDisplayDate(it) } ?: "",
            gender = customer.gender.name,
            customerFirstName = customer.firstName,
            lastName = customer.lastName,
            phoneNoHashed = customer.mobileNumber.hashIfNotEmpty,
            preferredStoreLocation = userProfileProvider.getCurrentStore(),
            isTopsPrime = customer.topsPrime.topsPrimeState,
            uniqueId = userProfileProvider.uuid,
            language = preferenceProvider.languageCode,
        ))
    }
}
