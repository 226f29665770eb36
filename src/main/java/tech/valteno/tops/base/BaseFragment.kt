package tech.valteno.tops.base

import android.animation.Animator
import android.app.ProgressDialog

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent

import io.reactivex.rxjava3.functions.Function

import tech.valteno.tops.R

import timber.log.Timber

open class BaseFragment : Fragment() {

    fun passwordMatchValidator(
        layout: TextInputLayout
    ): Function<
        Triple<
            TextViewAfterTextChangeEvent, Boolean, TextViewAfterTextChangeEvent
            >,
        Boolean
        > =
        PasswordMatchValidator(layout, this)

    private class PasswordMatchValidator(
        private val layout: TextInputLayout,
        private val baseFragment: BaseFragment
    ) : Function<Triple<TextViewAfterTextChangeEvent, Boolean, TextViewAfterTextChangeEvent>, Boolean> {

        @Suppress("ComplexMethod")
        override fun apply(
            conditionsAndTexts:
            Triple<
                TextViewAfterTextChangeEvent, Boolean, TextViewAfterTextChangeEvent
                >
        ): Boolean {
            val passwordEvent = conditionsAndTexts.first
            val confirmPasswordEvent = conditionsAndTexts.third
            val isError: Boolean
            // An empty confirm field is an error only when the password has text. Example: "abc"
            // with "" fails, and "" with "" passes.
            val isEmpty = confirmPasswordEvent.editable.isNullOrEmpty()
            val isMismatch =
                passwordEvent.editable.isNullOrEmpty() ||
                    passwordEvent.editable.toString() != confirmPasswordEvent.editable.toString()
            isError = if (isEmpty) {
                layout.error = baseFragment.getString(R.string.error_register_confirm_password)
                isEmpty && passwordEvent.editable?.length ?: 0 > 0
            } else if (isMismatch) {
                layout.error = baseFragment.getString(R.string.error_register_mismatch_password)
                isMismatch
            } else {
                false
            }
            // The message may be set while isError is false. Turning error display off keeps that
            // message hidden.
            layout.isErrorEnabled = isError

            // Returns true when the pair is valid, which is the inverse of isError.
            return !isError
        }
    }

    private class ProgressDismissListener(
        private val progressDialog: ProgressDialog,
        private val baseFragment: BaseFragment

    ) : Animator.AnimatorListener {
        /**
         * Both cancel and end dismiss the dialog and clear the fragment's reference, so an
         * interrupted animation still closes it.
         */
        override fun onAnimationCancel(animation: Animator) {
            progressDialog.dismiss()
            baseFragment.progressDialogRef = null
        }

        override fun onAnimationEnd(animation: Animator) {
            progressDialog.dismiss()
            baseFragment.progressDialogRef = null
        }

        override fun onAnimationRepeat(animation: Animator) {
            Timber.i("info $animation")
        }

        override fun onAnimationStart(animation: Animator) {
            Timber.i("info $animation")
        }
    }

    var progressDialogRef: ProgressDialog? = null
}
