/*
 * Three Callables that each turn plain field values into one RegisterRequest: one for a Thai
 * citizen, one for a foreigner and one for quick sign-up. All three share the private constants
 * and flag, so every request carries tc "Y", transactionChannel "APP" and a Y/N consent flag. They
 * differ only in which name, identity and birth fields are filled and which are null. The request
 * is built when call() runs, not when the object is constructed.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.usecase

import java.util.concurrent.Callable
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request.RegisterFirstNameRequest
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request.RegisterLastNameRequest
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request.RegisterRequest

/**
 * Every request sends this as tc, and none of the builders takes a terms argument.
 */
private const val TERMS_ACCEPTED = "Y"
/**
 * Every request sends this as transactionChannel.
 */
private const val TRANSACTION_CHANNEL = "APP"
/**
 * Matches any single character in the Unicode Thai block, U+0E00 to U+0E7F.
 */
private val THAI_LETTER = Regex("[\\u0E00-\\u0E7F]")

/**
 * Converts a Boolean to the service's text: true gives "Y" and false gives "N".
 */
private fun flag(value: Boolean) = if (value) "Y" else "N"

/**
 * Registration of a Thai citizen: the names are the Thai ones, the identity is the citizen ID.
 */
class ThaiRegisterRequestCallable(
    private val firstName: String,
    private val lastName: String,
    private val requestId: String,
    private val citizenId: String,
    private val dateOfBirth: String,
    private val mobile: String,
    private val mobileCountry: String,
    private val email: String,
    private val pin: String,
    private val consentFlag: Boolean,
    private val consentVersion: String,
    private val deviceID: String,
    private val language: String
) : Callable<RegisterRequest> {
    /**
     * The names go under th with en null, while passport, nationality and document country stay
     * null.
     */
    override fun call() = RegisterRequest(
        requestID = requestId,
        firstName = RegisterFirstNameRequest(en = null, th = firstName),
        lastName = RegisterLastNameRequest(en = null, th = lastName),
        citizenID = citizenId,
        passportNo = null,
        nationalityID = null,
        dateOfBirth = dateOfBirth,
        mobile = mobile,
        mobileCountry = mobileCountry,
        documentCountryCode = null,
        email = email,
        tc = TERMS_ACCEPTED,
        pin = pin,
        consentFlag = flag(consentFlag),
        consentVersion = consentVersion,
        deviceID = deviceID,
        transactionChannel = TRANSACTION_CHANNEL,
        languagePreference = language
    )
}

/**
 * Registration of a foreigner: English names, passport and its issuing country.
 */
class ForeignerRegisterRequestCallable(
    private val firstName: String,
    private val lastName: String,
    private val requestId: String,
    private val passportNo: String,
    private val nationality: String,
    private val dateOfBirth: String,
    private val mobile: String,
    private val mobileCountry: String,
    private val countryCode: String,
    private val email: String,
    private val pin: String,
    private val consentFlag: Boolean,
    private val consentVersion: String,
    private val deviceID: String,
    private val language: String
) : Callable<RegisterRequest> {
    /**
     * The names go under en with th null; citizenID stays null, while passport, nationality and
     * documentCountryCode are filled.
     */
    override fun call() = RegisterRequest(
        requestID = requestId,
        firstName = RegisterFirstNameRequest(en = firstName, th = null),
        lastName = RegisterLastNameRequest(en = lastName, th = null),
        citizenID = null,
        passportNo = passportNo,
        nationalityID = nationality,
        dateOfBirth = dateOfBirth,
        mobile = mobile,
        mobileCountry = mobileCountry,
        documentCountryCode = countryCode,
        email = email,
        tc = TERMS_ACCEPTED,
        pin = pin,
        consentFlag = flag(consentFlag),
        consentVersion = consentVersion,
        deviceID = deviceID,
        transactionChannel = TRANSACTION_CHANNEL,
        languagePreference = language
    )
}

/**
 * Quick registration: names only, filed as Thai or English by the letters they are written in.
 */
class QuickRegisterRequestCallable(
    private val firstName: String,
    private val lastName: String,
    private val requestId: String,
    private val mobile: String,
    private val mobileCountry: String,
    private val email: String,
    private val pin: String,
    private val consentFlag: Boolean,
    private val consentVersion: String,
    private val deviceID: String,
    private val language: String
) : Callable<RegisterRequest> {
    override fun call(): RegisterRequest {
        // A single Thai character in either name files both names under th. For example, "Ann"
        // with a last name holding any Thai letter sends both names as th, while names that are
        // all Latin or both empty go under en.
        val thai = THAI_LETTER.containsMatchIn(firstName + lastName)
        // No identity document and no date of birth are sent on this path.
        return RegisterRequest(
            requestID = requestId,
            firstName = if (thai) RegisterFirstNameRequest(null, firstName) else RegisterFirstNameRequest(firstName, null),
            lastName = if (thai) RegisterLastNameRequest(null, lastName) else RegisterLastNameRequest(lastName, null),
            citizenID = null,
            passportNo = null,
            nationalityID = null,
            dateOfBirth = null,
            mobile = mobile,
            mobileCountry = mobileCountry,
            documentCountryCode = null,
            email = email,
            tc = TERMS_ACCEPTED,
            pin = pin,
            consentFlag = flag(consentFlag),
            consentVersion = consentVersion,
            deviceID = deviceID,
            transactionChannel = TRANSACTION_CHANNEL,
            languagePreference = language
        )
    }
}
