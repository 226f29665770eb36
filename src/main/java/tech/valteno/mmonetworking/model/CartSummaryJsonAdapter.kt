/*
 * Converts a CartSummary of twenty Double amounts to and from a JSON object with snake_case keys,
 * using Moshi. Reading walks the object once and matches each key against a fixed option table.
 * The matched index picks both the variable to fill and the bit to clear in a presence mask, and
 * unknown keys are skipped. When the object ends, the mask decides between calling the primary
 * constructor directly and calling the Kotlin default-argument constructor by reflection, which is
 * looked up once and then cached. Writing emits all twenty keys in the same order as the table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A single instance handles any number of reads and writes, and its only mutable state is the
 * cached constructor.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
class CartSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<CartSummary>() {

	/**
	 * The position of a key in this list is the index selectName returns, and the key at index i
	 * clears bit i of the mask. Reordering or inserting a key must therefore be matched in the
	 * when branches of fromJson and in their mask constants.
	 */
	private val options = JsonReader.Options.of(
			"other_discount",
			"other_discount_incl_tax",
			"other_discount_tax",
			"t1c_discount",
			"t1c_discount_incl_tax",
			"t1c_discount_tax",
			"coupon_discount",
			"coupon_discount_incl_tax",
			"coupon_discount_tax",
			"subtotal_with_discount",
			"subtotal_with_discount_incl_tax",
			"total_save",
			"total_save_incl_tax",
			"subtotal",
			"subtotal_incl_tax",
			"grand_total",
			"tax_amount",
			"normal_shipping_fee",
			"special_shipping_fee",
			"total_shipping_fee")

	/**
	 * One adapter for primitive double serves all twenty fields, and the name passed here is the
	 * one Moshi uses in its messages.
	 */
	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "otherDiscount")

	/**
	 * This field is read without locking. If two threads race, both look up the same declared
	 * constructor and the last write stays.
	 */
	@Volatile
	private var constructorRef: Constructor<CartSummary>? = null

	override fun toString(): kotlin.String {
		// The capacity 33 equals the output length: 21 characters of "GeneratedJsonAdapter(", 11
		// of "CartSummary" and 1 of ")".
		return StringBuilder(33).append("GeneratedJsonAdapter(").append("CartSummary").append(')').toString()
	}

	override fun fromJson(reader: JsonReader): CartSummary {
		// These zeros matter only when the key is read. For an absent key the mask bit stays set,
		// so the constructor substitutes the property's declared default.
		var otherDiscount: Double = 0.0
		var otherDiscountInclTax: Double = 0.0
		var otherDiscountTax: Double = 0.0
		var t1cDiscount: Double = 0.0
		var t1cDiscountInclTax: Double = 0.0
		var t1cDiscountTax: Double = 0.0
		var couponDiscount: Double = 0.0
		var couponDiscountInclTax: Double = 0.0
		var couponDiscountTax: Double = 0.0
		var subtotalWithDiscount: Double = 0.0
		var subtotalWithDiscountInclTax: Double = 0.0
		var totalSave: Double = 0.0
		var totalSaveInclTax: Double = 0.0
		var subtotal: Double = 0.0
		var subtotalInclTax: Double = 0.0
		var grandTotal: Double = 0.0
		var taxAmount: Double = 0.0
		var normalShippingFee: Double = 0.0
		var specialShippingFee: Double = 0.0
		var totalShippingFee: Double = 0.0
		// The value -1 sets all 32 bits. Bits 0 to 19 each stay set until their key is read, so a
		// set bit means "absent, use the default".
		var mask0 = -1

		reader.beginObject()
		while (reader.hasNext()) {
			// For a duplicate key the later value overwrites the earlier one. Clearing a bit that
			// is already cleared changes nothing.
			when (reader.selectName(options)) {
				0 -> {
					// If the adapter returns null, this throws the exception from
					// Util.unexpectedNull, naming both the property and the JSON key, instead of
					// storing a value.
					otherDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherDiscount", "other_discount", reader)
					// This clears bit 0, and every later branch clears the bit equal to its index.
					// For example, index 13 clears 0x2000, which leaves 0xffffdfff from a full
					// mask.
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					otherDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherDiscountInclTax", "other_discount_incl_tax", reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					otherDiscountTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherDiscountTax", "other_discount_tax", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					t1cDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cDiscount", "t1c_discount", reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					t1cDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cDiscountInclTax", "t1c_discount_incl_tax", reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					t1cDiscountTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cDiscountTax", "t1c_discount_tax", reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				6 -> {
					couponDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponDiscount", "coupon_discount", reader)
					mask0 = mask0 and 0xffffffbf.toInt()
				}
				7 -> {
					couponDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponDiscountInclTax", "coupon_discount_incl_tax", reader)
					mask0 = mask0 and 0xffffff7f.toInt()
				}
				8 -> {
					couponDiscountTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponDiscountTax", "coupon_discount_tax", reader)
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				9 -> {
					subtotalWithDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotalWithDiscount", "subtotal_with_discount", reader)
					mask0 = mask0 and 0xfffffdff.toInt()
				}
				10 -> {
					subtotalWithDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotalWithDiscountInclTax", "subtotal_with_discount_incl_tax", reader)
					mask0 = mask0 and 0xfffffbff.toInt()
				}
				11 -> {
					totalSave = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSave", "total_save", reader)
					mask0 = mask0 and 0xfffff7ff.toInt()
				}
				12 -> {
					totalSaveInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSaveInclTax", "total_save_incl_tax", reader)
					mask0 = mask0 and 0xffffefff.toInt()
				}
				13 -> {
					subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)
					mask0 = mask0 and 0xffffdfff.toInt()
				}
				14 -> {
					subtotalInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotalInclTax", "subtotal_incl_tax", reader)
					mask0 = mask0 and 0xffffbfff.toInt()
				}
				15 -> {
					grandTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal", "grand_total", reader)
					mask0 = mask0 and 0xffff7fff.toInt()
				}
				16 -> {
					taxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount", "tax_amount", reader)
					mask0 = mask0 and 0xfffeffff.toInt()
				}
				17 -> {
					normalShippingFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalShippingFee", "normal_shipping_fee", reader)
					mask0 = mask0 and 0xfffdffff.toInt()
				}
				18 -> {
					specialShippingFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialShippingFee", "special_shipping_fee", reader)
					mask0 = mask0 and 0xfffbffff.toInt()
				}
				19 -> {
					totalShippingFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalShippingFee", "total_shipping_fee", reader)
					mask0 = mask0 and 0xfff7ffff.toInt()
				}
				-1 -> {
					// On -1 the name has not been consumed yet. Both the name and its whole value,
					// including any nested object or array, must be skipped so the reader sits at
					// the next key.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Bits 20 to 31 are never cleared, so the mask equals 0xfff00000 only when all twenty keys
		// were seen. For example, JSON holding only "subtotal" leaves 0xffffdfff, fails this test
		// and takes the reflective path with nineteen defaults.
		if (mask0 == 0xfff00000.toInt()) {
			return CartSummary(
					otherDiscount = otherDiscount,
					otherDiscountInclTax = otherDiscountInclTax,
					otherDiscountTax = otherDiscountTax,
					t1cDiscount = t1cDiscount,
					t1cDiscountInclTax = t1cDiscountInclTax,
					t1cDiscountTax = t1cDiscountTax,
					couponDiscount = couponDiscount,
					couponDiscountInclTax = couponDiscountInclTax,
					couponDiscountTax = couponDiscountTax,
					subtotalWithDiscount = subtotalWithDiscount,
					subtotalWithDiscountInclTax = subtotalWithDiscountInclTax,
					totalSave = totalSave,
					totalSaveInclTax = totalSaveInclTax,
					subtotal = subtotal,
					subtotalInclTax = subtotalInclTax,
					grandTotal = grandTotal,
					taxAmount = taxAmount,
					normalShippingFee = normalShippingFee,
					specialShippingFee = specialShippingFee,
					totalShippingFee = totalShippingFee
			)
		} else {
			// Copying to a local means the volatile field is read once, and the null check applies
			// to the same value that is later used.
			var localConstructor = constructorRef
			if (localConstructor == null) {
				// This looks up Kotlin's synthetic constructor: the twenty doubles, then an Int
				// whose set bits select defaults, then a marker parameter. Its parameter list must
				// stay in step with the count and order of CartSummary's primary constructor
				// parameters.
				localConstructor = CartSummary::class.java.getDeclaredConstructor(
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Double::class.javaPrimitiveType,
						Int::class.javaPrimitiveType!!,
						Util.DEFAULT_CONSTRUCTOR_MARKER
				)
				this.constructorRef = localConstructor
			}
			// Passing mask0 gives each absent property its declared default, and the final null
			// fills the marker parameter. An exception thrown inside the constructor reaches the
			// caller wrapped in InvocationTargetException.
			return localConstructor.newInstance(
					otherDiscount,
					otherDiscountInclTax,
					otherDiscountTax,
					t1cDiscount,
					t1cDiscountInclTax,
					t1cDiscountTax,
					couponDiscount,
					couponDiscountInclTax,
					couponDiscountTax,
					subtotalWithDiscount,
					subtotalWithDiscountInclTax,
					totalSave,
					totalSaveInclTax,
					subtotal,
					subtotalInclTax,
					grandTotal,
					taxAmount,
					normalShippingFee,
					specialShippingFee,
					totalShippingFee,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: CartSummary?) {
		// A null value is rejected here; wrapping this adapter with nullSafe writes a JSON null
		// instead.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Every key is written on every call, even when the value equals its default. Reading this
		// output back therefore takes the direct constructor path.
		writer.beginObject()
		writer.name("other_discount")
		doubleAdapter.toJson(writer, value_.otherDiscount)
		writer.name("other_discount_incl_tax")
		doubleAdapter.toJson(writer, value_.otherDiscountInclTax)
		writer.name("other_discount_tax")
		doubleAdapter.toJson(writer, value_.otherDiscountTax)
		writer.name("t1c_discount")
		doubleAdapter.toJson(writer, value_.t1cDiscount)
		writer.name("t1c_discount_incl_tax")
		doubleAdapter.toJson(writer, value_.t1cDiscountInclTax)
		writer.name("t1c_discount_tax")
		doubleAdapter.toJson(writer, value_.t1cDiscountTax)
		writer.name("coupon_discount")
		doubleAdapter.toJson(writer, value_.couponDiscount)
		writer.name("coupon_discount_incl_tax")
		doubleAdapter.toJson(writer, value_.couponDiscountInclTax)
		writer.name("coupon_discount_tax")
		doubleAdapter.toJson(writer, value_.couponDiscountTax)
		writer.name("subtotal_with_discount")
		doubleAdapter.toJson(writer, value_.subtotalWithDiscount)
		writer.name("subtotal_with_discount_incl_tax")
		doubleAdapter.toJson(writer, value_.subtotalWithDiscountInclTax)
		writer.name("total_save")
		doubleAdapter.toJson(writer, value_.totalSave)
		writer.name("total_save_incl_tax")
		doubleAdapter.toJson(writer, value_.totalSaveInclTax)
		writer.name("subtotal")
		doubleAdapter.toJson(writer, value_.subtotal)
		writer.name("subtotal_incl_tax")
		doubleAdapter.toJson(writer, value_.subtotalInclTax)
		writer.name("grand_total")
		doubleAdapter.toJson(writer, value_.grandTotal)
		writer.name("tax_amount")
		doubleAdapter.toJson(writer, value_.taxAmount)
		writer.name("normal_shipping_fee")
		doubleAdapter.toJson(writer, value_.normalShippingFee)
		writer.name("special_shipping_fee")
		doubleAdapter.toJson(writer, value_.specialShippingFee)
		writer.name("total_shipping_fee")
		doubleAdapter.toJson(writer, value_.totalShippingFee)
		writer.endObject()
	}
}
