/*
 * Logs two analytics events for one newly signed-up customer: a SIGN_UP event first, then an
 * IDENTIFY event. Both events are built from the customer's fields and the language code from
 * PreferenceProvider. In both, userId is the customer id with "shop_" in front, so id 42 becomes
 * "shop_42". SIGN_UP upper-cases the language code and maps it through toFullLanguageWord.
 * IDENTIFY sends the raw code, the profile uuid and a formatted birthday.
 */
package tech.valteno.tops.analytics.usecase.imp

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.LocalDate

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.analytics.usecase.SignUpAnalyticEventUseCase
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.presentation.login.util.hashIfNotEmpty
import tech.valteno.tops.presentation.login.util.toFullLanguageWord

class SignUpAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider,
    private val dateProvider: DateProvider
) : SignUpAnalyticEventUseCase {

    /**
     * Returns nothing; the only effects are two analytics.log calls, always in this order.
     */
    override fun execute(customer: Customer, method: String, isPrimeActivated: Boolean) {

        // SIGN_UP carries loginStatus and a fixed listType but no birthday, and its mobile is the
        // phone as is, even when empty.
        analytics.log(
            AnalyticEvent(
                EventName.SIGN_UP,
                email = customer.email,
                emailHashed = customer.email.hashIfNotEmpty,
                gender = customer.gender.name,
                userId = "shop_${customer.id}",
                firstName = customer.firstName,
                userLastName = customer.lastName,
                language = preferenceProvider.languageCode.toUpperCase(Locale.getDefault())
                    .toFullLanguageWord,
                method = method,
                mobile = customer.phone,
                mobileHashed = customer.phone.hashIfNotEmpty,
                loginStatus = userProfileProvider.loginStatus,
                listType = "Login & Registration"
            )
        )
        // LocalDate.MIN stands for an unknown birth date
        val dob = customer.dob.takeIf { it != LocalDate.MIN }
        // IDENTIFY's birthday is "" when dob is LocalDate.MIN and otherwise the DateProvider
        // display format. Its mobile is null rather than "" for an empty phone.
        val basicProps = AnalyticEvent(
            EventName.IDENTIFY,
            mdcId = userProfileProvider.uuid,
            birthday = dob?.let { dateProvider.formatAsDisplayDate(it) } ?: "",
            email = customer.email,
            gender = customer.gender.name,
            language = preferenceProvider.languageCode,
            mobile = customer.phone.takeIf { it.isNotEmpty() },
            mobileHashed = customer.phone.hashIfNotEmpty,
            method = method,
            firstName = customer.firstName,
            userLastName = customer.lastName,
            userId = "shop_${customer.id}",
        )
        // IDENTIFY is logged second, after the SIGN_UP log call returns.
        analytics.log(basicProps)
    }
}
