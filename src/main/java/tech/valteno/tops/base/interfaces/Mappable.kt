/*
 * Contract for converting a value of type S into type U.
 */
package tech.valteno.tops.base.interfaces

interface Mappable<S, U> {
    fun createFrom(origin: S): U
}
