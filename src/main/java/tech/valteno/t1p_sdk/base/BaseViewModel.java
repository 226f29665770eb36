/*
 * Subclasses add Rx subscriptions to getDisposables and call showLoading and hideLoading around
 * work, while screens listen on the three emitters.
 */
package tech.valteno.t1p_sdk.base;

import androidx.lifecycle.ViewModel;
import com.zhuinden.eventemitter.EventEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * BaseAndroidViewModel without the application: the same loading and error events.
 */
public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final EventEmitter<Boolean> loadingLiveEvent = new EventEmitter<>();
    private final EventEmitter<Integer> errorLiveEvent = new EventEmitter<>();
    private final EventEmitter<String> errorMessageLiveEvent = new EventEmitter<>();

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    public EventEmitter<Boolean> getLoadingLiveEvent() {
        return loadingLiveEvent;
    }

    public EventEmitter<Integer> getErrorLiveEvent() {
        return errorLiveEvent;
    }

    public EventEmitter<String> getErrorMessageLiveEvent() {
        return errorMessageLiveEvent;
    }

    /**
     * Emits true, and hideLoading emits false; nothing counts calls, so one hide undoes two shows.
     */
    protected void showLoading() {
        loadingLiveEvent.emit(true);
    }

    protected void hideLoading() {
        loadingLiveEvent.emit(false);
    }

    @Override
    protected void onCleared() {
        // Disposes subscriptions before the framework finishes clearing, so no callback reaches a
        // cleared view model.
        disposables.clear();
        super.onCleared();
    }
}
