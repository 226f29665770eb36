/*
 * Formats Double prices and distances into display strings and styled spans, and parses or
 * defaults Double values. Currency formatters start from a French-locale currency format and
 * number formatters from a default-locale number format. Each then takes default-locale symbols,
 * overridden with a fixed currency symbol, ',' grouping and '.' decimal, before formatting. The
 * French pattern puts the symbol after the amount, and the span builders rely on that when they
 * split off the last character. Every call builds a fresh formatter, so no formatter state is
 * shared between calls.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.SuperscriptSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import tech.valteno.tops.R

/**
 * Plain-text price with the currency symbol after the amount, showing only the fraction digits the
 * value needs.
 */
val Double.displayPriceSuffix: String
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            // rem(1) is the fractional part. 12.0 gives 0.0, so no decimals are shown ("12"); 12.5
            // gives 0.5, so two are forced ("12.50"). A value like 12.345 is rounded to two
            // decimals by the maximum below.
            minimumFractionDigits = if (this@displayPriceSuffix.rem(1) == 0.0) 0 else 2
            maximumFractionDigits = 2
        }.let {
            // The cast relies on the currency instance being a DecimalFormat; otherwise it throws
            // ClassCastException.
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            // Currency is set before currencySymbol because setting a currency also resets the
            // symbol, which would overwrite the custom one.
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            // Only the monetary decimal separator is set, because currency patterns use it instead
            // of the plain decimal separator.
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(this)
        }
    }

/**
 * Same formatting as displayPriceSuffix but always with exactly two decimals, so 12.0 shows as
 * "12.00" before the symbol.
 */
val Double.displayPriceSuffixWithTwoDecimal: String
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(this)
        }
    }

/**
 * Variant with caller-chosen fraction digits and locale pattern: true uses the default locale's
 * currency pattern, false the French one with the symbol trailing. The symbol text itself is
 * always the fixed one set below. With the defaults 0 and 0, the amount is rounded to a whole
 * number.
 */
fun Double.displayPriceSuffix(
    minFractionDigits: Int = 0,
    maxFractionDigits: Int = 0,
    isCurrencySymbolPlaceFirst: Boolean = true
): String {
    return NumberFormat.getCurrencyInstance(if (isCurrencySymbolPlaceFirst) Locale.getDefault() else Locale.FRANCE)
        .apply {
            minimumFractionDigits = minFractionDigits
            // The maximum is raised to at least the minimum, so arguments (2, 0) format with
            // exactly two decimals.
            maximumFractionDigits =
                if (minFractionDigits > maxFractionDigits) minFractionDigits else maxFractionDigits
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(this)
        }
}

/**
 * Number without any currency symbol, always with two decimals and '.' and ',' separators, e.g.
 * 12.5 gives "12.50".
 */
val Double.displayPriceWithoutUnitFraction: String
    get() {
        return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.groupingSeparator = ','
            symbols.decimalSeparator = '.'
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(this)
        }
    }

/**
 * Builds a span from the amount, then the trailing currency symbol at half size and raised, then
 * an optional "/unit" suffix styled with the given color and size resources. Returns an immutable
 * SpannedString made from the builder.
 */
fun Double.displayPriceSuffixSuperScriptWithUnit(
    context: Context,
    unit: String,
    @ColorRes textColor: Int = R.color.black,
    @DimenRes textSize: Int = R.dimen.text_size_small
): SpannedString {

    val priceNoUnit = NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
        minimumFractionDigits = if (this@displayPriceSuffixSuperScriptWithUnit.rem(1) == 0.0) 0 else 2
        maximumFractionDigits = 2
    }.let {
        val decimalFormat = it as DecimalFormat
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.currency = decimalFormat.currency
        symbols.currencySymbol = "\u0e3f"
        symbols.groupingSeparator = ','
        symbols.monetaryDecimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = symbols
        decimalFormat.format(this)
    }

    val builder = SpannableStringBuilder()
    // dropLast(1) keeps everything but the final character, which in the French pattern is the
    // one-character symbol. The space before the symbol stays in this first part, and a longer
    // symbol would be split.
    builder.append(priceNoUnit.dropLast(1))

    // The trailing currency symbol is shown as a half-size superscript
    val sizeStart = builder.length
    val relativeSizeSpan = RelativeSizeSpan(0.5f)
    val superscriptStart = builder.length
    builder.append(priceNoUnit.takeLast(1))
    val superscript = SuperscriptSpan()

    // Both spans cover the same single character because sizeStart and superscriptStart are read
    // at the same length. INCLUSIVE_EXCLUSIVE means text inserted at the span start would join it,
    // while text at its end would not.
    builder.setSpan(superscript, superscriptStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(relativeSizeSpan, sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    // An empty unit adds nothing, leaving just the styled price.
    if (unit.isNotEmpty()) {
        builder.append(context, "/" + unit, textColorRes = textColor, textSizeRes = textSize)
    }
    return SpannedString(builder)
}

/**
 * Same styled price as the unit version, but without the suffix and without needing a Context.
 */
val Double.displayPriceSuffixSuperScript: SpannedString
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            minimumFractionDigits = if (this@displayPriceSuffixSuperScript.rem(1) == 0.0) 0 else 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            val priceNoUnit = decimalFormat.format(this)

            val builder = SpannableStringBuilder()
            builder.append(priceNoUnit.dropLast(1))

            val sizeStart = builder.length
            val relativeSizeSpan = RelativeSizeSpan(0.5f)
            val superscriptStart = builder.length
            builder.append(priceNoUnit.takeLast(1))
            val superscript = SuperscriptSpan()

            builder.setSpan(
                superscript,
                superscriptStart,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                relativeSizeSpan,
                sizeStart,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            SpannedString(builder)
        }
    }


