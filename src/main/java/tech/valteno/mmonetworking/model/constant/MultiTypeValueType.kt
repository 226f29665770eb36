package tech.valteno.mmonetworking.model.constant

/**
 * Tags which kind of value a multi-type field holds; EMPTY means none.
 */
enum class MultiTypeValueType {
    // Single values
    STRING,
    INT,
    DOUBLE,
    LONG,
    BOOLEAN,

    // List values
    STRING_LIST,
    INT_LIST,
    DOUBLE_LIST,
    BOOLEAN_LIST,

    // Default
    EMPTY
}
