/*
 * Function interface that converts a data-layer model M into a domain entity E.
 */
package com.valteno.department.authentication.sdk.data

fun interface MapperDataToDomain<M, E> {
    operator fun invoke(model: M): E
}
