/*
 * Wraps storeConfigProvider.onBoardingImagesForLanguage in a Single and falls back to a
 * default-constructed TopsOnBoardingImage when the provider returns null.
 */
package tech.valteno.tops.on_boarding.usecase

import io.reactivex.rxjava3.core.Single
import java.io.IOException
import javax.inject.Inject
import tech.valteno.tops.base.model.TopsOnBoardingImage
import tech.valteno.tops.base.provider.StoreConfigProvider

class LoadOnBoardingImagesUseCase @Inject constructor(
    val storeConfigProvider: StoreConfigProvider
) {

    @Throws(IOException::class)
    private fun fetchOnBoardingImagesOrDefault(): TopsOnBoardingImage {
        return storeConfigProvider.onBoardingImagesForLanguage ?: TopsOnBoardingImage()
    }

    fun execute(): Single<TopsOnBoardingImage> {
        // fromCallable defers the read until subscription and delivers any thrown exception as
        // onError.
        return Single.fromCallable {
            fetchOnBoardingImagesOrDefault()
        }
    }

}
