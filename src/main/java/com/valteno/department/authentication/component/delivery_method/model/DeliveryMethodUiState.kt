/*
 * Holds the delivery-method screen's state as one immutable value; being Parcelable lets it be
 * written to an Android Bundle and restored.
 */
package com.valteno.department.authentication.component.delivery_method.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument form means empty lists, both express and standard
 * enabled, and nothing selected.
 */
@Parcelize
data class DeliveryMethodUiState(
    val deliveryMethods: List<DeliveryMethod> = emptyList(),

    val addresses: List<UiAddress> = emptyList(),
    val expressStores: List<UiStore> = emptyList(),

    val isExpressEnabled: Boolean = true,
    val isStandardEnabled: Boolean = true,

    val selectedMethod: DeliveryMethod? = null,

    val selectedExpressStore: UiStore? = null,
    val selectedAddress: UiAddress? = null,
    val selectedPickupStore: UiStore? = null
) : Parcelable
