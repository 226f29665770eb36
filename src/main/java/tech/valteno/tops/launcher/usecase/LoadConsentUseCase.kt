/*
 * Loads consent info for the current user, stores it in the user profile, and completes without
 * emitting a value. Guests get consent content mapped to guest info. Signed-in users get a consent
 * status check, topped up with separately loaded content when marketing is not to be displayed.
 * Failed requests resume with default-constructed objects, so mapping and storage still run with
 * empty data.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.ConsentServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadConsentUseCase @Inject constructor(
    private val consentSerViceProvider: ConsentServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(): Completable {

        return if (userProfileProvider.isGuestUser) {
            consentSerViceProvider.consentInfo() // load consent content
                .onErrorResumeNext(ConsentContentFallback)
                .map(GuessConsentInfoMapper) // Guess Consent Info
        } else {
            // Email, mobile number and id are read from the stored customer at the moment execute
            // is called.
            consentSerViceProvider.checkConsentInfo( // call Check Consent status API
                userProfileProvider.topsCustomer.email,
                userProfileProvider.topsCustomer.mobileNo,
                userProfileProvider.topsCustomer.id
            ).onErrorResumeNext(ConsentCheckFallback)
                .map(UserConsentInfoMapper)
                .flatMap { userDetailConsentInfo ->
                    if (userDetailConsentInfo.shouldDisplayMarketing()) {
                        Single.just(userDetailConsentInfo)
                    } else {
                        // Only the three content fields are replaced through copy; the statuses
                        // and lastUpdate from the check are kept.
                        consentSerViceProvider.consentInfo() // load consent content
                            .onErrorResumeNext(ConsentContentFallbackHandler)
                            .map { consentMarketing ->
                                userDetailConsentInfo.copy(
                                    consentPrivacyVersion = consentMarketing.consentPrivacyVersion,
                                    consentMarketingDisplayText = consentMarketing.consentMarketingDisplayText,
                                    consentPrivacyPolicy = consentMarketing.consentPrivacyPolicy
                                )
                            }
                    }
                }
        }
            .map { consent ->
                userProfileProvider.updateConsentInfo(consent)
            }
            .ignoreElement()
    }
}
