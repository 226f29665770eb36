/*
 * Fetches the onboarding images through a use case and publishes the result into a LiveData that
 * the screen observes, with the number of slides derived from it. The work runs on the computation
 * scheduler and is delivered on the UI scheduler before the value is set. finishOnBoarding turns
 * onboarding off in preferences so it is not shown again.
 */
package tech.valteno.tops.on_boarding

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsOnBoardingImage
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.on_boarding.usecase.LoadOnBoardingImagesUseCase
import timber.log.Timber
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor(
    private val loadOnBoardingImagesUseCase: LoadOnBoardingImagesUseCase,
    private var mPreferenceProvider: PreferenceProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    /**
     * The LiveData is created on its first read, whether that read comes from the public getter or
     * from publishing a result.
     */
    private val onBoardingsImageLiveDataLazy = lazy { createOnBoardingsImageLiveData() }

    private fun publishOnBoardingImage(
        viewModel: OnBoardingViewModel,
        it: TopsOnBoardingImage
    ) {
        // LiveData.setValue has to run on the main thread, which is why loadOnBoardingImages
        // observes on the UI scheduler before it calls this.
        viewModel.onBoardingsImageLiveData.value = it
    }

    private fun createOnBoardingsImageLiveData(): MutableLiveData<TopsOnBoardingImage> =
        MutableLiveData()

    fun finishOnBoarding() {
        mPreferenceProvider.disableOnBoarding()
    }

    /**
     * For example, a loaded value with three imagesWithBg entries gives 3. A missing value, or a
     * null list, gives 5. Reading this property also creates the LiveData if nothing has read it
     * yet.
     */
    val onBoardingNumOfSlides: Int get() {
        // Falls back to five slides until the images have been loaded
        return onBoardingsImageLiveData.value?.imagesWithBg?.size ?: 5
    }

    val onBoardingsImageLiveData: MutableLiveData<TopsOnBoardingImage>
        get() = onBoardingsImageLiveDataLazy.value

    fun loadOnBoardingImages() {
        // The subscription is added to disposables, so it is held with the view model's other
        // subscriptions. On an error the failure is only logged and the LiveData keeps its earlier
        // value, so the slide count stays at the fallback.
        disposables += loadOnBoardingImagesUseCase
            .execute()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { publishOnBoardingImage(this, it) }
            )
    }
}
