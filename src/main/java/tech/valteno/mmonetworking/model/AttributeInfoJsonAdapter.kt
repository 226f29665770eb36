/*
 * Reads and writes one AttributeInfo as a JSON object of 34 snake_case keys, through a Moshi
 * JsonAdapter. Adapters for the property types are fetched from the supplied Moshi once, at
 * construction. fromJson matches each key by its index in one shared Options table and stores the
 * value in a local. It records which keys arrived by clearing bits in two Int masks, then builds
 * the object either through the primary constructor or, when keys were missing, through a
 * reflective default-filling constructor cached in constructorRef. toJson writes all 34 keys in
 * the same fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can be reused for
 * many reads and writes; every delegate adapter is resolved from moshi here, so a type with no
 * registered adapter fails at construction rather than on first use.
 */
class AttributeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeInfo>() {

    /**
     * Options.of encodes these names once so selectName can match keys without building a String
     * for each. A name's position in this list is its branch number in fromJson's when and also
     * its mask bit. Index i below 32 maps to bit i of mask0, and 32 and 33 map to bits 0 and 1 of
     * mask1. Reordering, inserting or removing a name therefore shifts every later branch and bit
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_html_allowed_on_front",
            "is_visible_in_grid",
            "frontend_labels",
            "backend_type",
            "is_visible_on_front",
            "is_wysiwyg_enabled",
            "is_unique",
            "used_for_sort_by",
            "entity_type_id",
            "frontend_input",
            "is_user_defined",
            "validation_rules",
            "custom_attributes",
            "is_filterable_in_grid",
            "is_used_for_promo_rules",
            "is_required",
            "used_in_product_listing",
            "scope",
            "options",
            "is_filterable",
            "is_comparable",
            "is_searchable",
            "is_visible_in_advanced_search",
            "is_visible",
            "is_filterable_in_search",
            "default_value",
            "is_used_in_grid",
            "default_frontend_label",
            "attribute_id",
            "apply_to",
            "position",
            "source_model",
            "attribute_code",
            "extension_attributes"
        )

    /**
     * A single adapter serves every Boolean property. The last argument only labels this lookup in
     * Moshi's error messages, so the name of the first requesting property appears here even
     * though the adapter is shared.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isHtmlAllowedOnFront"
        )

    /**
     * Resolves the element adapter for FrontendLabel via a parameterized List type, because a
     * plain List class would lose the element type and decode entries as untyped maps.
     */
    private val listOfFrontendLabelAdapter: JsonAdapter<List<FrontendLabel>> =
        moshi.adapter<List<FrontendLabel>>(
            Types.newParameterizedType(
                List::class.java,
                FrontendLabel::class.java
            ),
            emptySet(),
            "frontendLabels"
        )

    /**
     * Shared by every String-typed property, including several whose names read like flags;
     * "backendType" is only the label used for lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "backendType"
        )

    /**
     * Built the same way as the other list adapters: the parameterized type keeps ValidationRule
     * as the element type so each entry decodes through that type's own adapter.
     */
    private val listOfValidationRuleAdapter: JsonAdapter<List<ValidationRule>> =
        moshi.adapter<List<ValidationRule>>(
            Types.newParameterizedType(
                List::class.java,
                ValidationRule::class.java
            ),
            emptySet(),
            "validationRules"
        )

    /**
     * Element type CustomAttribute is carried through Types.newParameterizedType for the same
     * reason as the other list adapters.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
        moshi.adapter<List<CustomAttribute>>(
            Types.newParameterizedType(
                List::class.java,
                CustomAttribute::class.java
            ),
            emptySet(),
            "customAttributes"
        )

    /**
     * Decodes the JSON key "options", which is a different thing from the private Options table
     * named options; fromJson reaches that table as this.options to keep the two apart from the
     * local variable.
     */
    private val listOfOptionAdapter: JsonAdapter<List<Option>> =
        moshi.adapter<List<Option>>(
            Types.newParameterizedType(
                List::class.java,
                Option::class.java
            ),
            emptySet(),
            "options"
        )

