/*
 * Generic mapper that turns a domain entity E into a presentation model M.
 */
package tech.valteno.tops.presentation.login

interface MapperDomainToPresentation<E, M> {
    operator fun invoke(entity: E): M
}
