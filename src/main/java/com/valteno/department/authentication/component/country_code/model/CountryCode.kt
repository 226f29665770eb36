/*
 * Holds a country's flag, name and code strings; equality compares all three.
 */
package com.valteno.department.authentication.component.country_code.model

data class CountryCode(
    val flag: String,
    val name: String,
    val code: String,
)
