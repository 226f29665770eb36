/*
 * Gives application-aware view models one-shot loading and error events and a disposable bag.
 * Subclasses add subscriptions through getDisposables and signal progress with showLoading and
 * hideLoading, while screens observe the emitters.
 */
package tech.valteno.t1p_sdk.base;

import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import com.zhuinden.eventemitter.EventEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Loading and error events that the base screens show, and the subscriptions disposed with the
 * view model.
 */
public abstract class BaseAndroidViewModel extends AndroidViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final EventEmitter<Boolean> loadingLiveEvent = new EventEmitter<>();
    /**
     * Carries an Integer, apart from the String message emitter, so an error can be sent either as
     * a number or as text.
     */
    private final EventEmitter<Integer> errorLiveEvent = new EventEmitter<>();
    private final EventEmitter<String> errorMessageLiveEvent = new EventEmitter<>();

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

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

    protected void showLoading() {
        loadingLiveEvent.emit(true);
    }

    protected void hideLoading() {
        loadingLiveEvent.emit(false);
    }

    @Override
    protected void onCleared() {
        // clear disposes every held subscription but, unlike dispose, leaves the container open
        // for new ones.
        disposables.clear();
        super.onCleared();
    }
}
