/*
 * Function interface that converts a domain entity E into a presentation model M.
 */
package com.valteno.department.authentication.sdk.data

fun interface MapperDomainToPresentation<E, M> {
    operator fun invoke(entity: E): M
}
