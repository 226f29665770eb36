/*
 * Exercises the validate extension on TextInputLayout with the app's rule classes. Each field is a
 * layout that wraps a TextInputEditText under the app theme. When a rule fails, validate sets that
 * rule's message as the layout's error and returns the layout. When every rule passes it returns
 * null. The rules are checked in the order given, so the first one that fails supplies the error.
 */
package tech.valteno.tops.base.extension

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.tops.R
import tech.valteno.tops.base.helper.ExactLengthRule
import tech.valteno.tops.base.helper.LengthRule
import tech.valteno.tops.base.helper.NotEmptyRule

/** The address form's field checks (AddressFormFragment.validateForm): required fields, mobile length, tax id length. */
@RunWith(RobolectricTestRunner::class)
class AddressFieldValidationTest {
    /**
     * The Material text field widgets need a suitable theme to be built, so the application
     * context is wrapped in AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun field(text: String) = TextInputLayout(context).apply {
        addView(TextInputEditText(this.context).apply { setText(text) })
    }

    private fun TextInputLayout.validateMobile() =
        validate(NotEmptyRule("required"), LengthRule(9..15, "invalid"))

    @Test
    fun aFieldShowsTheFirstRuleItBreaksAndPassesWhenItBreaksNone() {
        // Text made only of spaces fails NotEmptyRule, so "required" is shown and the length
        // rule's message is not.
        val blank = field("   ")
        assertSame(blank, blank.validateMobile())
        assertEquals("required", blank.error)

        // Five characters pass the empty check but fall below 9..15, so the length rule's message
        // is shown.
        val short = field("08123")
        assertSame(short, short.validateMobile())
        assertEquals("invalid", short.error)

        assertNull(field("0812345678").validateMobile())
    }

    @Test
    fun aTaxIdHasTenOrThirteenDigitsAndNothingBetween() {
        // ExactLengthRule takes separate allowed lengths, not a range: 10 and 13 characters pass,
        // and 11 fails.
        val taxId = arrayOf(NotEmptyRule("required"), ExactLengthRule("length", 10, 13))
        assertNull(field("0105556000").validate(*taxId))
        assertNull(field("0105556000123").validate(*taxId))
        assertEquals("length", field("01055560001").validate(*taxId)?.error)
    }
}