    /**
     * Shared by attributeId and position; backed by the primitive int type, so the value is read
     * as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "attributeId"
        )

    /**
     * Decodes apply_to as a list of strings, with the element type kept by the parameterized List
     * type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "applyTo"
        )

    /**
     * Delegates the nested extension_attributes object wholesale to whatever adapter Moshi holds
     * for AttributeExtensionAttributes.
     */
    private val attributeExtensionAttributesAdapter: JsonAdapter<AttributeExtensionAttributes> =
        moshi.adapter<AttributeExtensionAttributes>(
            AttributeExtensionAttributes::class.java,
            emptySet(),
            "attributeExtensionAttributes"
        )

    /**
     * Lazily filled cache of the reflective default-filling constructor. Volatile makes a value
     * written by one thread visible to others. Two threads racing on a first partial read may both
     * look it up, but they store equivalent constructors, so the race costs only a repeated
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttributeInfo>? = null

    override fun toString(): String {
        // The capacity 35 is exactly the length of the result: 21 characters for the prefix with
        // its parenthesis, 13 for AttributeInfo and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("AttributeInfo").append(')')
        }
    }

    /**
     * Consumes exactly one JSON object from reader. An explicit JSON null for any known key, or a
     * decode failure in a delegate adapter, throws and produces no object. A key given twice keeps
     * the later value, because clearing a bit that is already clear changes nothing.
     */
    override fun fromJson(reader: JsonReader): AttributeInfo {
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // mask1 starts with all bits set, like mask0. Only bits 0 and 1 are ever cleared, for
        // attribute_code and extension_attributes, so a fully seen object leaves it at -4, which
        // is 0xFFFFFFFC.
        var mask1 = -1
        // The false and 0 starting values of the Boolean and Int locals are placeholders. If a key
        // is absent they are still handed to the reflective constructor, whose matching parameters
        // are primitives and cannot take null. The constructor then ignores them because that
        // property's mask bit is still set.
        var isHtmlAllowedOnFront: Boolean? = false
        var isVisibleInGrid: Boolean? = false
        // List, String and object locals start at null. That null only reaches the constructor on
        // the default-filling path, where the set mask bit makes it unused.
        var frontendLabels: List<FrontendLabel>? = null
        var backendType: String? = null
        var isVisibleOnFront: String? = null
        var isWysiwygEnabled: Boolean? = false
        var isUnique: String? = null
        var usedForSortBy: Boolean? = false
        var entityTypeId: String? = null
        var frontendInput: String? = null
        var isUserDefined: Boolean? = false
        var validationRules: List<ValidationRule>? = null
        var customAttributes: List<CustomAttribute>? = null
        var isFilterableInGrid: Boolean? = false
        var isUsedForPromoRules: String? = null
        var isRequired: Boolean? = false
        var usedInProductListing: String? = null
        var scope: String? = null
        var options: List<Option>? = null
        var isFilterable: Boolean? = false
        var isComparable: String? = null
        var isSearchable: String? = null
        var isVisibleInAdvancedSearch: String? = null
        var isVisible: Boolean? = false
        var isFilterableInSearch: Boolean? = false
        var defaultValue: String? = null
        var isUsedInGrid: Boolean? = false
        var defaultFrontendLabel: String? = null
        var attributeId: Int? = 0
        var applyTo: List<String>? = null
        var position: Int? = 0
        var sourceModel: String? = null
        var attributeCode: String? = null
        var attributeExtensionAttributes: AttributeExtensionAttributes? = null
        // beginObject fails on anything but a JSON object, so a top-level array or primitive is
        // rejected before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in the Options table, or -1 when the key is not
            // one of the 34 known names.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name was not consumed by selectName, so both the name and its
                    // whole value, including any nested object or array, must be skipped to keep
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isHtmlAllowedOnFront = booleanAdapter.fromJson(reader)
                    // A JSON null is rejected rather than stored. Util.unexpectedNull builds a
                    // JsonDataException that names both the Kotlin property and the JSON key and
                    // carries the reader's current path. Every branch below follows the same
                    // pattern.
                    if (isHtmlAllowedOnFront == null) {
                        throw Util.unexpectedNull("isHtmlAllowedOnFront", "is_html_allowed_on_front", reader)
                    }
                    // Clears bit 0 of mask0 to record that is_html_allowed_on_front was seen; each
                    // following branch clears the bit equal to its index.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isVisibleInGrid = booleanAdapter.fromJson(reader)
                    if (isVisibleInGrid == null) {
                        throw Util.unexpectedNull("isVisibleInGrid", "is_visible_in_grid", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    frontendLabels = listOfFrontendLabelAdapter.fromJson(reader)
                    if (frontendLabels == null) {
                        throw Util.unexpectedNull("frontendLabels", "frontend_labels", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    backendType = stringAdapter.fromJson(reader)
                    if (backendType == null) {
                        throw Util.unexpectedNull("backendType", "backend_type", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isVisibleOnFront = stringAdapter.fromJson(reader)
                    if (isVisibleOnFront == null) {
                        throw Util.unexpectedNull("isVisibleOnFront", "is_visible_on_front", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isWysiwygEnabled = booleanAdapter.fromJson(reader)
                    if (isWysiwygEnabled == null) {
                        throw Util.unexpectedNull("isWysiwygEnabled", "is_wysiwyg_enabled", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isUnique = stringAdapter.fromJson(reader)
                    if (isUnique == null) {
                        throw Util.unexpectedNull("isUnique", "is_unique", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    usedForSortBy = booleanAdapter.fromJson(reader)
                    if (usedForSortBy == null) {
                        throw Util.unexpectedNull("usedForSortBy", "used_for_sort_by", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    entityTypeId = stringAdapter.fromJson(reader)
                    if (entityTypeId == null) {
                        throw Util.unexpectedNull("entityTypeId", "entity_type_id", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    frontendInput = stringAdapter.fromJson(reader)
                    if (frontendInput == null) {
                        throw Util.unexpectedNull("frontendInput", "frontend_input", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isUserDefined = booleanAdapter.fromJson(reader)
                    if (isUserDefined == null) {
                        throw Util.unexpectedNull("isUserDefined", "is_user_defined", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    validationRules = listOfValidationRuleAdapter.fromJson(reader)
                    if (validationRules == null) {
                        throw Util.unexpectedNull("validationRules", "validation_rules", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                    if (customAttributes == null) {
                        throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isFilterableInGrid = booleanAdapter.fromJson(reader)
                    if (isFilterableInGrid == null) {
                        throw Util.unexpectedNull("isFilterableInGrid", "is_filterable_in_grid", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isUsedForPromoRules = stringAdapter.fromJson(reader)
                    if (isUsedForPromoRules == null) {
                        throw Util.unexpectedNull("isUsedForPromoRules", "is_used_for_promo_rules", reader)
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isRequired = booleanAdapter.fromJson(reader)
                    if (isRequired == null) {
                        throw Util.unexpectedNull("isRequired", "is_required", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    usedInProductListing = stringAdapter.fromJson(reader)
                    if (usedInProductListing == null) {
                        throw Util.unexpectedNull("usedInProductListing", "used_in_product_listing", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    options = listOfOptionAdapter.fromJson(reader)
                    if (options == null) {
                        // Reports the property as "options_" in the error, as written here, while
                        // the JSON key is "options".
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    isFilterable = booleanAdapter.fromJson(reader)
                    if (isFilterable == null) {
                        throw Util.unexpectedNull("isFilterable", "is_filterable", reader)
                    }
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    isComparable = stringAdapter.fromJson(reader)
                    if (isComparable == null) {
                        throw Util.unexpectedNull("isComparable", "is_comparable", reader)
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    isSearchable = stringAdapter.fromJson(reader)
                    if (isSearchable == null) {
                        throw Util.unexpectedNull("isSearchable", "is_searchable", reader)
                    }
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    isVisibleInAdvancedSearch = stringAdapter.fromJson(reader)
                    if (isVisibleInAdvancedSearch == null) {
                        throw Util.unexpectedNull("isVisibleInAdvancedSearch", "is_visible_in_advanced_search", reader)
                    }
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    isVisible = booleanAdapter.fromJson(reader)
                    if (isVisible == null) {
                        throw Util.unexpectedNull("isVisible", "is_visible", reader)
                    }
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    isFilterableInSearch = booleanAdapter.fromJson(reader)
                    if (isFilterableInSearch == null) {
                        throw Util.unexpectedNull("isFilterableInSearch", "is_filterable_in_search", reader)
                    }
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    defaultValue = stringAdapter.fromJson(reader)
                    if (defaultValue == null) {
                        throw Util.unexpectedNull("defaultValue", "default_value", reader)
                    }
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    isUsedInGrid = booleanAdapter.fromJson(reader)
                    if (isUsedInGrid == null) {
                        throw Util.unexpectedNull("isUsedInGrid", "is_used_in_grid", reader)
                    }
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    defaultFrontendLabel = stringAdapter.fromJson(reader)
                    if (defaultFrontendLabel == null) {
                        throw Util.unexpectedNull("defaultFrontendLabel", "default_frontend_label", reader)
                    }
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    // attribute_id is read through the Int adapter, so a non-numeric or fractional
                    // value fails inside the adapter before the null check runs.
                    attributeId = intAdapter.fromJson(reader)
                    if (attributeId == null) {
                        throw Util.unexpectedNull("attributeId", "attribute_id", reader)
                    }
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    applyTo = listOfStringAdapter.fromJson(reader)
                    if (applyTo == null) {
                        throw Util.unexpectedNull("applyTo", "apply_to", reader)
                    }
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    sourceModel = stringAdapter.fromJson(reader)
                    if (sourceModel == null) {
                        throw Util.unexpectedNull("sourceModel", "source_model", reader)
                    }
                    // Index 31 owns the top bit of mask0. ANDing with 0x7fffffff clears only that
                    // sign bit, which is the same as ANDing with the inverse of bit 31; the
                    // written form is used because 0x80000000 would be a Long literal in Kotlin.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    attributeCode = stringAdapter.fromJson(reader)
                    if (attributeCode == null) {
                        throw Util.unexpectedNull("attributeCode", "attribute_code", reader)
                    }
                    // Indices past 31 spill into the second mask, so attribute_code clears bit 0
                    // of mask1 rather than any bit of mask0.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    attributeExtensionAttributes = attributeExtensionAttributesAdapter.fromJson(reader)
                    if (attributeExtensionAttributes == null) {
                        throw Util.unexpectedNull(
                            "attributeExtensionAttributes",
                            "extension_attributes",
                            reader
                        )
                    }
                    // Clearing bit 1 here is what makes mask1 reach -4 once both overflow keys are
                    // present: -1 with bits 0 and 1 cleared.
                    mask1 = mask1 and 0x2.inv()
                }
            }
        }
        // endObject confirms the object closed after the last key; it is reached only after
        // hasNext reports no more members.
        reader.endObject()
        // Both conditions hold only when every one of the 34 keys arrived. For example, if only
        // position is missing, mask0 stays 0x40000000 and mask1 is -4, so the default-filling
        // branch is taken.
        if (mask0 == 0 && mask1 == -4) {
            // Fast path with no reflection. The non-null assertions cannot fail here, because each
            // key was seen and every branch throws on null before clearing its bit.
            return AttributeInfo(
                isHtmlAllowedOnFront!!,
                isVisibleInGrid!!,
                frontendLabels!!,
                backendType!!,
                isVisibleOnFront!!,
                isWysiwygEnabled!!,
                isUnique!!,
                usedForSortBy!!,
                entityTypeId!!,
                frontendInput!!,
                isUserDefined!!,
                validationRules!!,
                customAttributes!!,
                isFilterableInGrid!!,
                isUsedForPromoRules!!,
                isRequired!!,
                usedInProductListing!!,
                scope!!,
                options!!,
                isFilterable!!,
                isComparable!!,
                isSearchable!!,
                isVisibleInAdvancedSearch!!,
                isVisible!!,
                isFilterableInSearch!!,
                defaultValue!!,
                isUsedInGrid!!,
                defaultFrontendLabel!!,
                attributeId!!,
                applyTo!!,
                position!!,
                sourceModel!!,
                attributeCode!!,
                attributeExtensionAttributes!!
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                AttributeInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    AttributeExtensionAttributes::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Passes the 34 values, then the two masks, then null for the marker parameter. In
            // Kotlin's default-filling constructor a set bit means "use the default", so the masks
            // are passed unchanged. For example, with position and extension_attributes absent,
            // mask0 is 0x40000000 and mask1 is -2, so bit 30 of the first mask and bit 1 of the
            // second select those two defaults. The placeholder 0 and null passed for them are
            // ignored.
            return localConstructor.newInstance(
                isHtmlAllowedOnFront,
                isVisibleInGrid,
                frontendLabels,
                backendType,
                isVisibleOnFront,
                isWysiwygEnabled,
                isUnique,
                usedForSortBy,
                entityTypeId,
                frontendInput,
                isUserDefined,
                validationRules,
                customAttributes,
                isFilterableInGrid,
                isUsedForPromoRules,
                isRequired,
                usedInProductListing,
                scope,
                options,
                isFilterable,
                isComparable,
                isSearchable,
                isVisibleInAdvancedSearch,
                isVisible,
                isFilterableInSearch,
                defaultValue,
                isUsedInGrid,
                defaultFrontendLabel,
                attributeId,
                applyTo,
                position,
                sourceModel,
                attributeCode,
                attributeExtensionAttributes,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every key on every call, in the same order as the Options table; properties are never
     * omitted, even when they hold default values.
     */
    override fun toJson(writer: JsonWriter, value: AttributeInfo?) {
        // This adapter never writes a JSON null itself. Callers that may pass null need the
        // nullSafe wrapper named in the message, which emits null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object that endObject closes below. Each name call must be followed by exactly
        // one value write, so adding a key means adding both lines as a pair.
        writer.beginObject()
        writer.name("is_html_allowed_on_front")
        booleanAdapter.toJson(writer, value.isHtmlAllowedOnFront)
        writer.name("is_visible_in_grid")
        booleanAdapter.toJson(writer, value.isVisibleInGrid)
        writer.name("frontend_labels")
        listOfFrontendLabelAdapter.toJson(writer, value.frontendLabels)
        writer.name("backend_type")
        stringAdapter.toJson(writer, value.backendType)
        writer.name("is_visible_on_front")
        stringAdapter.toJson(writer, value.isVisibleOnFront)
        writer.name("is_wysiwyg_enabled")
        booleanAdapter.toJson(writer, value.isWysiwygEnabled)
        writer.name("is_unique")
        stringAdapter.toJson(writer, value.isUnique)
        writer.name("used_for_sort_by")
        booleanAdapter.toJson(writer, value.usedForSortBy)
        writer.name("entity_type_id")
        stringAdapter.toJson(writer, value.entityTypeId)
        writer.name("frontend_input")
        stringAdapter.toJson(writer, value.frontendInput)
        writer.name("is_user_defined")
        booleanAdapter.toJson(writer, value.isUserDefined)
        writer.name("validation_rules")
        listOfValidationRuleAdapter.toJson(writer, value.validationRules)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("is_filterable_in_grid")
        booleanAdapter.toJson(writer, value.isFilterableInGrid)
        writer.name("is_used_for_promo_rules")
        stringAdapter.toJson(writer, value.isUsedForPromoRules)
        writer.name("is_required")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("used_in_product_listing")
        stringAdapter.toJson(writer, value.usedInProductListing)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value.options)
        writer.name("is_filterable")
        booleanAdapter.toJson(writer, value.isFilterable)
        writer.name("is_comparable")
        stringAdapter.toJson(writer, value.isComparable)
        writer.name("is_searchable")
        stringAdapter.toJson(writer, value.isSearchable)
        writer.name("is_visible_in_advanced_search")
        stringAdapter.toJson(writer, value.isVisibleInAdvancedSearch)
        writer.name("is_visible")
        booleanAdapter.toJson(writer, value.isVisible)
        writer.name("is_filterable_in_search")
        booleanAdapter.toJson(writer, value.isFilterableInSearch)
        writer.name("default_value")
        stringAdapter.toJson(writer, value.defaultValue)
        writer.name("is_used_in_grid")
        booleanAdapter.toJson(writer, value.isUsedInGrid)
        writer.name("default_frontend_label")
        stringAdapter.toJson(writer, value.defaultFrontendLabel)
        writer.name("attribute_id")
        intAdapter.toJson(writer, value.attributeId)
        writer.name("apply_to")
        listOfStringAdapter.toJson(writer, value.applyTo)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("source_model")
        stringAdapter.toJson(writer, value.sourceModel)
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.attributeCode)
        writer.name("extension_attributes")
        // The nested object is written through its own adapter, so its shape is decided there.
        // endObject below closes this object only after all 34 pairs have been written.
        attributeExtensionAttributesAdapter.toJson(writer, value.attributeExtensionAttributes)
        writer.endObject()
    }
}
