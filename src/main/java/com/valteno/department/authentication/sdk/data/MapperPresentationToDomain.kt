/*
 * Function interface that converts a presentation model M into a domain entity E.
 */
package com.valteno.department.authentication.sdk.data

fun interface MapperPresentationToDomain<M, E> {
    operator fun invoke(model: M): E
}
