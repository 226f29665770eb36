/*
 * Binds a text, email or text-area case field to a SalesforceTextInputLayout and its EditText. The
 * constructor sets hint, counter limit, saved text and input type. As the user types,
 * afterTextChanged clears any shown error and marks the model dirty when the text differs from the
 * last value seen. The length counter shows only while the field has focus. validate checks the
 * trimmed value for presence, email format and length, and writes the matching message onto the
 * layout.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforceTextInputLayout;

public class CaseTextInputViewModel implements CaseFieldViewModel<SalesforceTextInputLayout>,
        View.OnFocusChangeListener, TextWatcher {

    private SalesforceTextInputLayout inputLayout;
    private EditText editText;
    private CaseField field;
    /**
     * Text seen at the last change callback, used to tell whether an edit really changed the
     * content; it starts empty and takes the restored value, so restoring does not count as an
     * edit.
     */
    private String lastValue = "";
    private boolean dirty;

    public CaseTextInputViewModel(@NonNull SalesforceTextInputLayout inputLayout, @NonNull CaseField field) {
        CaseFieldType fieldType = field.getType();
        if((fieldType != CaseFieldType.TEXT) && (fieldType != CaseFieldType.EMAIL) && (fieldType != CaseFieldType.TEXT_AREA)) {
            throw new IllegalArgumentException("CaseField must be of type CaseFieldType.TEXT, " +
                                               "CaseFieldType.EMAIL or CaseFieldType.TEXT_AREA.");
        }

        this.inputLayout = inputLayout;
        this.field = field;

        String label = field.getLabel();
        // Required fields get a trailing asterisk on the hint, e.g. "Subject" becomes "Subject*".
        inputLayout.setHint(field.isRequired() ? label + "*" : label);
        // The counter limit is the field length; onFocusChange turns the counter on only while
        // focused.
        inputLayout.setCounterMaxLength(field.getLength());
        editText = inputLayout.getEditText();
        editText.setId(field.getName().hashCode());

        String value = field.getValue();
        if (StringUtils.isNotEmpty(value)) {
            // Text is restored before the watcher is added below, so this neither clears errors
            // nor marks the model dirty.
            editText.setText(value);
            lastValue = value;
        }

        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);

        // Email gets an email keyboard on one line, text area allows multiple lines with sentence
        // capitals, and plain text is one line with sentence capitals.
        if (CaseFieldType.EMAIL == field.getType()) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                                  | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
            editText.setMaxLines(1);
        } else if (CaseFieldType.TEXT_AREA == field.getType()) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                                  | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                                  | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                                  | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setMaxLines(1);
        }
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        inputLayout.setCounterEnabled(hasFocus);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // A visible error is cleared on the first edit so the message set by validate does not
        // stay while the user corrects the value.
        CharSequence error = inputLayout.getError();
        if (error != null && !StringUtils.isEmpty(error.toString())) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        }

        // The comparison uses untrimmed text, so adding a trailing space marks the model dirty
        // even though getValue returns the same value.
        if (!lastValue.equals(s.toString())) {
            dirty = true;
        }

        lastValue = s.toString();
    }

    @Override
    public boolean validate() {
        boolean isRequired = field.isRequired();
        String value = getValue();

        Resources resources = editText.getResources();
        // An empty optional field passes. A non-empty email value is checked for format first and
        // returns on failure, so the length check runs only after that, e.g. with length 10 a
        // 12-character value fails with the length message.
        if (StringUtils.isEmpty(value)) {
            if (isRequired) {
                inputLayout.setError(resources.getString(R.string.cases_validation_error_field_required_text,
                                                         field.getLabel()));
                return false;
            }
        } else if (CaseFieldType.EMAIL == field.getType() && !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            inputLayout.setError(resources.getString(R.string.cases_validation_error_invalid_field_text,
                                                     field.getLabel()));
            return false;
        } else if (value.length() > field.getLength()) {
            inputLayout.setError(resources.getString(R.string.cases_validation_error_length_invalid_text));
            return false;
        }

        return true;
    }

    @Override
    public @NonNull SalesforceTextInputLayout getView() {
        return inputLayout;
    }

    @Override
    public void disableView() {
        inputLayout.setEnabled(false);
    }

    @Override
    public void enableView() {
        inputLayout.setEnabled(true);
    }

    @Override
    public @NonNull CaseField getField() {
        return field;
    }

    @Override
    public String getValue() {
        // The value is trimmed, so "  abc  " gives "abc" and whitespace-only input counts as empty
        // in validate.
        return editText.getText().toString().trim();
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public boolean isViewFocused() {
        return editText.isFocused();
    }

    @Override
    public void requestFocus() {
        ViewUtils.focus(editText);
    }
}
