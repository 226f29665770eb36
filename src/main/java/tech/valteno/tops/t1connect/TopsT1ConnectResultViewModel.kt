/*
 * Drives a T1 connect result screen by syncing the T1 passport and unlinking the account through
 * use cases, running each call on the io scheduler and delivering results on the ui scheduler.
 * Results reach observers through lazily created LiveData fields: a sync success becomes a popup
 * value, a sync error is only logged, and an unlink ends as an Either holding either a converted
 * error or true. Each subscription is added to the inherited disposables, and only the unlink call
 * shows and hides loading around its work.
 */
package tech.valteno.tops.t1connect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase
import tech.valteno.tops.t1connect.model.TopsT1PassportAuth
import tech.valteno.tops.t1connect.model.TopsT1PassportSync
import tech.valteno.tops.t1connect.usecase.TopsT1PassportUnlinkUseCase
import timber.log.Timber

class TopsT1ConnectResultViewModel @Inject constructor(
    application: Application,
    private val t1SyncUseCase: GraphQLT1SyncUseCase,
    private val t1PassportUnlinkUseCase: TopsT1PassportUnlinkUseCase,
    private val apiErrorProvider: TopsT1APIErrorProvider,

    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
) : BaseAndroidViewModel(application) {

    companion object {
        private val tag: String = TopsT1ConnectResultViewModel::class.java.simpleName
    }

    /**
     * Each holder is created on first access, whether that comes from an observer or from the
     * first post.
     */
    val showT1PopupConsumableLiveData: MutableConsumableLiveData<TopsT1PassportSync> by lazy { createShowT1PopupLiveData() }
    val topsT1PassportUnlinkConsumableLiveData: MutableConsumableLiveData<Either<TopsT1PassportAuth, Boolean>> by lazy { createUnlinkLiveData() }

    val isT1ConnectedLiveData: MutableLiveData<Boolean> by lazy { createT1ConnectedLiveData() }

    private fun createT1ConnectedLiveData(): MutableLiveData<Boolean> = MutableLiveData()

    private fun createShowT1PopupLiveData(): MutableConsumableLiveData<TopsT1PassportSync> {
        return MutableConsumableLiveData()
    }

    private fun clearRedeemProfile() {}

    private fun ignoreError(throwable: Throwable) {}

    private fun postShowT1Popup(t1PassportSync: TopsT1PassportSync) {
        // The value is assigned directly, so this must run on the thread that LiveData allows for
        // setValue; syncTopsT1Passport delivers it through schedulersFacade.ui.
        showT1PopupConsumableLiveData.value = t1PassportSync
    }

    private fun createUnlinkLiveData(): MutableConsumableLiveData<Either<TopsT1PassportAuth, Boolean>> {
        return MutableConsumableLiveData()
    }

    private fun postUnlinkError(throwable: Throwable) {
        // apiErrorProvider turns the raw throwable into a TopsT1PassportAuth, so observers receive
        // a Left they can show rather than an exception.
        val topsT1PassportAuth = apiErrorProvider.convert(throwable)
        val value = Either.Left(topsT1PassportAuth)
        topsT1PassportUnlinkConsumableLiveData.value = value
    }

    private fun postUnlinkSuccess() {
        val value = Either.Right(true)
        topsT1PassportUnlinkConsumableLiveData.value = value
    }

    /**
     * Clears only when the user is a guest or forceClear is true; because forceClear defaults to
     * false, a plain call leaves signed-in users untouched.
     */
    fun clearRedeemProfileIfGuest(forceClear: Boolean = false) {
        if (userProfileProvider.isGuestUser || forceClear) {
            if (userProfileProvider.isGuestUser || forceClear) {
                clearRedeemProfile()
            }
        }
    }

    fun setT1ConnectedFlag(isT1Connected: Boolean){
        isT1ConnectedLiveData.value = isT1Connected
    }

    fun syncTopsT1Passport() {
        // A failed sync is logged by doOnError and then dropped by ignoreError, so observers see
        // nothing on failure and only a success posts the popup value.
        disposables += t1SyncUseCase.execute(userProfileProvider.userToken)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onError = ::ignoreError,
                onSuccess = ::postShowT1Popup
            )
    }

    fun unlinkTopsT1Account() {
        // doOnEvent fires on both completion and error, so loading is hidden before either
        // postUnlinkSuccess or postUnlinkError posts its result.
        disposables += t1PassportUnlinkUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .doOnError(Timber::e)
            .subscribeBy(
                onError = ::postUnlinkError,
                onComplete = ::postUnlinkSuccess
            )
    }
}
