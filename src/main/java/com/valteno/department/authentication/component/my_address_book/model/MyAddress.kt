/*
 * Holds one saved address entry with its label, recipient name and phone number.
 */
package com.valteno.department.authentication.component.my_address_book.model

data class MyAddress(val label: String, val fullName: String, val phoneNumber: String, val address: String)
