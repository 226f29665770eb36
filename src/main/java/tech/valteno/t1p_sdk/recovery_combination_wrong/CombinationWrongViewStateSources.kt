package tech.valteno.t1p_sdk.recovery_combination_wrong

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.functions.Consumer
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.CombinationWrongErrorViewState
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.CombinationWrongViewState
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant.IdentityMode
import timber.log.Timber

/**
 * Each source copies its one field into the screen's view state, starting from the defaults when
 * the state is still empty.
 */
private fun <T> MediatorLiveData<CombinationWrongViewState>.updating(
    change: CombinationWrongViewState.(T) -> CombinationWrongViewState
) = Observer<T> { value = (value ?: CombinationWrongViewState()).change(it) }

internal fun combinationIdentityModeObserver(state: MediatorLiveData<CombinationWrongViewState>) =
    state.updating<IdentityMode> { copy(identityMode = it) }

internal fun combinationIdentityTabObserver(state: MediatorLiveData<CombinationWrongViewState>) =
    state.updating<Int> { copy(identityTab = it) }

internal fun combinationCitizenIdObserver(state: MediatorLiveData<CombinationWrongViewState>) =
    state.updating<String> { copy(citizenId = it) }

internal fun combinationPassportNumberObserver(state: MediatorLiveData<CombinationWrongViewState>) =
    state.updating<String> { copy(passportNumber = it) }

internal fun combinationNationalityObserver(state: MediatorLiveData<CombinationWrongViewState>) =
    state.updating<String> { copy(nationality = it) }

internal fun errorIdentityModeObserver(state: MediatorLiveData<CombinationWrongErrorViewState>) =
    Observer<IdentityMode> { state.value = (state.value ?: CombinationWrongErrorViewState()).copy(identityMode = it) }

internal fun errorTextObserver(state: MediatorLiveData<CombinationWrongErrorViewState>) =
    Observer<String> { state.value = (state.value ?: CombinationWrongErrorViewState()).copy(errorText = it) }

/**
 * Continue is enabled once the chosen identity is filled in: the citizen ID for Thai members, the
 * passport number and nationality for foreigners.
 */
internal class CombinationWrongViewStateMapper : Function<CombinationWrongViewState, Boolean> {
    override fun apply(input: CombinationWrongViewState): Boolean = when (input.identityMode) {
        IdentityMode.THAI -> input.citizenId.isNotBlank()
        IdentityMode.FOREIGNER -> input.passportNumber.isNotBlank() && input.nationality.isNotBlank()
    }
}

// The requests' failures are shown by their subscribers; these only log them.
internal val listNationalityErrorHandler = Consumer<Throwable> { Timber.e(it, "nationality list") }
internal val identityCitizenIdErrorHandler = Consumer<Throwable> { Timber.e(it, "identity by citizen ID") }
internal val identityPassportErrorHandler = Consumer<Throwable> { Timber.e(it, "identity by passport") }
