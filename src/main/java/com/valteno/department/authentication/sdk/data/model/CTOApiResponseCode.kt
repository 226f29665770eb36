/*
 * Holds named numeric response codes; SUCCESS and CUSTOMER_AVAILABLE share the value 200.
 */
package com.valteno.department.authentication.sdk.data.model

internal object CTOApiResponseCode {
    const val SUCCESS = 200
    const val CUSTOMER_NOT_EXISTED = 301
    const val CUSTOMER_AVAILABLE = 200
}
