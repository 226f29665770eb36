/*
 * Converts a data-layer model into a domain entity through invoke.
 */
package tech.valteno.tops.data

interface MapperDataToDomain<M : Any, E : Any> {

    operator fun invoke(model: M): E
}
