/*
 * Converts OfflinePaymentDetail to and from a JSON object with thirteen fixed keys, handing each
 * value to a String, Double or ZonedDateTime adapter obtained from Moshi. fromJson stores each
 * value in a local and clears that key's bit in an Int mask. The mask then picks the path: the
 * primary constructor when every key was seen, or the reflective defaults constructor when some
 * were missing. toJson writes the same keys in the same order, and the cached constructor is the
 * only state kept between calls.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * [OfflinePaymentDetail]'s Moshi Json Adapter
 */
class OfflinePaymentDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OfflinePaymentDetail>() {

	/**
	 * Order matters: selectName returns a key's index in this list, and both the when branches and
	 * the mask bits (1 shl index) in fromJson depend on these positions.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"agentpaymentCode",
		"amount",
		"amountString",
		"barcodeImage",
		"barcodeValue",
		"currencyCode",
		"instructionUrl",
		"merchantName",
		"orderId",
		"paymentCode",
		"paymentExpiry",
		"qrCodeImage",
		"referenceCode"
	)

	/**
	 * One adapter handles all eleven String fields in both directions.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "agentpaymentCode")
	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
	private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "paymentExpiry")

	/**
	 * The defaults constructor is looked up on the first partial object and then reused. If two
	 * threads race, each looks it up and stores an equivalent reference.
	 */
	@Volatile
	private var constructorRef: Constructor<OfflinePaymentDetail>? = null

	override fun toString(): String = "GeneratedJsonAdapter(${"OfflinePaymentDetail"})"

	override fun fromJson(reader: JsonReader): OfflinePaymentDetail {
		// Starts with every bit set, and reading the key at index i clears bit 1 shl i. After the
		// loop, any set bit among the low 13 marks a key that was absent.
		var mask = -1
		// A primitive can't be null, so this 0.0 is only a placeholder; whether amount was present
		// is known from bit 1 of mask alone.
		var amount = 0.0
		var agentpaymentCode: String? = null
		var amountString: String? = null
		var barcodeImage: String? = null
		var barcodeValue: String? = null
		var currencyCode: String? = null
		var instructionUrl: String? = null
		var merchantName: String? = null
		var orderId: String? = null
		var paymentCode: String? = null
		var paymentExpiry: ZonedDateTime? = null
		var qrCodeImage: String? = null
		var referenceCode: String? = null

		with(reader) {
			beginObject()
			while (hasNext()) {
				// A repeated key is read again and overwrites the earlier value. An explicit JSON
				// null for any key throws through Util.unexpectedNull instead of using a default.
				when (selectName(options)) {
					0 -> {
						agentpaymentCode = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("agentpaymentCode", "agentpaymentCode", reader)
						mask = mask and 1.inv()
					}
					1 -> {
						amount = doubleAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("amount", "amount", reader)
						mask = mask and 2.inv()
					}
					2 -> {
						amountString = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("amountString", "amountString", reader)
						mask = mask and 4.inv()
					}
					3 -> {
						barcodeImage = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("barcodeImage", "barcodeImage", reader)
						mask = mask and 8.inv()
					}
					4 -> {
						barcodeValue = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("barcodeValue", "barcodeValue", reader)
						mask = mask and 16.inv()
					}
					5 -> {
						currencyCode = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
						mask = mask and 32.inv()
					}
					6 -> {
						instructionUrl = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("instructionUrl", "instructionUrl", reader)
						mask = mask and 64.inv()
					}
					7 -> {
						merchantName = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("merchantName", "merchantName", reader)
						mask = mask and 128.inv()
					}
					8 -> {
						orderId = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("orderId", "orderId", reader)
						mask = mask and 256.inv()
					}
					9 -> {
						paymentCode = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("paymentCode", "paymentCode", reader)
						mask = mask and 512.inv()
					}
					10 -> {
						paymentExpiry = zonedDateTimeAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("paymentExpiry", "paymentExpiry", reader)
						mask = mask and 1024.inv()
					}
					11 -> {
						qrCodeImage = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("qrCodeImage", "qrCodeImage", reader)
						mask = mask and 2048.inv()
					}
					12 -> {
						referenceCode = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("referenceCode", "referenceCode", reader)
						mask = mask and 4096.inv()
					}
					-1 -> {
						// Unknown keys are consumed and ignored, so extra fields don't break
						// parsing.
						skipName()
						skipValue()
					}
				}
			}
			endObject()
		}

		// 0xffffe000 is -1 with its low 13 bits cleared, meaning all thirteen keys were read, so
		// none of the !! below can fail.
		if (mask == 0xffffe000.toInt()) {
			return OfflinePaymentDetail(
				agentpaymentCode = agentpaymentCode!!,
				amount = amount,
				amountString = amountString!!,
				barcodeImage = barcodeImage!!,
				barcodeValue = barcodeValue!!,
				currencyCode = currencyCode!!,
				instructionUrl = instructionUrl!!,
				merchantName = merchantName!!,
				orderId = orderId!!,
				paymentCode = paymentCode!!,
				paymentExpiry = paymentExpiry!!,
				qrCodeImage = qrCodeImage!!,
				referenceCode = referenceCode!!
			)
		} else {
			// Example: JSON holding only amount and orderId clears bits 1 and 8 only. The Kotlin
			// defaults constructor receives every value plus this mask, and for each bit still set
			// it ignores the passed null and uses the declared default.
			constructorRef = constructorRef ?: OfflinePaymentDetail::class.java.getDeclaredConstructor(
				String::class.java,
				Double::class.javaPrimitiveType,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				ZonedDateTime::class.java,
				String::class.java,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { this.constructorRef = it }
			// The trailing null fills the marker parameter, and the argument order must match the
			// parameter types listed above.
			return this.constructorRef!!.newInstance(
				agentpaymentCode,
				amount,
				amountString,
				barcodeImage,
				barcodeValue,
				currencyCode,
				instructionUrl,
				merchantName,
				orderId,
				paymentCode,
				paymentExpiry,
				qrCodeImage,
				referenceCode,
				mask,
				null
			)
		}
	}

	/**
	 * Always emits all thirteen keys; a null object throws, so nullable values need this adapter's
	 * nullSafe() wrapper.
	 */
	override fun toJson(writer: JsonWriter, value_: OfflinePaymentDetail?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("agentpaymentCode")
		stringAdapter.toJson(writer, value_.agentpaymentCode)

		writer.name("amount")
		doubleAdapter.toJson(writer, value_.amount)

		writer.name("amountString")
		stringAdapter.toJson(writer, value_.amountString)

		writer.name("barcodeImage")
		stringAdapter.toJson(writer, value_.barcodeImage)

		writer.name("barcodeValue")
		stringAdapter.toJson(writer, value_.barcodeValue)

		writer.name("currencyCode")
		stringAdapter.toJson(writer, value_.currencyCode)

		writer.name("instructionUrl")
		stringAdapter.toJson(writer, value_.instructionUrl)

		writer.name("merchantName")
		stringAdapter.toJson(writer, value_.merchantName)

		writer.name("orderId")
		stringAdapter.toJson(writer, value_.orderId)

		writer.name("paymentCode")
		stringAdapter.toJson(writer, value_.paymentCode)

		writer.name("paymentExpiry")
		zonedDateTimeAdapter.toJson(writer, value_.paymentExpiry)

		writer.name("qrCodeImage")
		stringAdapter.toJson(writer, value_.qrCodeImage)

		writer.name("referenceCode")
		stringAdapter.toJson(writer, value_.referenceCode)

		writer.endObject()
	}
}
