/*
 * Holds the state of a password reset screen. The email and reset token are read once from the
 * navigation arguments in the SavedStateHandle and placed in live data fields the screen can edit.
 * resetPassword sends those two values and the new password through the use case. The call runs on
 * the io scheduler and is observed on the ui scheduler, with loading shown while it runs. Its
 * outcome, a converted APIError or Right(true), is published to a consumable live data, and the
 * subscription is added to the disposables from BaseViewModel.
 */
package tech.valteno.tops.authentication.reset_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.authentication.reset_password.usecase.ResetPasswordUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.model.APIError
import tech.valteno.tops.base.provider.APIErrorProvider

class ResetPasswordViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val apiErrorProvider: APIErrorProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    private val resetPasswordSuccessfulLiveData: MutableConsumableLiveData<Either<APIError, Boolean>> by lazy(::newResetResultLiveData)
    /**
     * Parsed lazily from the saved-state bundle, so the first read of emailArg or resetTokenArg
     * triggers the parse, and both read the one parsed instance.
     */
    private val fragmentArgs: ResetPasswordFragmentArgs by lazy(::loadFragmentArgs)
    private val emailArg: String by lazy(::loadEmailArg)
    private val resetTokenArg: String by lazy(::loadResetTokenArg)

    val emailLiveData: MutableLiveData<String> by lazy(::newMutableLiveData)
    val passwordTokenLiveData: MutableLiveData<String> by lazy(::newPasswordTokenLiveData)
    val isResetPasswordSuccessfulConsumableLiveData: MutableConsumableLiveData<Either<APIError, Boolean>>
        get() = resetPasswordSuccessfulLiveData

    /**
     * Runs during construction, so the arguments must already be in savedStateHandle when the
     * factory builds the view model; the delegates above are declared first, so they exist before
     * this block reads them.
     */
    init {
        emailLiveData.value = initialEmail()
        passwordTokenLiveData.value = initialPasswordToken()
    }

    private fun loadFragmentArgs() = ResetPasswordFragmentArgs.fromBundle(savedStateHandle.toBundle)

    private fun loadResetTokenArg() = fragmentArgs.resetPasswordToken

    private fun loadEmailArg() = fragmentArgs.email

    private fun newMutableLiveData() = MutableLiveData<String>()

    private fun newPasswordTokenLiveData() = MutableLiveData<String>()

    private fun initialEmail() = emailArg

    private fun initialPasswordToken() = resetTokenArg

    private fun newResetResultLiveData() = MutableConsumableLiveData<Either<APIError, Boolean>>()

    fun resetPassword(
        newPassword: String
    ) {
        // A null email or token becomes an empty string instead of stopping the call, so the
        // request is still sent with it.
        emailLiveData.value.orEmpty()
            .let { email ->
                disposables += resetPasswordUseCase.execute(
                    email, newPassword, passwordTokenLiveData.value.orEmpty()
                )
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { hideLoading() }
                    .subscribeBy(
                        onError = {
                            val apiError = apiErrorProvider.convert(it)

                            isResetPasswordSuccessfulConsumableLiveData.value = Either.left(apiError)
                        },
                        onComplete = {
                            isResetPasswordSuccessfulConsumableLiveData.value = Either.Right(true)
                        }
                    )
            }
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ResetPasswordViewModel>
}
