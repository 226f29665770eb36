// Stand-in for the RxValidator library (no registry serves it): checks a TextInputLayout's text against its rules on every change, shows the first failing rule's message and emits whether all pass (RxJava 2).
package ru.whalemare.rxvalidator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

public class RxValidator {
    private final TextInputLayout layout;
    private final EditText editText;
    private final List<ValidateRule> rules = new ArrayList<>();

    public RxValidator(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public RxValidator(EditText editText) {
        this.layout = null;
        this.editText = editText;
    }

    public RxValidator add(ValidateRule rule) {
        rules.add(rule);
        return this;
    }

    /** Emits on each text change; the current text is not checked until the user edits it. */
    public Observable<Boolean> asObservable() {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override public void afterTextChanged(Editable s) {
                    emitter.onNext(check(s == null ? null : s.toString()));
                }
            };
            if (editText == null) {
                emitter.onComplete();
                return;
            }
            editText.addTextChangedListener(watcher);
            emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
    }

    private boolean check(String text) {
        for (ValidateRule rule : rules) {
            if (!rule.validate(text)) {
                showError(rule.errorMessage());
                return false;
            }
        }
        showError(null);
        return true;
    }

    private void showError(String message) {
        if (layout != null) {
            layout.setError(message);
        } else if (editText != null) {
            editText.setError(message);
        }
    }
}
