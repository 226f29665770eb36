// Stand-in for the RxValidator library (no registry serves it): true while every given validator's latest result is true.
package ru.whalemare.rxvalidator;

import io.reactivex.Observable;
import java.util.Arrays;

public class RxCombineValidator {
    private final Observable<Boolean>[] validators;

    @SafeVarargs
    public RxCombineValidator(Observable<Boolean>... validators) {
        this.validators = validators;
    }

    public Observable<Boolean> asObservable() {
        return Observable.combineLatest(Arrays.asList(validators), results -> {
            for (Object result : results) {
                if (!Boolean.TRUE.equals(result)) return false;
            }
            return true;
        });
    }
}
