/*
 * Turns failures from Retrofit calls into T1PAPIError values and maps server error codes to
 * user-facing messages in the SDK's chosen language. convert parses the error body of an HTTP
 * failure with the injected Retrofit converter, and for network exceptions it keeps only their
 * message. Callers then pass a code to getErrorByCode, along with any context they have: sign-in
 * mode, identity mode, a type tag, a description or a verify type. Every message getter reads its
 * string resource through a context built from PreferenceProvider's current language code.
 */
package tech.valteno.t1p_sdk.base.provider

import android.content.Context

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException
import retrofit2.Retrofit

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.extension.wrap
import tech.valteno.t1p_sdk.base.model.apierror.T1PAPIError
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant.IdentityMode
import tech.valteno.t1p_sdk.sign_in.model.constant.SignInMode

@Singleton
class T1PAPIErrorProvider @Inject constructor(
    @ApplicationContext val context: Context,
    private val preferenceProvider: PreferenceProvider,
    private val retrofit: Retrofit
) {

    /**
     * The numeric strings are server error codes matched in getErrorByCode; the words are tags
     * compared with its type argument or searched for in its description.
     */
    companion object {
        const val OTP_EXPIRED_CODE = "910102"
        const val OTP_MAX_ATTEMPT = "910104"
        const val INVALID_EMAIL_FORMAT_CODE = "000002"
        const val ACCOUNT_NOT_FOUND_CODE = "020001"
        const val AUTHEN_FAILED_CODE = "010002"
        const val ACCOUNT_LOCKED_CODE = "locked"
        const val REACH_MAX_OTP_CODE = "910104"
        const val AUTHEN_IDENTITY_INVALID_CODE = "010012"
        const val AUTHEN_ACCOUNT_LOCKED_CODE = "010003"
        const val VERIFY_CITIZEN_VALIDATION_CODE = "citizenID"
        const val VERIFY_PASSPORT_VALIDATION_CODE = "passportID"
        const val VERIFY_EMAIL_VALIDATION_CODE = "email"
        const val VERIFY_MOBILE_VALIDATION_CODE = "mobile"
        const val VERIFY_PIN_VALIDATION_CODE = "pin"
        const val VERIFY_VALIDATION_CODE = "000002"
        const val TYPE_VERIFY_MEMBER = "verifyMember"
        const val REGISTER_EXIST_CITIZEN = "210304"
        const val REGISTER_THAI_TYPE = "THAI"
        const val REGISTER_FOREIGNER_TYPE = "FOREIGNER"
        const val EMAIL_NOT_FOUND = "210409"
        const val REGISTER_QUICK_TYPE = "QUICK"
        const val OTP_INCORRECT_CODE = "210402"
        const val ACCOUNT_NOT_FOUND_EMAIL = "210405"
        const val VERIFY_EMAIL_DUPLICATED = "210214"
        const val VERIFY_MOBILE_DUPLICATED = "210215"
        const val VERIFY_INVALID_IDENTITY = "210216"
        const val REGISTER_INVALID_CITIZEN = "210101"
        const val INVALID_OTP_CODE = "210001"
        const val RECOVERY_GET_OTP_TYPE = "recoveryGetOtpType"
    }

    /**
     * Built again on every call from the current language code, so a later setLanguage affects the
     * next message without recreating this singleton.
     */
    private fun getLocalizedContext(): Context {
        val locale = Locale(preferenceProvider.languageCode)
        return context.wrap(locale)
    }

    /**
     * Branch order matters: SocketTimeoutException is a subclass of IOException, so it must be
     * tested before the general IOException case, and both keep only the exception message. Any
     * other throwable yields a default T1PAPIError.
     */
    fun convert(throwable: Throwable): T1PAPIError =
        when (throwable) {
            is HttpException -> {
                // Only an IOException from reading or converting the body is caught; it is
                // reported through httpError, and the HTTP status is dropped in that case.
                try {
                    val errorBody = throwable.response()?.errorBody()
                    val convertedError = errorBody?.let {
                        // Asks the injected Retrofit instance for its body converter for
                        // T1PAPIError, so parsing follows whatever converter factory that instance
                        // was built with.
                        val converter = retrofit.responseBodyConverter<T1PAPIError>(
                            T1PAPIError::class.java,
                            T1PAPIError::class.java.annotations
                        )
                        converter.convert(it)
                    } ?: T1PAPIError()
                    // copy keeps the parsed fields and sets httpCode from the HTTP status, such as
                    // 401.
                    convertedError.copy(httpCode = throwable.code())
                } catch (exception: IOException) {
                    T1PAPIError(httpError = exception.message.orEmpty())
                }
            }
            is SocketTimeoutException -> {
                T1PAPIError(httpError = throwable.message.orEmpty())
            }
            is IOException -> {
                // handle network errors like connection timeouts, reset, etc
                T1PAPIError(httpError = throwable.message.orEmpty())
            }
            else -> {
                // handle other exceptions
                T1PAPIError()
            }
        }

    /**
     * Each getter below looks up one string resource in the localized context. getErrorByCode
     * calls many of them, and because they are public they can also be called directly.
     */
    fun getAccountLockedText(): String {
        return getLocalizedContext().getString(R.string.error_account_locked)
    }

    fun getAccountTemporarilyLockedText(): String {
        return getLocalizedContext().getString(R.string.error_account_temporarily_locked)
    }

    fun getCitizenExist(): String {
        return getLocalizedContext().getString(R.string.error_sign_up_exist_citizen)
    }

    fun getEmailExist(): String {
        return getLocalizedContext().getString(R.string.error_verify_email_exist)
    }

    fun getEmailIncorrectText(): String {
        return getLocalizedContext().getString(R.string.error_recovery_incorrect_email)
    }

    fun getEmailInvalidText(): String {
        return getLocalizedContext().getString(R.string.error_recovery_invalid_email)
    }

    fun getEmailMobile(): String {
        return getLocalizedContext().getString(R.string.error_verify_mobile_exist)
    }

    fun getEmailNotFoundText(): String {
        return getLocalizedContext().getString(R.string.error_email_not_found)
    }

    fun getEmptyCitizenId(): String {
        return getLocalizedContext().getString(R.string.error_verify_empty_citizen)
    }

    fun getEmptyCountry(): String {
        return getLocalizedContext().getString(R.string.error_verify_empty_country)
    }

    fun getEmptyDateBirth(): String {
        return getLocalizedContext().getString(R.string.error_verify_empty_date_birth)
    }

    fun getEmptyEmail(): String {
        return getLocalizedContext().getString(R.string.error_verify_empty_email)
    }

    fun getEmptyPassport(): String {
        return getLocalizedContext().getString(R.string.error_verify_empty_passport)
    }

    /**
     * Unknown codes and some unmatched sub-cases return an empty string. An authentication failure
     * with no known verify type returns the raw code itself. The optional arguments are read only
     * by the branches that need them.
     */
    fun getErrorByCode(
        code: String,
        signInMode: SignInMode? = null,
        identityMode: IdentityMode? = null,
        type: String? = null,
        description: String? = null,
        authenticationVerifyType: AuthenticationVerifyType? = null
    ): String{
        return when (code) {
            AUTHEN_FAILED_CODE -> {
                // Example: AUTHEN_FAILED_CODE with PIN gives the incorrect-PIN text, while a null
                // verify type returns the AUTHEN_FAILED_CODE string unchanged.
                when (authenticationVerifyType) {
                    AuthenticationVerifyType.PIN -> getIncorrectPin()
                    AuthenticationVerifyType.PASSWORD -> getIncorrectPassword()
                    AuthenticationVerifyType.OTP -> getIncorrectOtp()
                    else -> code
                }
            }

            AUTHEN_IDENTITY_INVALID_CODE -> getInvalidOtpOrIdentity()
            INVALID_EMAIL_FORMAT_CODE -> {
                // A given identityMode takes priority: THAI selects the citizen ID message and any
                // other mode the passport one. type is checked only when identityMode is null.
                identityMode?.let {
                    if (it == IdentityMode.THAI) {
                        getInvalidCitizenId()
                    } else {
                        getInvalidPassport()
                    }
                } ?: if (type == TYPE_VERIFY_MEMBER) {
                    description?.let {
                        when {
                            it.contains(VERIFY_CITIZEN_VALIDATION_CODE) -> getInvalidCitizenId()
                            it.contains(VERIFY_PASSPORT_VALIDATION_CODE) -> getInvalidPassport()
                            it.contains(VERIFY_EMAIL_VALIDATION_CODE) -> getInvalidEmailFormatText()
                            it.contains(VERIFY_PIN_VALIDATION_CODE) -> getPinInvalidText()
                            else -> getMobileInvalidText()
                        }
                    } ?: ""
                } else {
                    // Any other or null type is treated as an email format error.
                    getInvalidEmailFormatText()
                }
            }

            // Only SignInMode.MOBILE selects the mobile text; null or any other mode gives the
            // email one.
            ACCOUNT_NOT_FOUND_CODE -> {
                if (signInMode == SignInMode.MOBILE) {
                    getMobileNotFoundText()
                } else {
                    getEmailNotFoundText()
                }
            }

            ACCOUNT_LOCKED_CODE -> {
                getAccountLockedText()
            }

            OTP_EXPIRED_CODE -> {
                getOtpExpiredText()
            }

            // Here type is compared with the citizenID tag rather than a registration type; any
            // other value, including null, gives the passport message.
            VERIFY_INVALID_IDENTITY -> {
                if (type == VERIFY_CITIZEN_VALIDATION_CODE) {
                    getInvalidCitizenId()
                } else {
                    getInvalidPassport()
                }
            }

            VERIFY_EMAIL_DUPLICATED -> {
                getEmailExist()
            }

            REGISTER_INVALID_CITIZEN -> {
                getInvalidCitizenId()
            }

            VERIFY_MOBILE_DUPLICATED -> {
                getEmailMobile()
            }

            // type must be exactly THAI or FOREIGNER; any other value, including QUICK or null,
            // gives an empty string.
            REGISTER_EXIST_CITIZEN -> {
                if (type == REGISTER_THAI_TYPE) {
                    getCitizenExist()
                } else if (type == REGISTER_FOREIGNER_TYPE) {
                    getPassportExist()
                } else {
                    ""
                }
            }

            EMAIL_NOT_FOUND -> {
                getEmailInvalidText()
            }

            // One code, two meanings: with the recovery OTP tag it is reported as a wrong OTP,
            // otherwise as a wrong email.
            OTP_INCORRECT_CODE -> {
                if (type == RECOVERY_GET_OTP_TYPE) {
                    getOtpIncorrectText()
                } else getEmailIncorrectText()
            }

            INVALID_OTP_CODE -> {
                getOtpIncorrectText()
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Uses a different resource from getOtpExpiredText, which is the one getErrorByCode returns
     * for OTP_EXPIRED_CODE.
     */
    fun getExpireOtp(): String {
        return getLocalizedContext().getString(R.string.error_enter_otp_expired)
    }

    /**
     * getErrorByCode returns this for authentication failures verified by OTP, whereas the
     * recovery and INVALID_OTP_CODE paths use getOtpIncorrectText.
     */
    fun getIncorrectOtp(): String {
        return getLocalizedContext().getString(R.string.error_enter_otp_incorrect_otp)
    }

    fun getIncorrectPassword(): String {
        return getLocalizedContext().getString(R.string.error_enter_password_incorrect_pin)
    }

    fun getIncorrectPin(): String {
        return getLocalizedContext().getString(R.string.error_enter_pin_incorrect_pin)
    }

    fun getInvalidCitizenId(): String {
        return getLocalizedContext().getString(R.string.error_enter_otp_invalid_format_citizen)
    }

    fun getInvalidEmailFormatText(): String {
        return getLocalizedContext().getString(R.string.error_invalid_email_format)
    }

    fun getInvalidOtpOrIdentity(): String {
        return getLocalizedContext().getString(R.string.error_enter_otp_invalid_format_citizen_or_passport)
    }

    fun getInvalidPassport(): String {
        return getLocalizedContext().getString(R.string.error_enter_otp_invalid_format_passport)
    }

    fun getMobileInvalidText(): String {
        return getLocalizedContext().getString(R.string.error_recovery_invalid_mobile)
    }

    fun getMobileNotFoundText(): String {
        return getLocalizedContext().getString(R.string.error_mobile_not_found)
    }

    fun getOtpExpiredText(): String {
        return getLocalizedContext().getString(R.string.error_recovery_otp_expire)
    }

    fun getOtpIncorrectText(): String {
        return getLocalizedContext().getString(R.string.error_recovery_incorrect_otp)
    }

    fun getPassportExist(): String {
        return getLocalizedContext().getString(R.string.error_sign_up_exist_passport)
    }

    fun getPinInvalidText(): String {
        return getLocalizedContext().getString(R.string.error_verify_invalid_pin)
    }

    /**
     * getErrorByCode never returns this, so callers choose when to show it.
     */
    fun getSignInManyRequestText(): String {
        return getLocalizedContext().getString(R.string.error_sign_in_many_request_part_one)
    }
}
