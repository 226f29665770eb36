/*
 * Converts a domain entity back into a data-layer model through invoke.
 */
package tech.valteno.tops.data

interface MapperDomainToData<E : Any, M : Any> {

    operator fun invoke(entity: E): M
}
