/*
 * Function interface that converts a domain entity E into a data-layer model M.
 */
package com.valteno.department.authentication.sdk.data

fun interface MapperDomainToData<E, M> {
    operator fun invoke(entity: E): M
}