/**
 * The whole formatted price, symbol included, is struck through at normal size with no
 * superscript.
 */
val Double.displayPriceSuffixAllStrikeThrough: SpannedString
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            minimumFractionDigits = if (this@displayPriceSuffixAllStrikeThrough.rem(1) == 0.0) 0 else 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            val priceNoUnit = decimalFormat.format(this)

            val builder = SpannableStringBuilder()

            val strikethrough = StrikethroughSpan()
            val strikethroughStart = builder.length
            builder.append(priceNoUnit)
            builder.setSpan(
                strikethrough,
                strikethroughStart,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            SpannedString(builder)
        }
    }

/**
 * The amount is struck through while the symbol is left unstruck but shrunk and raised. The
 * strikethrough span ends where the symbol begins, so the two styles never overlap.
 */
val Double.displayPriceSuffixWithStrikeThroughSuperScript: SpannedString
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            minimumFractionDigits = if (this@displayPriceSuffixWithStrikeThroughSuperScript.rem(1) == 0.0) 0 else 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            val priceNoUnit = decimalFormat.format(this)

            val builder = SpannableStringBuilder()

            val strikethrough = StrikethroughSpan()
            val strikethroughStart = builder.length
            builder.append(priceNoUnit.dropLast(1))
            builder.setSpan(
                strikethrough,
                strikethroughStart,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val sizeStart = builder.length
            val relativeSizeSpan = RelativeSizeSpan(0.5f)
            val superscriptStart = builder.length
            builder.append(priceNoUnit.takeLast(1))
            val superscript = SuperscriptSpan()

            builder.setSpan(
                superscript,
                superscriptStart,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                relativeSizeSpan,
                sizeStart,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            SpannedString(builder)
        }
    }

/**
 * Number with no symbol, using the same 0-or-2 decimals rule as displayPriceSuffix: 3.0 gives "3"
 * and 3.25 gives "3.25".
 */
val Double.displayPriceWithoutUnit: String
    get() {
        return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = if (this@displayPriceWithoutUnit.rem(1) == 0.0) 0 else 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.groupingSeparator = ','
            symbols.decimalSeparator = '.'
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(this)
        }
    }

/**
 * Produces the same text as the displayPriceSuffix property, using identical settings.
 */
val Double.displayPriceSuffixFraction: String
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            minimumFractionDigits = if (this@displayPriceSuffixFraction.rem(1) == 0.0) 0 else 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "\u0e3f"
            symbols.groupingSeparator = ','
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(this)
        }
    }

// Formats a distance in metres as kilometres, with "km" in place of the currency symbol
val Double.displayStorePickupDistance: String
    get() {
        return NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.let {
            val decimalFormat = it as DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currency = decimalFormat.currency
            symbols.currencySymbol = "km"
            symbols.monetaryDecimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            // The value is divided by 1000 before formatting, so 1500.0 prints as "1.50" followed
            // by km. Unlike the price formatters, the grouping separator is left as the default
            // locale's.
            decimalFormat.format(this / 1000)
        }
    }

/**
 * Keeps only digits and dots before parsing, so "$1,234.50" becomes 1234.5. A minus sign is
 * dropped, so "-5" becomes 5.0. Input with two dots or no digits, like "1.2.3" or "abc", falls
 * back to 0.0.
 */
fun String.forceToDoubleOrZero(): Double = this.toCharArray().filter {
    Character.isDigit(it) || it == '.'
}.joinToString("").toDoubleOrNull() ?: 0.0

/**
 * Null becomes 0.0; any non-null value, including NaN, is returned unchanged.
 */
fun Double?.ifNullReturnsZero(): Double = this?.let { it } ?: 0.0

/**
 * The default lambda runs only when the value equals 0.0. Being inline, it adds no lambda
 * allocation at the call site.
 */
inline fun Double.ifZero(defaultValue: () -> Double): Double = if (this == 0.0) defaultValue() else this
