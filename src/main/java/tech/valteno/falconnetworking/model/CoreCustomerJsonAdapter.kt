/*
 * Converts CoreCustomer objects to and from JSON objects with Moshi, one key per constructor
 * property. The constructor asks Moshi for the delegate adapters once. fromJson and toJson then
 * hand each field's value to the delegate for its type, so one String adapter serves every String
 * key. Reading matches each key by its index in options, stores the value in a local and clears
 * that key's bit in a mask. The mask then picks between a plain constructor call and a reflective
 * one, cached in constructorRef, that lets CoreCustomer supply defaults for absent keys.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.TopsPrime

class CoreCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<CoreCustomer>() {
    /**
     * The order of these names matters. selectName returns the position of the matched name, and
     * the when branches in fromJson use those positions (addresses is 0, topsPrime is 26), so
     * inserting or reordering a name here means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addresses", "createdAt", "createdIn",
      "defaultBilling", "defaultShipping", "disableAutoGroupChange", "dob", "email", "firstname", "gender",
      "groupId", "id", "isSubscribed", "isDataSharingSubscribed", "language", "lastname", "message",
      "needReacceptConsents", "phone", "storeId", "t1cNo", "t1cPhone", "taxId", "updatedAt", "websiteId",
      "profileImage", "topsPrime")

    /**
     * The element type of the list is lost from List::class.java at runtime, so a parameterized
     * Type is built here to get an adapter that reads each element as a CoreCustomerAddress.
     */
    private val listOfCoreCustomerAddressAdapter: JsonAdapter<List<CoreCustomerAddress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoreCustomerAddress::class.java), emptySet(),
      "addresses")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "createdAt")

    /**
     * Every String key uses this adapter, not only createdIn; the name passed here doesn't limit
     * which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdIn")

    /**
     * The adapter is looked up with the primitive int class, but fromJson still returns a nullable
     * Int, so its result is null-checked like the others.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "disableAutoGroupChange")

    private val coreGenderAdapter: JsonAdapter<CoreGender> = moshi.adapter(CoreGender::class.java, emptySet(),
      "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isSubscribed")

    private val topsPrimeAdapter: JsonAdapter<TopsPrime> = moshi.adapter(TopsPrime::class.java, emptySet(),
      "topsPrime")

    @Volatile
    private var constructorRef: Constructor<CoreCustomer>? = null

    override fun toString(): String {
        // Capacity 34 is exactly the length of the built text,
        // "GeneratedJsonAdapter(CoreCustomer)", so the builder never has to grow.
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("CoreCustomer").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): CoreCustomer {
        return kotlin.run {
            // All 32 bits start set, and reading a key clears one bit: bit n for options index n.
            // So bit 0 (mask 0xfffffffe) tracks addresses and bit 26 (mask 0xfbffffff) tracks
            // topsPrime, while the top five bits are never touched.
            var _mask0 = -1
            var addresses: List<CoreCustomerAddress>? = null
            var createdAt: ZonedDateTime? = null
            var createdIn: String? = null
            var defaultBilling: String? = null
            var defaultShipping: String? = null
            // Primitive properties start at 0 or false. On the plain constructor path every key
            // was present and overwrote these values. On the default path an absent key's bit
            // stays set, so CoreCustomer's own default replaces the value passed in.
            var disableAutoGroupChange = 0
            var dob: String? = null
            var email: String? = null
            var firstname: String? = null
            var gender: CoreGender? = null
            var groupId: String? = null
            var id: String? = null
            var isSubscribed = false
            var isDataSharingSubscribed = false
            var language: String? = null
            var lastname: String? = null
            var message: String? = null
            var needReacceptConsents = false
            var phone: String? = null
            var storeId: String? = null
            var t1cNo: String? = null
            var t1cPhone: String? = null
            var taxId: String? = null
            var updatedAt: ZonedDateTime? = null
            var websiteId: String? = null
            var profileImage: String? = null
            var topsPrime: TopsPrime? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Returns the options index of the next name, or -1 for a name not in options. If
                // a key appears twice, the later value overwrites the earlier one and its bit is
                // simply cleared again.
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit JSON null for any key throws through Util.unexpectedNull
                        // instead of being stored, so a present key always leaves a non-null
                        // local; every branch below follows the same rule.
                        addresses = listOfCoreCustomerAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses",
                        "addresses", reader)
                        _mask0 = _mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                        _mask0 = _mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        createdIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdIn",
                        "createdIn", reader)
                        _mask0 = _mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        defaultBilling = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultBilling",
                        "defaultBilling", reader)
                        _mask0 = _mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        defaultShipping = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultShipping",
                        "defaultShipping", reader)
                        _mask0 = _mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        disableAutoGroupChange = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableAutoGroupChange",
                        "disableAutoGroupChange", reader)
                        _mask0 = _mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
                        _mask0 = _mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                        _mask0 = _mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname",
                        reader)
                        _mask0 = _mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        gender = coreGenderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
                        _mask0 = _mask0 and 0xfffffdff.toInt()
                    }
                    10 -> {
                        groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
                        reader)
                        _mask0 = _mask0 and 0xfffffbff.toInt()
                    }
                    11 -> {
                        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                        _mask0 = _mask0 and 0xfffff7ff.toInt()
                    }
                    12 -> {
                        isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribed",
                        "isSubscribed", reader)
                        _mask0 = _mask0 and 0xffffefff.toInt()
                    }
                    13 -> {
                        isDataSharingSubscribed = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDataSharingSubscribed", "isDataSharingSubscribed", reader)
                        _mask0 = _mask0 and 0xffffdfff.toInt()
                    }
                    14 -> {
                        language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
                        reader)
                        _mask0 = _mask0 and 0xffffbfff.toInt()
                    }
                    15 -> {
                        lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname",
                        reader)
                        _mask0 = _mask0 and 0xffff7fff.toInt()
                    }
                    16 -> {
                        message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
                        _mask0 = _mask0 and 0xfffeffff.toInt()
                    }
                    17 -> {
                        needReacceptConsents = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("needReacceptConsents", "needReacceptConsents", reader)
                        _mask0 = _mask0 and 0xfffdffff.toInt()
                    }
                    18 -> {
                        phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                        _mask0 = _mask0 and 0xfffbffff.toInt()
                    }
                    19 -> {
                        storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
                        reader)
                        _mask0 = _mask0 and 0xfff7ffff.toInt()
                    }
                    20 -> {
                        t1cNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cNo", "t1cNo", reader)
                        _mask0 = _mask0 and 0xffefffff.toInt()
                    }
                    21 -> {
                        t1cPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1cPhone", "t1cPhone",
                        reader)
                        _mask0 = _mask0 and 0xffdfffff.toInt()
                    }
                    22 -> {
                        taxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxId", "taxId", reader)
                        _mask0 = _mask0 and 0xffbfffff.toInt()
                    }
                    23 -> {
                        updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                        "updatedAt", reader)
                        _mask0 = _mask0 and 0xff7fffff.toInt()
                    }
                    24 -> {
                        websiteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websiteId", "websiteId",
                        reader)
                        _mask0 = _mask0 and 0xfeffffff.toInt()
                    }
                    25 -> {
                        profileImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImage",
                        "profileImage", reader)
                        _mask0 = _mask0 and 0xfdffffff.toInt()
                    }
                    26 -> {
                        topsPrime = topsPrimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topsPrime", "topsPrime",
                        reader)
                        _mask0 = _mask0 and 0xfbffffff.toInt()
                    }
                    -1 -> reader.run {
                        // Unknown keys are dropped: first the name, then the whole value including
                        // any nested object or array, so extra fields in the input don't stop the
                        // read.
                        skipName()
                        skipValue()
                    }
                }
            }
            // Consumes the closing brace, so a caller reading an enclosing array or object
            // continues from the next token.
            reader.endObject()
            // 0xf8000000 is the mask with only the top five unused bits still set, which means all
            // 27 keys were read. In that case each !! below holds, because a bit is cleared only
            // after a non-null value has been stored in its local.
            if (_mask0 == 0xf8000000.toInt()) {
                return CoreCustomer(
                  addresses = addresses!!,
                  createdAt = createdAt!!,
                  createdIn = createdIn!!,
                  defaultBilling = defaultBilling!!,
                  defaultShipping = defaultShipping!!,
                  disableAutoGroupChange = disableAutoGroupChange,
                  dob = dob!!,
                  email = email!!,
                  firstname = firstname!!,
                  gender = gender!!,
                  groupId = groupId!!,
                  id = id!!,
                  isSubscribed = isSubscribed,
                  isDataSharingSubscribed = isDataSharingSubscribed,
                  language = language!!,
                  lastname = lastname!!,
                  message = message!!,
                  needReacceptConsents = needReacceptConsents,
                  phone = phone!!,
                  storeId = storeId!!,
                  t1cNo = t1cNo!!,
                  t1cPhone = t1cPhone!!,
                  taxId = taxId!!,
                  updatedAt = updatedAt!!,
                  websiteId = websiteId!!,
                  profileImage = profileImage!!,
                  topsPrime = topsPrime!!
                )
            } else {
                // Missing keys take this path. For example, a body that lacks only message leaves
                // bit 16 set, so _mask0 is 0xf8010000. The constructor looked up here takes the 27
                // property types, then an Int mask and Kotlin's default-constructor marker. It
                // applies CoreCustomer's default to each parameter whose bit is still set, so
                // locals left null for absent keys are ignored.
                val localConstructorRef = this.constructorRef ?:
                    CoreCustomer::class.java.getDeclaredConstructor(List::class.java, ZonedDateTime::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, CoreGender::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, ZonedDateTime::class.java, String::class.java, String::class.java, TopsPrime::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The cache is written only after a successful lookup; a failed lookup
                        // throws and leaves the cache empty for the next call.
                        this.constructorRef = it
                    }
                // The arguments must follow the parameter order of the lookup above, with _mask0
                // and then null filling the two trailing slots. An exception thrown inside the
                // constructor reaches the caller wrapped in InvocationTargetException by
                // reflection.
                return localConstructorRef.newInstance(
                  addresses,
                  createdAt,
                  createdIn,
                  defaultBilling,
                  defaultShipping,
                  disableAutoGroupChange,
                  dob,
                  email,
                  firstname,
                  gender,
                  groupId,
                  id,
                  isSubscribed,
                  isDataSharingSubscribed,
                  language,
                  lastname,
                  message,
                  needReacceptConsents,
                  phone,
                  storeId,
                  t1cNo,
                  t1cPhone,
                  taxId,
                  updatedAt,
                  websiteId,
                  profileImage,
                  topsPrime,
                  _mask0,
                  null
                )
            }
        }
    }

    /**
     * Writes all 27 keys on every call, in the same order as options, and skips none. Each
     * delegate adapter writes its own property's value.
     */
    override fun toJson(writer: JsonWriter, value: CoreCustomer?) {
        // A null top-level value throws instead of writing JSON null; callers that need to write
        // null wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key names written here repeat those in options, so renaming a key in only one of the
        // two places makes the output fail to read back into the same properties.
        writer.name("addresses")
        listOfCoreCustomerAddressAdapter.toJson(writer, value.addresses)
        writer.name("createdAt")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("createdIn")
        stringAdapter.toJson(writer, value.createdIn)
        writer.name("defaultBilling")
        stringAdapter.toJson(writer, value.defaultBilling)
        writer.name("defaultShipping")
        stringAdapter.toJson(writer, value.defaultShipping)
        writer.name("disableAutoGroupChange")
        intAdapter.toJson(writer, value.disableAutoGroupChange)
        writer.name("dob")
        stringAdapter.toJson(writer, value.dob)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("gender")
        coreGenderAdapter.toJson(writer, value.gender)
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("isDataSharingSubscribed")
        booleanAdapter.toJson(writer, value.isDataSharingSubscribed)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("needReacceptConsents")
        booleanAdapter.toJson(writer, value.needReacceptConsents)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("storeId")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("t1cNo")
        stringAdapter.toJson(writer, value.t1cNo)
        writer.name("t1cPhone")
        stringAdapter.toJson(writer, value.t1cPhone)
        writer.name("taxId")
        stringAdapter.toJson(writer, value.taxId)
        writer.name("updatedAt")
        zonedDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("websiteId")
        stringAdapter.toJson(writer, value.websiteId)
        writer.name("profileImage")
        stringAdapter.toJson(writer, value.profileImage)
        writer.name("topsPrime")
        topsPrimeAdapter.toJson(writer, value.topsPrime)
        writer.endObject()
    }
}
