/*
 * Generic mapper that turns a presentation model M back into a domain entity E.
 */
package tech.valteno.tops.presentation.login

interface MapperPresentationToDomain<M, E> {
    operator fun invoke(model: M): E
}
