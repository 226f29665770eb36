/*
 * Reads the onboarding preference flag inside Single.fromCallable, so the value is taken at
 * subscription time rather than when execute is called.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.PreferenceProvider
import javax.inject.Inject

class ShouldShowOnBoardingUseCase @Inject constructor(
    val preferenceProvider: PreferenceProvider
) {
    fun execute(): Single<Boolean> {
        return Single.fromCallable {
            preferenceProvider.shouldShowOnBoarding
        }
    }
}
